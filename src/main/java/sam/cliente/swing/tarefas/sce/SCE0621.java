/*
 * Builds and runs a dialog that checks an XML file of stock entries against an XSD schema and
 * imports it. The constructor lays out the form and wires two lookup controls over Ab59 movement
 * codes. The Validar button runs only the schema check. The Importar button asks for confirmation,
 * then runs the schema check and the import in one background task. isTarefaValida loads the
 * default XML and XSD paths, and initComponents copies whatever those two fields hold into the
 * file fields.
 */
package sam.cliente.swing.tarefas.sce;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sce.SCE0621BO;
import sam.business.srf.SRF0211BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.MultitecRuntimeException;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab59;

public class SCE0621 extends TelaProcesso {

	/**
	 * Builds the whole form in the constructor, so every component and both lookup controls exist
	 * before the dialog is shown.
	 */
	public SCE0621(Frame owner) {
		super(owner);
		this.setTitle("SCE0621 - Importar Lançamentos de Arquivo XML");
		initComponents();
	}

	protected void initComponents() {
		// JFormDesigner - Component initialization - DO NOT MODIFY //GEN-BEGIN:initComponents
		pnlCodMov = new Panel();
		nvgAb59codigoEntrada = new TextFieldNavegacao();
		label1 = new Label();
		lblAb59descrEntrada = new Label();
		label3 = new Label();
		nvgAb59codigoSaida = new TextFieldNavegacao();
		lblAb59descrSaida = new Label();
		label5 = new Label();
		chkCentroCusto = new CheckBox();
		panel10 = new Panel();
		txtPasta = new TextFieldArquivo();
		label10 = new Label();
		btnImportar = new Button();
		label11 = new Label();
		txtPastaXSD = new TextFieldArquivo();
		btnValidar = new Button();

		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout, each child is placed only by its setBounds call, so every added
		// component needs explicit bounds or it stays invisible at zero size.
		contentPane.setLayout(null);

		//======== pnlCodMov ========
		{
			pnlCodMov.setBorder(new TitledBorder(null, "C\u00f3digo de Movimenta\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			pnlCodMov.setLayout(null);
			pnlCodMov.add(nvgAb59codigoEntrada);
			nvgAb59codigoEntrada.setBounds(52, 17, 45, nvgAb59codigoEntrada.getPreferredSize().height);

			//---- label1 ----
			label1.setText("Entrada");
			pnlCodMov.add(label1);
			label1.setBounds(new Rectangle(new Point(7, 23), label1.getPreferredSize()));

			//---- lblAb59descrEntrada ----
			lblAb59descrEntrada.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlCodMov.add(lblAb59descrEntrada);
			lblAb59descrEntrada.setBounds(100, 17, 601, 20);

			//---- label3 ----
			label3.setText("Sa\u00edda");
			pnlCodMov.add(label3);
			label3.setBounds(7, 46, 38, 14);
			pnlCodMov.add(nvgAb59codigoSaida);
			nvgAb59codigoSaida.setBounds(52, 40, 45, 20);

			//---- lblAb59descrSaida ----
			lblAb59descrSaida.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlCodMov.add(lblAb59descrSaida);
			lblAb59descrSaida.setBounds(100, 40, 601, 20);

			//---- label5 ----
			label5.setText("Se informados, somente ser\u00e3o utilizados se no XML n\u00e3o tiver a tag de C\u00f3digo de Movimenta\u00e7\u00e3o.");
			pnlCodMov.add(label5);
			label5.setBounds(new Rectangle(new Point(7, 65), label5.getPreferredSize()));

			// compute preferred size
			Dimension preferredSize = new Dimension();
			// A null layout reports no useful preferred size, so it is taken as the furthest right
			// and bottom edge of any child. For example, lblAb59descrEntrada at x=100 with width
			// 601 reaches 701, the widest edge in this panel.
			for(int i = 0; i < pnlCodMov.getComponentCount(); i++) {
				Rectangle bounds = pnlCodMov.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = pnlCodMov.getInsets();
			// Only the right and bottom insets are added, because the child bounds already start
			// past the left and top border area.
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlCodMov.setMinimumSize(preferredSize);
			pnlCodMov.setPreferredSize(preferredSize);
		}
		contentPane.add(pnlCodMov);
		pnlCodMov.setBounds(4, 2, 709, 83);

		//---- chkCentroCusto ----
		chkCentroCusto.setText("Centro de Custo, se n\u00e3o informado no XML, considerar do cadastro do item.");
		contentPane.add(chkCentroCusto);
		chkCentroCusto.setBounds(new Rectangle(new Point(10, 88), chkCentroCusto.getPreferredSize()));

		//======== panel10 ========
		{
			panel10.setBorder(new TitledBorder(null, "Valida\u00e7\u00e3o/Importa\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel10.setLayout(null);
			panel10.add(txtPasta);
			txtPasta.setBounds(9, 70, 568, 21);

			//---- label10 ----
			label10.setText("Local/nome do arquivo  XML");
			panel10.add(label10);
			label10.setBounds(9, 55, 248, 13);

			//---- btnImportar ----
			btnImportar.setText("Importar");
			btnImportar.setMnemonic('I');
			btnImportar.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					btnImportarActionPerformed(e);
				}
			});
			panel10.add(btnImportar);
			btnImportar.setBounds(584, 60, 117, 30);

			//---- label11 ----
			label11.setText("Local/nome do arquivo  XSD de valida\u00e7\u00e3o");
			panel10.add(label11);
			label11.setBounds(9, 16, 248, 13);
			panel10.add(txtPastaXSD);
			txtPastaXSD.setBounds(9, 30, 568, 21);

			//---- btnValidar ----
			btnValidar.setText("Validar");
			btnValidar.setMnemonic('V');
			btnValidar.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					btnValidarActionPerformed(e);
				}
			});
			panel10.add(btnValidar);
			btnValidar.setBounds(584, 20, 117, 30);

			// compute preferred size
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < panel10.getComponentCount(); i++) {
				Rectangle bounds = panel10.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = panel10.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			panel10.setMinimumSize(preferredSize);
			panel10.setPreferredSize(preferredSize);
		}
		contentPane.add(panel10);
		panel10.setBounds(4, 111, 709, 99);

