/*
 * Runs a Swing dialog that collects an entity, a calculation parameter, a document type, a
 * situation, a cancellation reason, a note, a date and a number range, and hands them to SRF0213BO
 * so that it can create the documents for that range. initComponents places every control at fixed
 * coordinates and binds each code field to a ControleDeNavegacao lookup. Picking a parameter fills
 * the document type, and leaving the reason field copies its description into the note. The button
 * checks the selections in a fixed order and asks for confirmation. It then runs the business call
 * on a MultitecSwingThread and closes the dialog if the call succeeds.
 */
package sam.cliente.swing.tarefas.srf;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.Date;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.srf.SRF0213BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab18;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab80;

/**
 * Tarefa responsável por inutilizar documentos, a ideia é criar documentos
 * fiscais emitidos pela organização de acordo com a quantidade de documentos
 * informados pelo usuário como cancelados e sem itens e sem vínculo com
 * sistemas integrados.
 */
@SuppressWarnings("serial")
public class SRF0213 extends TelaProcesso {

	private Label label4;
	private Label label1;
	private Label label2;
	private TextFieldNavegacao nvgAb80codigo;
	private Label label5;
	private TextFieldNavegacao nvgAb18codigo;
	private Label lblAb18descr;
	private Label lblBa10data5;
	private TextFieldData txtEa01cancdata;
	private Label label40;
	private TextFieldNavegacao nvgEa01sitDoc;
	private Label lblAb19descrsitdoc;
	private Label labelCb01condpagto2;
	private TextFieldNavegacao nvgEa01cancmotivo;
	private Label lblEa01cancmotivo;
	private Panel panel5;
	private Label label10;
	private Label label11;
	private TextFieldInteger txtNumDocIni;
	private TextFieldInteger txtNumDocFin;
	private Button btnInutilizar;
	/**
	 * Second field bound to the entity controller under "aa80na", next to the entity code field,
	 * so either one can drive the entity lookup.
	 */
	private TextFieldNavegacao nvgAa80na;
	private TextFieldString txtEa01cancobs;
	private Label lblAb81eendereco2;
	private Label label6;
	private TextFieldNavegacao nvgAb15codigo;
	private Label lblAb15nome;
	/**
	 * Each controller links a code field and its description label to one table's lookup, and its
	 * getObjeto result is what the button handler checks and passes on, not the raw text of the
	 * fields.
	 */
	private ControleDeNavegacao controleAb80codigo;
	private ControleDeNavegacao controleAb18codigo;
	private ControleDeNavegacao controleAb15codigo;
	private ControleDeNavegacao controleEa01cancmotivo;
	private ControleDeNavegacao controleEa01sitdoc;

	/**
	 * The title is set before initComponents because that method ends with pack, which sizes the
	 * window.
	 */
	public SRF0213(Frame owner) {
		super(owner);
		this.setTitle("SRF0213 - Inutilizar Documentos");

		this.initComponents();
	}

