/*
 * A modal dialog that cancels one issued document (Ea01) after collecting a date, a document
 * situation, a reason and a fiscal note. The constructor stores the document and a flag, then
 * builds an absolute-positioned form, and windowLoad copies the document's identifiers into
 * read-only fields. Two ControleDeNavegacao instances look up Ab19 rows: group 15 for the reason
 * and group 4 for the situation. The Cancelar button checks the inputs, calls manipularDocumento,
 * and asks for confirmation. It then runs cancelarDocumentoEmitido on a MultitecSwingThread and,
 * for model "55", opens SRF0216 or SRF0205 before closing.
 */
package sam.cliente.swing.tarefas.srf;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.Date;

import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.scv.Ea01BO;
import sam.business.srf.SRF0201P2BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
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
import sam.vo.cgs.Ab19;
import sam.vo.srf.Ea01;

/**
 * Process screen whose fields are grouped as widgets, lookup controls, and the document with its
 * business object that the cancel action works on.
 */
public class SRF0201P2 extends TelaProcesso {
	private Label label40;
	private TextFieldNavegacao nvgEa01sitDoc;
	private Label lblAb19descrsitdoc;
	private Label lblBa10data5;
	private TextFieldData txtEa01cancdata;
	private TextFieldNavegacao nvgEa01cancmotivo;
	private Label labelCb01condpagto2;
	private Label lblAb81eendereco2;
	private TextFieldString txtEa01cancobs;
	private Label lblEa01cancmotivo;
	private Button btnCancelar;
	private TextFieldString txtEa01descrvalidnfe;
	private CheckBox chkCancelarPedidos;
	private Panel pnlDocumento;
	private TextFieldInteger txtEa01num;
	private TextFieldString txtAb15codigo;
	private TextFieldString txtAb15nome;
	private Label lblTipoDoc;
	private Label lblNumDoc;
	private ControleDeNavegacao controleEa01cancmotivo;
	private ControleDeNavegacao controleEa01sitdoc;
	
	/**
	 * The document being cancelled; windowLoad calls its getters without a null check, so it must
	 * be non-null when the window loads.
	 */
	private Ea01 ea01;
	private Ea01BO ea01Bo;
	
	/**
	 * Package-private flag read only after a successful cancel of a model "55" document: true
	 * opens SRF0216, false opens SRF0205.
	 */
	boolean isEnvioNFeByIntegrador;
	
	/**
	 * The fields are assigned before initComponents so that code reached from component setup can
	 * already see them; modality is set once the form is built.
	 */
	public SRF0201P2(Dialog frame, Ea01 ea01, boolean isEnvioNFeByIntegrador) {
		super(frame);
		setTitle("SRF0201P2 - Cancelamento de Documento Emitido");
		this.ea01 = ea01;
		this.isEnvioNFeByIntegrador = isEnvioNFeByIntegrador;
		initComponents();
		setModal(true);
	}
	
	/**
	 * Builds every widget with fixed bounds, sizes and packs the window, then creates the two Ab19
	 * lookups, defaults the date and sets the focus order; the lookups must exist before the
	 * button handler reads them.
	 */
	protected void initComponents() {

		label40 = new Label();
		nvgEa01sitDoc = new TextFieldNavegacao();
		lblAb19descrsitdoc = new Label();
		lblBa10data5 = new Label();
		txtEa01cancdata = new TextFieldData();
		nvgEa01cancmotivo = new TextFieldNavegacao();
		labelCb01condpagto2 = new Label();
		lblAb81eendereco2 = new Label();
		txtEa01cancobs = new TextFieldString();
		lblEa01cancmotivo = new Label();
		btnCancelar = new Button();
		txtEa01descrvalidnfe = new TextFieldString();
		chkCancelarPedidos = new CheckBox();
		pnlDocumento = new Panel();
		txtEa01num = new TextFieldInteger();
		txtAb15codigo = new TextFieldString();
		txtAb15nome = new TextFieldString();
		lblTipoDoc = new Label();
		lblNumDoc = new Label();

		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout each component's setBounds alone fixes its place, so the preferred
		// size has to be computed by hand further down.
		contentPane.setLayout(null);

		//---- label40 ----
		label40.setText("Situa\u00e7\u00e3o");
		contentPane.add(label40);
		label40.setBounds(176, 58, 44, 14);

		//---- nvgEa01sitDoc ----
		nvgEa01sitDoc.setMaxLength(2);
		contentPane.add(nvgEa01sitDoc);
		nvgEa01sitDoc.setBounds(221, 52, 45, 20);

		//---- lblAb19descrsitdoc ----
		lblAb19descrsitdoc.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAb19descrsitdoc);
		lblAb19descrsitdoc.setBounds(268, 52, 231, 20);