		// compute preferred size
		Dimension preferredSize = new Dimension();
		// The same edge scan runs on the content pane so that pack() can size the window from
		// these fixed positions.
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
		// pack() must follow the preferred-size setup above, otherwise the window would be sized
		// from an empty preferred size.
		pack();
		setLocationRelativeTo(getOwner());

		// Narrows the lookup for the entry code to Ab59 rows with ab59mov = 0 by appending an AND
		// condition to the default navigation filter.
		controleAb59codigoEntrada = new ControleDeNavegacao(Ab59.class){
			@Override
			public ParametrosWhere getWhereNavegacao(Integer valor) {
				ParametrosWhere where = super.getWhereNavegacao(valor);
				where.addWhere("AND", "ab59mov = 0");
				return where;
			}
		};
		// Binds the typed code to column ab59codigo and shows the matching ab59descr in the sunken
		// label beside it.
		controleAb59codigoEntrada.adicionaComponente(nvgAb59codigoEntrada, "ab59codigo");
		controleAb59codigoEntrada.adicionaComponente(lblAb59descrEntrada, "ab59descr");

		// Same lookup as the entry control, but restricted to ab59mov = 1, so the exit field only
		// accepts codes of the other movement kind.
		controleAb59codigoSaida = new ControleDeNavegacao(Ab59.class){
			@Override
			public ParametrosWhere getWhereNavegacao(Integer valor) {
				ParametrosWhere where = super.getWhereNavegacao(valor);
				where.addWhere("AND", "ab59mov = 1");
				return where;
			}
		};
		controleAb59codigoSaida.adicionaComponente(nvgAb59codigoSaida, "ab59codigo");
		controleAb59codigoSaida.adicionaComponente(lblAb59descrSaida, "ab59descr");

		// Each file field is limited to a single extension, xsd for the schema and xml for the
		// data, and starts with the path read from parameters.
		txtPastaXSD.setExtensoesPermitidas(new String[]{"xsd"});
		// Reads the path fields at this point, so the defaults appear only if isTarefaValida has
		// already stored them; otherwise the fields receive whatever those fields hold, null if
		// never set.
		txtPastaXSD.setValor(pathLocalArqXSDLCT);
		txtPasta.setExtensoesPermitidas(new String[]{"xml"});
		txtPasta.setValor(pathLocalXMLLCT);
		