	/**
	 * Builds the whole screen and must run before any lookup, event or getter is used, because
	 * every field is created here. It lays out the components, then creates the controllers, then
	 * sets the defaults and the focus order.
	 */
	@SuppressWarnings("deprecation")
	protected void initComponents() {
		label4 = new Label();
		label1 = new Label();
		label2 = new Label();
		nvgAb80codigo = new TextFieldNavegacao();
		label5 = new Label();
		nvgAb18codigo = new TextFieldNavegacao();
		lblAb18descr = new Label();
		lblBa10data5 = new Label();
		txtEa01cancdata = new TextFieldData();
		label40 = new Label();
		nvgEa01sitDoc = new TextFieldNavegacao();
		lblAb19descrsitdoc = new Label();
		labelCb01condpagto2 = new Label();
		nvgEa01cancmotivo = new TextFieldNavegacao();
		lblEa01cancmotivo = new Label();
		panel5 = new Panel();
		label10 = new Label();
		label11 = new Label();
		txtNumDocIni = new TextFieldInteger();
		txtNumDocFin = new TextFieldInteger();
		btnInutilizar = new Button();
		nvgAa80na = new TextFieldNavegacao();
		txtEa01cancobs = new TextFieldString();
		lblAb81eendereco2 = new Label();
		label6 = new Label();
		nvgAb15codigo = new TextFieldNavegacao();
		lblAb15nome = new Label();

		// ======== this ========
		Container contentPane = getContentPane();
		// With no layout manager, every component needs explicit setBounds, and the preferred
		// sizes are worked out by hand further down.
		contentPane.setLayout(null);

		// ---- label4 ----
		label4.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/Simbolo_Exclamacao.gif")));
		contentPane.add(label4);
		label4.setBounds(3, 3, 49, 52);

		// ---- label1 ----
		label1.setText(
				"<html><center><b>Aten\u00e7\u00e3o. Este processo criar\u00e1 novos documentos como cancelados, com flag NFe rejeitada,<br>sem itens e sem v\u00ednculo com os sistemas integrados. Somente aplicados a documentos com opera\u00e7\u00e3o de entrada ou sa\u00edda e emiss\u00e3o pr\u00f3pria a serem inutilizados na receita federal.</b></center></html>");
		label1.setHorizontalAlignment(SwingConstants.CENTER);
		contentPane.add(label1);
		label1.setBounds(58, 3, 565, 47);

		// ---- label2 ----
		label2.setText("Entidade");
		contentPane.add(label2);
		// The bounds come from getPreferredSize after setText, so the label is just wide enough
		// for its text.
		label2.setBounds(new Rectangle(new Point(51, 75), label2.getPreferredSize()));
		// Length limits are set on the lookup fields, for example 10 characters for the entity
		// code and 5 for the parameter code.
		nvgAb80codigo.setMaxLength(10);
		contentPane.add(nvgAb80codigo);
		nvgAb80codigo.setBounds(132, 69, 100, nvgAb80codigo.getPreferredSize().height);

		// ---- label5 ----
		label5.setText("Param. C\u00e1lculo");
		contentPane.add(label5);
		label5.setBounds(new Rectangle(new Point(52, 100), label5.getPreferredSize()));
		nvgAb18codigo.setMaxLength(5);
		contentPane.add(nvgAb18codigo);
		nvgAb18codigo.setBounds(132, 94, 65, nvgAb18codigo.getPreferredSize().height);

		// ---- lblAb18descr ----
		lblAb18descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAb18descr);
		lblAb18descr.setBounds(199, 94, 366, 20);

		// ---- lblBa10data5 ----
		lblBa10data5.setText("Data");
		contentPane.add(lblBa10data5);
		lblBa10data5.setBounds(52, 225, 23, 14);
		contentPane.add(txtEa01cancdata);
		txtEa01cancdata.setBounds(132, 219, 99, 20);

		// ---- label40 ----
		label40.setText("Situa\u00e7\u00e3o");
		contentPane.add(label40);
		label40.setBounds(52, 147, 44, 14);
		nvgEa01sitDoc.setMaxLength(2);
		contentPane.add(nvgEa01sitDoc);
		nvgEa01sitDoc.setBounds(132, 142, 45, 20);