		//---- lblBa10data5 ----
		lblBa10data5.setText("Data");
		contentPane.add(lblBa10data5);
		lblBa10data5.setBounds(6, 58, 23, 14);
		contentPane.add(txtEa01cancdata);
		txtEa01cancdata.setBounds(66, 52, 99, 20);

		//---- nvgEa01cancmotivo ----
		nvgEa01cancmotivo.setMaxLength(3);
		nvgEa01cancmotivo.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				nvgEa01cancmotivoFocusLost(e);
			}
		});
		contentPane.add(nvgEa01cancmotivo);
		nvgEa01cancmotivo.setBounds(66, 82, 50, 20);

		//---- labelCb01condpagto2 ----
		labelCb01condpagto2.setText("Motivo");
		contentPane.add(labelCb01condpagto2);
		labelCb01condpagto2.setBounds(6, 88, 34, 14);

		//---- lblAb81eendereco2 ----
		lblAb81eendereco2.setText("Obs Fiscal");
		contentPane.add(lblAb81eendereco2);
		lblAb81eendereco2.setBounds(6, 117, 59, 14);

		//---- txtEa01cancobs ----
		txtEa01cancobs.setMaxLength(60);
		contentPane.add(txtEa01cancobs);
		txtEa01cancobs.setBounds(66, 110, 433, 21);

		//---- lblEa01cancmotivo ----
		lblEa01cancmotivo.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblEa01cancmotivo);
		lblEa01cancmotivo.setBounds(118, 82, 381, 20);

		//---- btnCancelar ----
		btnCancelar.setText("Cancelar");
		btnCancelar.setMnemonic('C');
		btnCancelar.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnCancelarActionPerformed(e);
			}
		});
		contentPane.add(btnCancelar);
		btnCancelar.setBounds(340, 175, 160, 30);

		//---- txtEa01descrvalidnfe ----
		txtEa01descrvalidnfe.setEditable(false);
		contentPane.add(txtEa01descrvalidnfe);
		txtEa01descrvalidnfe.setBounds(6, 138, 329, 67);

		//---- chkCancelarPedidos ----
		chkCancelarPedidos.setText("<html>Tamb\u00e9m cancelar os Pedidos<br>caso tenha.</html>");
		// Starts checked, so the cancel call receives true unless the user unticks it.
		chkCancelarPedidos.setSelected(true);
		chkCancelarPedidos.setSelectDefault(true);
		contentPane.add(chkCancelarPedidos);
		chkCancelarPedidos.setBounds(340, 138, 163, 33);

		//======== pnlDocumento ========
		{
			pnlDocumento.setBorder(new TitledBorder(null, "Documento",
				TitledBorder.LEADING, TitledBorder.TOP,
				new Font("Tahoma", Font.BOLD, 11)));
			pnlDocumento.setLayout(null);

			//---- txtEa01num ----
			txtEa01num.setWorkLong(false);
			txtEa01num.setEditable(false);
			txtEa01num.setMaxValue(999999999L);
			pnlDocumento.add(txtEa01num);
			txtEa01num.setBounds(418, 19, 70, 21);

			//---- txtAb15codigo ----
			txtAb15codigo.setEditable(false);
			pnlDocumento.add(txtAb15codigo);
			txtAb15codigo.setBounds(65, 20, 43, 20);

			//---- txtAb15nome ----
			txtAb15nome.setEditable(false);
			pnlDocumento.add(txtAb15nome);
			txtAb15nome.setBounds(110, 20, 240, 20);

			//---- lblTipoDoc ----
			lblTipoDoc.setText("Tipo");
			pnlDocumento.add(lblTipoDoc);
			// The label is placed at a fixed point but sized to its own preferred size.
			lblTipoDoc.setBounds(new Rectangle(new Point(7, 26), lblTipoDoc.getPreferredSize()));

			//---- lblNumDoc ----
			lblNumDoc.setText("N\u00famero");
			pnlDocumento.add(lblNumDoc);
			lblNumDoc.setBounds(new Rectangle(new Point(369, 26), lblNumDoc.getPreferredSize()));

			{ // compute preferred size
				// The preferred size is the farthest right and bottom edge among the children plus
				// the right and bottom insets. For example, txtEa01num gives 418+70=488 wide, and
				// its 19+21=40 height is exceeded by no other child, before insets are added.
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlDocumento.getComponentCount(); i++) {
					Rectangle bounds = pnlDocumento.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlDocumento.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlDocumento.setMinimumSize(preferredSize);
				pnlDocumento.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlDocumento);
		// Fixed bounds of 500x49 decide where the panel sits and how big it is inside the
		// null-layout content pane.
		pnlDocumento.setBounds(1, 0, 500, 49);

		{ // compute preferred size
			// Same edge scan over the content pane: pnlDocumento gives width 1+500=501.
			// btnCancelar (175+30) and txtEa01descrvalidnfe (138+67) both give height 205, so pack
			// sees 501x205 plus insets.
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < contentPane.getComponentCount(); i++) {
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
		// pack sizes the dialog from that preferred size; centering comes after, so it uses the
		// final size.
		pack();
		setLocationRelativeTo(getOwner());

		// Business object used only for the manipularDocumento call before confirmation.
		ea01Bo = ProcessoMultitec.factory.getEa01BO();

		// Reason lookup: Ab19 rows in group 15 whose ab19di is null or later than now, narrowed by
		// the company filter. The date is taken anew on each lookup, not fixed when the dialog
		// opens.
		controleEa01cancmotivo = new ControleDeNavegacao(Ab19.class) {

			@Override
			public ParametrosWhere getWhereNavegacao(Integer codigo) {
				return ParametrosWhere.createWhere(" (:data < ab19di OR ab19di IS NULL) AND ab19grupo = 15 " + RootDAO.getWhereEmpresa("AND", Ab19.class, SRF0201P2.this.getIdClientServer()),
						"data", new Date());
			}
		};
		// Binds the typed code to ab19codigo and shows the matching ab19descr in the sunken label.
		controleEa01cancmotivo.adicionaComponente(nvgEa01cancmotivo, "ab19codigo");
		controleEa01cancmotivo.adicionaComponente(lblEa01cancmotivo, "ab19descr");

		// Situation lookup: same date rule for group 4, but filtered with getWherePadrao instead
		// of the company filter.
		controleEa01sitdoc = new ControleDeNavegacao(Ab19.class) {

			@Override
			public ParametrosWhere getWhereNavegacao(Integer codigo) {
				return ParametrosWhere.createWhere(" (:data < ab19di OR ab19di IS NULL) AND ab19grupo = 4 " + RootDAO.getWherePadrao("AND", Ab19.class, SRF0201P2.this.getIdClientServer()),
						"data", new Date());
			}
		};
		controleEa01sitdoc.adicionaComponente(nvgEa01sitDoc, "ab19codigo");
		controleEa01sitdoc.adicionaComponente(lblAb19descrsitdoc, "ab19descr");

		// Cancellation date defaults to today; the handler rejects it only if it is cleared.
		txtEa01cancdata.setValor(new Date());

		super.setComponenteFocoInicial(txtEa01cancdata);
		// Tab order runs date, situation, reason, note, checkbox, then the button.
		super.setFocusOrder(txtEa01cancdata, nvgEa01sitDoc, nvgEa01cancmotivo, txtEa01cancobs, chkCancelarPedidos, btnCancelar);
	}
	
	/**
	 * Fills the read-only document fields; ea01.getAb15ByEa01tipo() must be non-null here.
	 */
	protected void windowLoad() {
		txtEa01descrvalidnfe.setValor(ea01.getEa01descrvalidnfe());
		txtAb15codigo.setValor(ea01.getAb15ByEa01tipo().getAb15codigo());
		txtAb15nome.setValor(ea01.getAb15ByEa01tipo().getAb15nome());
		txtEa01num.setValor(ea01.getEa01num());
	}
		
	/**
	 * When a reason is selected, its description replaces the fiscal note, cut to 60 characters. A
	 * 75-character description keeps its first 60, and a null description clears the note. With no
	 * reason selected the note is left unchanged.
	 */
	private void nvgEa01cancmotivoFocusLost(FocusEvent e) {
		try {
			if(controleEa01cancmotivo.getObjeto() != null) {
				Ab19 ab19 = (Ab19) controleEa01cancmotivo.getObjeto();
				txtEa01cancobs.setValor(ab19.getAb19descr() != null ? (ab19.getAb19descr().length() > 60 ? ab19.getAb19descr().substring(0, 60) : ab19.getAb19descr()) : null);
			}
		}
		catch (Exception erro) {
			TelaErro.trataErro(erro, "Erro ao sair foco do motivo do cancelamento.");
		}
	}

	/**
	 * Checks inputs in order: date, situation, reason. The first missing one shows an information
	 * message, takes focus and stops the action, so nothing is sent until all three are set.
	 */
	private void btnCancelarActionPerformed(ActionEvent evt) {
		try {
			if(txtEa01cancdata.getValorDate() == null) {
				Mensagem.exibirMensagem("Necessário informar a data do cancelamento.", TipoMensagem.INFORMATION);
				txtEa01cancdata.requestFocus();
				return;
			}
			if(controleEa01sitdoc.getObjeto() == null) {
				Mensagem.exibirMensagem("Necessário informar a situação do documento.", TipoMensagem.INFORMATION);
				nvgEa01sitDoc.requestFocus();
				return;
			}
			if(controleEa01cancmotivo.getObjeto() == null) {
				Mensagem.exibirMensagem("Necessário informar o motivo do cancelamento.", TipoMensagem.INFORMATION);
				nvgEa01cancmotivo.requestFocus();
				return;
			}
			// Runs before the confirmation prompt, so a ValidacaoException from it is shown as a
			// warning without asking.
			ea01Bo.manipularDocumento(ea01, false, "SRF0201P2", 1, 0, "a", 0);
			// Answering No ends the action and leaves the dialog open for edits.
			if(Mensagem.exibirMensagem("Confirma a execução do processo?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION)
				return;
			// The background job passes its thread control to the business object and sends the
			// date, both selected Ab19 rows, the note text and the checkbox state.
			// iniciaExecucao's true result is what triggers the success branch.
			if(new MultitecSwingThread("Aguarde... Cancelando Documento Emitido", true) {
						public boolean execucao() throws Exception, ThreadCanceladaException {
							SRF0201P2BO srf0201p2bo = ProcessoMultitec.factory.getSRF0201P2BO();
							srf0201p2bo.setControleThread(getControleThread());
							srf0201p2bo.cancelarDocumentoEmitido(ea01, txtEa01cancdata.getValorDate(), (Ab19) controleEa01sitdoc.getObjeto(), 
									txtEa01cancobs.getValorString(), (Ab19) controleEa01cancmotivo.getObjeto(), chkCancelarPedidos.isSelected());
							return true;
						}
					}.iniciaExecucao()) {
				// After success, a model "55" document opens a follow-up dialog owned by this one;
				// in every success case this dialog is then disposed.
				Mensagem.exibirMensagem("Documento cancelado com sucesso!");
				// modelo 55 = NF-e
				if(ea01 != null && ea01.getAb15ByEa01tipo().getAb15modelo().equals("55")) {
					if (this.isEnvioNFeByIntegrador) {
						new SRF0216(this).setVisible(true);
					} else {
						new SRF0205(this).setVisible(true);
					}
				}
				dispose();
			}
		}
		catch (ValidacaoException erro) {
			Mensagem.exibirMensagem(erro.getMessage(), TipoMensagem.WARNING);
		}
		catch (Exception erro) {
			TelaErro.trataErro(erro, "Erro ao cancelar documento emitido.");
		}
	}

	/**
	 * Accessors hand out the widgets created in initComponents; since the constructor runs it,
	 * none of them is null after construction.
	 */
	public Button getBtnCancelar() {
		return btnCancelar;
	}

	public Label getLabel40() {
		return label40;
	}

	public Label getLabelCb01condpagto2() {
		return labelCb01condpagto2;
	}

	public Label getLblAb19descrsitdoc() {
		return lblAb19descrsitdoc;
	}

	public Label getLblAb81eendereco2() {
		return lblAb81eendereco2;
	}
	
	public Label getLblBa10data5() {
		return lblBa10data5;
	}

	public Label getLblEa01cancmotivo() {
		return lblEa01cancmotivo;
	}

	public TextFieldNavegacao getNvgEa01cancmotivo() {
		return nvgEa01cancmotivo;
	}

	public TextFieldNavegacao getNvgEa01sitDoc() {
		return nvgEa01sitDoc;
	}

	public TextFieldData getTxtEa01cancdata() {
		return txtEa01cancdata;
	}
	
	public TextFieldString getTxtEa01cancobs() {
		return txtEa01cancobs;
	}
	
	public TextFieldString getTxtEa01descrvalidnfe() {
		return txtEa01descrvalidnfe;
	}
	
	public CheckBox getChkCancelarPedidos() {
		return chkCancelarPedidos;
	}
	
	public Panel getPnlDocumento() {
		return pnlDocumento;
	}
	
	public TextFieldInteger getTxtEa01num() {
		return txtEa01num;
	}

	public TextFieldString getTxtAb15codigo() {
		return txtAb15codigo;
	}

	public TextFieldString getTxtAb15nome() {
		return txtAb15nome;
	}

	/**
	 * getObjeto on either control gives the currently selected Ab19 or null, and the button
	 * handler relies on that null to reject missing input.
	 */
	public ControleDeNavegacao getControleEa01cancmotivo() {
		return controleEa01cancmotivo;
	}
	
	public ControleDeNavegacao getControleEa01sitdoc() {
		return controleEa01sitdoc;
	}

	/**
	 * Document-panel labels placed with their preferred sizes.
	 */
	public Label getLblTipoDoc() {
		return lblTipoDoc;
	}

	public Label getLblNumDoc() {
		return lblNumDoc;
	}
	
	
	
}