		super.setComponenteFocoInicial(nvgAb59codigoEntrada);
		// Focus moves through both codes, the checkbox and both paths before reaching the buttons,
		// with Validar placed before Importar.
		super.setFocusOrder(nvgAb59codigoEntrada, nvgAb59codigoSaida, chkCentroCusto, txtPastaXSD, txtPasta, btnValidar, btnImportar);
	}

	/**
	 * Default XSD and XML paths read by isTarefaValida under the SCE parameter keys
	 * PATHLOCALARQXSDLCT and PATHLOCALXMLLCT.
	 */
	private String pathLocalArqXSDLCT;
	private String pathLocalXMLLCT;
	@Override
	protected boolean isTarefaValida() {
		try {
			Ab01DAO ab01dao = RootDAO.factory.getAb01DAO();

			pathLocalArqXSDLCT = ab01dao.findOneStringByCcp("PATHLOCALARQXSDLCT", "SCE");
			pathLocalXMLLCT = ab01dao.findOneStringByCcp("PATHLOCALXMLLCT", "SCE");

			return true;
		} catch (MultitecRuntimeException e) {
			Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
			return false;
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao efetuar validações da tarefa.");
			return false;
		}
	}

	/**
	 * Checks only the schema and never imports. The work runs in a MultitecSwingThread whose
	 * second argument is true, and the success message appears only when iniciaExecucao returns
	 * true.
	 */
	private void btnValidarActionPerformed(ActionEvent e) {
		try {
			if (new MultitecSwingThread("Aguarde... Validando Schema (XSD) do arquivo XML", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					SRF0211BO srf0211BO = ProcessoMultitec.factory.getSRF0211BO();
					// Hands the thread's control object to the business object so the long
					// validation can report to, or be stopped by, the waiting dialog.
					srf0211BO.setControleThread(this.getControleThread());
					// Passes the XML path, the XSD path typed by the user and a fixed default
					// schema file name, in that order.
					srf0211BO.validarSchemaXML(txtPasta.getValorString(), txtPastaXSD.getValorString(), "XMLSchemaLancamentoEstoque.xsd");
					return true;
				}
			}.iniciaExecucao()) {
				Mensagem.exibirMensagem("Validação do Schema (XSD) do arquivo XML realizado com sucesso!");
			}
		} catch (ValidacaoException exception) {
			Mensagem.exibirMensagem(exception.getMessage(), TipoMensagem.WARNING);
		} catch (Exception exception) {
			TelaErro.trataErro(exception, "Erro ao validar Schema (XSD) do arquivo XML.");
		}
	}

	/**
	 * Only a NO_OPTION answer cancels; any other value returned by the confirmation continues with
	 * the import.
	 */
	private void btnImportarActionPerformed(ActionEvent e) {
		try {
			// 1 = resposta negativa à confirmação
			if(Mensagem.exibirMensagem("Confirma a importação do arquivo XML?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION){
				return;
			}
			
			if (new MultitecSwingThread("Aguarde... Importando arquivo XML", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					SCE0621BO sce0621bo = ProcessoMultitec.factory.getSCE0621BO();
					// Both business objects share the same thread control, so a single wait dialog
					// covers the validation and the import.
					sce0621bo.setControleThread(this.getControleThread());
					SRF0211BO srf0211BO = ProcessoMultitec.factory.getSRF0211BO();
					srf0211BO.setControleThread(this.getControleThread());
					// The schema check runs again inside the import task, so importarXML is
					// reached only after validarSchemaXML returns without throwing, even if
					// Validar was never pressed.
					srf0211BO.validarSchemaXML(txtPasta.getValorString(), txtPastaXSD.getValorString(), "XMLSchemaLancamentoEstoque.xsd");
					// The chosen entry and exit Ab59 records and the checkbox state are passed as
					// they are; the note on screen describes the codes as used only when the XML
					// lacks the movement code tag.
					sce0621bo.importarXML(txtPasta.getValorString(), (Ab59) controleAb59codigoEntrada.getObjeto(), (Ab59) controleAb59codigoSaida.getObjeto(), chkCentroCusto.isSelected());
					return true;
				}
			}.iniciaExecucao()) {
				Mensagem.exibirMensagem("Importação do arquivo XML realizado com sucesso!");
				// Closes the dialog only after a successful import; on failure or cancellation it
				// stays open with the same inputs.
				this.dispose();
			}
		} catch (ValidacaoException exception) {
			Mensagem.exibirMensagem(exception.getMessage(), TipoMensagem.WARNING);
		} catch (Exception exception) {
			TelaErro.trataErro(exception, "Erro ao importar arquivo XML.");
		}
	}

	// JFormDesigner - Variables declaration - DO NOT MODIFY  //GEN-BEGIN:variables
	private Panel pnlCodMov;
	private TextFieldNavegacao nvgAb59codigoEntrada;
	private Label label1;
	private Label lblAb59descrEntrada;
	private Label label3;
	private TextFieldNavegacao nvgAb59codigoSaida;
	private Label lblAb59descrSaida;
	private Label label5;
	private CheckBox chkCentroCusto;
	private Panel panel10;
	private TextFieldArquivo txtPasta;
	private Label label10;
	private Button btnImportar;
	private Label label11;
	private TextFieldArquivo txtPastaXSD;
	private Button btnValidar;
	// JFormDesigner - End of variables declaration  //GEN-END:variables

	private ControleDeNavegacao controleAb59codigoEntrada;
	private ControleDeNavegacao controleAb59codigoSaida;

	/**
	 * These getters return the live components themselves, so any change made through them affects
	 * the dialog directly.
	 */
	public Panel getPnlCodMov() {
		return pnlCodMov;
	}

	public TextFieldNavegacao getNvgAb59codigoEntrada() {
		return nvgAb59codigoEntrada;
	}

	public Label getLabel1() {
		return label1;
	}

	public Label getLblAb59descrEntrada() {
		return lblAb59descrEntrada;
	}

	public Label getLabel3() {
		return label3;
	}

	public TextFieldNavegacao getNvgAb59codigoSaida() {
		return nvgAb59codigoSaida;
	}

	public Label getLblAb59descrSaida() {
		return lblAb59descrSaida;
	}

	public Label getLabel5() {
		return label5;
	}

	public CheckBox getChkCentroCusto() {
		return chkCentroCusto;
	}

	public Panel getPanel10() {
		return panel10;
	}

	public TextFieldArquivo getTxtPasta() {
		return txtPasta;
	}

	public Label getLabel10() {
		return label10;
	}

	public Button getBtnImportar() {
		return btnImportar;
	}

	public Label getLabel11() {
		return label11;
	}

	public TextFieldArquivo getTxtPastaXSD() {
		return txtPastaXSD;
	}

	public Button getBtnValidar() {
		return btnValidar;
	}

}