		// ---- lblAb19descrsitdoc ----
		lblAb19descrsitdoc.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAb19descrsitdoc);
		lblAb19descrsitdoc.setBounds(179, 142, 386, 20);

		// ---- labelCb01condpagto2 ----
		labelCb01condpagto2.setText("Motivo");
		contentPane.add(labelCb01condpagto2);
		labelCb01condpagto2.setBounds(52, 172, 34, 14);
		nvgEa01cancmotivo.setMaxLength(3);
		nvgEa01cancmotivo.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				nvgEa01cancmotivoFocusLost(e);
			}
		});
		contentPane.add(nvgEa01cancmotivo);
		nvgEa01cancmotivo.setBounds(132, 167, 50, 20);

		// ---- lblEa01cancmotivo ----
		lblEa01cancmotivo.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblEa01cancmotivo);
		lblEa01cancmotivo.setBounds(184, 167, 381, 20);

		// ======== panel5 ========
		panel5.setBorder(new TitledBorder(null, "N\u00famero", TitledBorder.LEADING, TitledBorder.TOP,
				new Font("Tahoma", Font.BOLD, 11)));
		panel5.setLayout(null);

		// ---- label10 ----
		label10.setText("Final");
		panel5.add(label10);
		label10.setBounds(8, 48, 22, 14);

		// ---- label11 ----
		label11.setText("Inicial");
		panel5.add(label11);
		label11.setBounds(8, 23, 27, 14);

		// ---- txtNumDocIni ----
		txtNumDocIni.setMaxValue(999999999L);
		// Both number fields start at 0, which the button handler rejects, so the user has to type
		// real numbers.
		txtNumDocIni.setText("0");
		panel5.add(txtNumDocIni);
		txtNumDocIni.setBounds(new Rectangle(new Point(38, 16), txtNumDocIni.getPreferredSize()));

		// ---- txtNumDocFin ----
		txtNumDocFin.setMaxValue(999999999L);
		txtNumDocFin.setText("0");
		panel5.add(txtNumDocFin);
		txtNumDocFin.setBounds(new Rectangle(new Point(38, 41), txtNumDocFin.getPreferredSize()));

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < panel5.getComponentCount(); i++) {
				Rectangle bounds = panel5.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = panel5.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			panel5.setMinimumSize(preferredSize);
			panel5.setPreferredSize(preferredSize);
		}
		contentPane.add(panel5);
		panel5.setBounds(260, 216, 114, 70);

		// ---- btnInutilizar ----
		btnInutilizar.setText("Inutilizar");
		btnInutilizar.setMnemonic('I');
		btnInutilizar.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnInutilizarActionPerformed(e);
			}
		});
		contentPane.add(btnInutilizar);
		btnInutilizar.setBounds(400, 236, 145, 35);
		nvgAa80na.setMaxLength(20);
		contentPane.add(nvgAa80na);
		nvgAa80na.setBounds(235, 69, 249, 20);
		// 60 is also the cut-off used when the reason description is copied into this note field.
		txtEa01cancobs.setMaxLength(60);
		contentPane.add(txtEa01cancobs);
		txtEa01cancobs.setBounds(132, 193, 433, 21);

		// ---- lblAb81eendereco2 ----
		lblAb81eendereco2.setText("Obs");
		contentPane.add(lblAb81eendereco2);
		lblAb81eendereco2.setBounds(52, 200, 59, 14);

		// ---- label6 ----
		label6.setText("Tipo Doc.");
		contentPane.add(label6);
		label6.setBounds(51, 124, 71, 14);
		nvgAb15codigo.setMaxLength(5);
		contentPane.add(nvgAb15codigo);
		nvgAb15codigo.setBounds(132, 118, 65, 20);

		// ---- lblAb15nome ----
		lblAb15nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAb15nome);
		lblAb15nome.setBounds(199, 118, 366, 20);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < contentPane.getComponentCount(); i++) {
				Rectangle bounds = contentPane.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = contentPane.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			contentPane.setMinimumSize(preferredSize);
			contentPane.setPreferredSize(preferredSize);
		}
		pack();
		// Called after pack so that the final size is known when the dialog is centred on its
		// owner.
		setLocationRelativeTo(getOwner());

		// ======== Fim Layout =========

		/* CONTOLE DE NAVEGACAO */

		// Entidade
		controleAb80codigo = new ControleDeNavegacao(Ab80.class);
		// Both entity fields are registered on one controller, so a lookup from either one fills
		// the other.
		controleAb80codigo.adicionaComponente(nvgAb80codigo, "ab80codigo");
		controleAb80codigo.adicionaComponente(nvgAa80na, "aa80na");

		// Parâmetro de Cálculo
		controleAb18codigo = new ControleDeNavegacao(Ab18.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer flag) {
				return ParametrosWhere
						.createWhere("ab18oper IN (0,1) " + RootDAO.getWherePadrao("And", Ab18.class, SRF0213.this.getIdClientServer()));
			}

			@Override
			protected void preencherComponentes(Object objeto[], int idx) {
				// The parent fills the parameter's own code and description first, and then the
				// document type is derived from the same row.
				super.preencherComponentes(objeto, idx);
				// A null or empty row clears the document type, so no type stays behind from an
				// earlier parameter.
				if (objeto != null && objeto.length > 0) {
					// The third element of the row is read as a Long and used to select the
					// document type. controleAb15codigo is read when this runs, after the
					// assignment below has taken place.
					Long idAb15 = (Long) objeto[2];
					controleAb15codigo.setObjetoIdTextFieldNavegacao(idAb15);
				} else {
					controleAb15codigo.setObjetoIdTextFieldNavegacao(null);
				}
			}
		};
		controleAb18codigo.adicionaComponente(nvgAb18codigo, "ab18codigo");
		controleAb18codigo.adicionaComponente(lblAb18descr, "ab18descr");
		// ab18doctipo is loaded with each parameter row but shown in no component.
		controleAb18codigo.adicionaAtributoOculto("ab18doctipo");

		// Tipo Documento
		controleAb15codigo = new ControleDeNavegacao(Ab15.class);
		controleAb15codigo.adicionaComponente(nvgAb15codigo, "ab15codigo");
		controleAb15codigo.adicionaComponente(lblAb15nome, "ab15nome");

		// Motivo
		controleEa01cancmotivo = new ControleDeNavegacao(Ab19.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer flag) {
				return ParametrosWhere
						.createWhere("ab19grupo = 15 " + RootDAO.getWhereEmpresa("AND", Ab19.class, SRF0213.this.getIdClientServer()));
			}
		};
		controleEa01cancmotivo.adicionaComponente(nvgEa01cancmotivo, "ab19codigo");
		controleEa01cancmotivo.adicionaComponente(lblEa01cancmotivo, "ab19descr");

		// Situação
		controleEa01sitdoc = new ControleDeNavegacao(Ab19.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer flag) {
				return ParametrosWhere
						.createWhere("ab19grupo = 4 " + RootDAO.getWherePadrao("AND", Ab19.class, SRF0213.this.getIdClientServer()));
			}
		};
		controleEa01sitdoc.adicionaComponente(nvgEa01sitDoc, "ab19codigo");
		controleEa01sitdoc.adicionaComponente(lblAb19descrsitdoc, "ab19descr");

		// Data
		txtEa01cancdata.setValor(new Date());
		txtEa01cancdata.setExibeDefault(true);

		/* FIM CONTOLE DE NAVEGACAO */

		super.setComponenteFocoInicial(nvgAb80codigo);
		// Tab order follows the order of the form: entity, parameter, type, situation, reason,
		// note, date, range, and then the button.
		super.setFocusOrder(nvgAb80codigo, nvgAa80na, nvgAb18codigo, nvgAb15codigo, nvgEa01sitDoc, nvgEa01cancmotivo,
				txtEa01cancobs, txtEa01cancdata, txtNumDocIni, txtNumDocFin, btnInutilizar);
	}

	// Evento que ocorre ao sair do foco do motivo estarei populando a obs com a
	// descrição do motivo.
	private void nvgEa01cancmotivoFocusLost(FocusEvent e) {
		// Only runs when a reason is selected, so an empty reason leaves any note the user typed
		// untouched.
		try {
			if (controleEa01cancmotivo.getObjeto() != null) {
				Ab19 objeto = (Ab19) controleEa01cancmotivo.getObjeto();
				// The description is cut to the note field's 60-character limit. A 75-character
				// description keeps characters 0 to 59, a 40-character one is copied whole, and a
				// null description clears the note.
				txtEa01cancobs.setValor(objeto.getAb19descr() != null
						? (objeto.getAb19descr().length() > 60 ? objeto.getAb19descr().substring(0, 60) : objeto.getAb19descr())
						: null);
			}
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao sair foco do motivo.");
		}
	}

	/**
	 * Checks the inputs, asks for confirmation, runs the process in the background and closes the
	 * dialog on success. The business object's errors are reported without closing the dialog.
	 */
	private void btnInutilizarActionPerformed(ActionEvent e) {
		try {

			/* VALIDACOES */

			// Validação da entidade
			if (controleAb80codigo.getObjeto() == null) {
				Mensagem.exibirMensagem("Necessário informar a entidade.");
				nvgAb80codigo.requestFocus();
				return;
			}

			// Validação do parâmetro de cálculo
			if (controleAb18codigo.getObjeto() == null) {
				Mensagem.exibirMensagem("Necessário informar o parâmetro de cálculo.");
				nvgAb18codigo.requestFocus();
				return;
			}

			// Validação do tipo documento
			if (controleAb15codigo.getObjeto() == null) {
				Mensagem.exibirMensagem("Necessário informar o tipo de documento.");
				nvgAb15codigo.requestFocus();
				return;
			}

			// Validação da situação
			if (controleEa01sitdoc.getObjeto() == null) {
				Mensagem.exibirMensagem("Necessário informar a situação do documento.");
				nvgEa01sitDoc.requestFocus();
				return;
			}

			// Validação motivo
			if (controleEa01cancmotivo.getObjeto() == null) {
				Mensagem.exibirMensagem("Necessário informar o motivo.");
				nvgEa01cancmotivo.requestFocus();
				return;
			}

			// Validação do número inicial e número final
			if (txtNumDocIni.getValorInteger().compareTo(0) == 0 || txtNumDocFin.getValorInteger().compareTo(0) == 0) {
				Mensagem.exibirMensagem("Números inicial e final não podem ser zero.");
				txtNumDocIni.requestFocus();
				return;
			}

			// Validação não pode ser maior o número inicial do que o final
			if (txtNumDocIni.getValorInteger().compareTo(txtNumDocFin.getValorInteger()) > 0) {
				Mensagem.exibirMensagem("Número final não pode ser maior que o inicial.");
				txtNumDocIni.requestFocus();
				return;
			}

			/* FIM VALIDACOES */

			// Confirmação
			if (Mensagem.exibirMensagem("Confirma a execução do processo?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
				return;
			}

			// Inutiliza os documentos
			boolean sucesso = new MultitecSwingThread("Aguarde... Inutilizando documentos", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					SRF0213BO srf0213BO = ProcessoMultitec.factory.getSRF0213BO();
					// The BO gets this thread's control object so that it works under the same
					// thread control as the wait message.
					srf0213BO.setControleThread(getControleThread());
					srf0213BO.inutilizarDocumentos((Ab80) controleAb80codigo.getObjeto(), (Ab18) controleAb18codigo.getObjeto(),
							(Ab15) controleAb15codigo.getObjeto(), (Ab19) controleEa01sitdoc.getObjeto(),
							(Ab19) controleEa01cancmotivo.getObjeto(), txtEa01cancobs.getValorString(),
							txtEa01cancdata.getValorDate(), txtNumDocIni.getValorInteger(), txtNumDocFin.getValorInteger());
					return true;
				}
			}.iniciaExecucao();

			// The dialog is only disposed when iniciaExecucao reports success. Otherwise it stays
			// open with the inputs intact.
			if (sucesso) {
				Mensagem.exibirMensagem("Inutilização de documentos realizada com sucesso!");
				this.dispose();
			}

		} catch (ValidacaoException ex) {
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao inutilizar documentos.");
		}
	}

	/**
	 * The accessors return the instances created in initComponents, which the constructor runs, so
	 * they are set once the dialog exists.
	 */
	public Label getLabel4() {
		return label4;
	}

	public Label getLabel1() {
		return label1;
	}

	public Label getLabel2() {
		return label2;
	}

	public TextFieldNavegacao getNvgAb80codigo() {
		return nvgAb80codigo;
	}

	public Label getLabel5() {
		return label5;
	}

	public TextFieldNavegacao getNvgAb18codigo() {
		return nvgAb18codigo;
	}

	public Label getLblAb18descr() {
		return lblAb18descr;
	}

	public Label getLblBa10data5() {
		return lblBa10data5;
	}

	public TextFieldData getTxtEa01cancdata() {
		return txtEa01cancdata;
	}

	public Label getLabel40() {
		return label40;
	}

	public TextFieldNavegacao getNvgEa01sitDoc() {
		return nvgEa01sitDoc;
	}

	public Label getLblAb19descrsitdoc() {
		return lblAb19descrsitdoc;
	}

	public Label getLabelCb01condpagto2() {
		return labelCb01condpagto2;
	}

	public TextFieldNavegacao getNvgEa01cancmotivo() {
		return nvgEa01cancmotivo;
	}

	public Label getLblEa01cancmotivo() {
		return lblEa01cancmotivo;
	}

	public Panel getPanel5() {
		return panel5;
	}

	public Label getLabel10() {
		return label10;
	}

	public Label getLabel11() {
		return label11;
	}

	public TextFieldInteger getTxtNumDocIni() {
		return txtNumDocIni;
	}

	public TextFieldInteger getTxtNumDocFin() {
		return txtNumDocFin;
	}

	public Button getBtnInutilizar() {
		return btnInutilizar;
	}

	public TextFieldNavegacao getNvgAa80na() {
		return nvgAa80na;
	}

	public ControleDeNavegacao getControleAb80codigo() {
		return controleAb80codigo;
	}

	public ControleDeNavegacao getControleAb18codigo() {
		return controleAb18codigo;
	}

	public ControleDeNavegacao getControleEa01cancmotivo() {
		return controleEa01cancmotivo;
	}

	public ControleDeNavegacao getControleEa01sitdoc() {
		return controleEa01sitdoc;
	}

}
