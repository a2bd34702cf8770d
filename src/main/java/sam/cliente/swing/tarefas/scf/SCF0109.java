/*
 * Imports financial documents from a TXT file, letting the user supply values for the Tipo,
 * Portador and Operação lookups, the receivable and payable Ab49 lookups with their descriptions,
 * and a posting date. The initComponents method places three bordered panels plus the date, file
 * field and button at absolute coordinates. It then wires one ControleDeNavegacao per lookup,
 * three of which add a fixed filter to their navigation query. Pressing Importar asks for
 * confirmation and passes the file path, the objects held by the five controllers and the field
 * texts to SCF0109BO.importarTXT inside a MultitecSwingThread. After success the window stays
 * open.
 */
package sam.cliente.swing.tarefas.scf;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;

import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab02;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab49;

/**
 * The fields hold the widgets and the five navigation controllers. Within this class, the
 * controllers are where the Ab15, Ab02, Ab19 and Ab49 objects sent to the import come from.
 */
public class SCF0109 extends TelaProcesso {
	//Declaração dos componentes
	private Label label1;
	private TextFieldArquivo txtPasta;
	private Button btnImportar;
	private Panel pnlControleDa02codlct;
	private TextFieldNavegacao nvgDa02codlctRec;
	private Label lblAb49DescrRec;
	private TextFieldString txtDa02descrRec;
	private Panel pnlControleDa02port;
	private Label labelDa02port;
	private Label labelDa02oper;
	private TextFieldNavegacao nvgDa02port;
	private TextFieldNavegacao nvgDa02oper;
	private Label lblAb02descr;
	private Label lblAb19descr;
	private TextFieldNavegacao nvgDa02tipo;
	private Label labelDa02tipo;
	private Label lblAb15nome;
	private Label label2;
	private Panel pnlControleDa02codlct2;
	private TextFieldNavegacao nvgDa02codlctPag;
	private Label lblAb49DescrPag;
	private TextFieldString txtDa02descrPag;
	private Label label3;
	private TextFieldData txtDa02dtlcto;

	/**
	 * One controller per lookup. Each is created after pack() in initComponents and read back
	 * through getObjeto in btnImportarActionPerformed.
	 */
	private ControleDeNavegacao controleDa02codlctRec;
	private ControleDeNavegacao controleDa02codlctPag;
	private ControleDeNavegacao controleDa02tipo;
	private ControleDeNavegacao controleDa02port;
	private ControleDeNavegacao controleDa02oper;

	public SCF0109(Frame parent) {
		super(parent);
		setTitle("SCF0109 - Importar Documentos Financeiros");
		initComponents();
		// Modal is set after initComponents, where pack() has already sized the window. No
		// setBounds follows, so the packed size and the position centred on the owner are kept.
		setModal(true);
	}
	protected void initComponents() {
		label1 = new Label();
		txtPasta = new TextFieldArquivo();
		btnImportar = new Button();
		pnlControleDa02codlct = new Panel();
		nvgDa02codlctRec = new TextFieldNavegacao();
		lblAb49DescrRec = new Label();
		txtDa02descrRec = new TextFieldString();
		pnlControleDa02port = new Panel();
		labelDa02port = new Label();
		labelDa02oper = new Label();
		nvgDa02port = new TextFieldNavegacao();
		nvgDa02oper = new TextFieldNavegacao();
		lblAb02descr = new Label();
		lblAb19descr = new Label();
		nvgDa02tipo = new TextFieldNavegacao();
		labelDa02tipo = new Label();
		lblAb15nome = new Label();
		label2 = new Label();
		pnlControleDa02codlct2 = new Panel();
		nvgDa02codlctPag = new TextFieldNavegacao();
		lblAb49DescrPag = new Label();
		txtDa02descrPag = new TextFieldString();
		label3 = new Label();
		txtDa02dtlcto = new TextFieldData();

		//======== this ========
		Container contentPane = getContentPane();
		// Absolute positioning is used: each child here, and each child inside the three panels,
		// is placed by its own setBounds call.
		contentPane.setLayout(null);

		//---- label1 ----
		label1.setText("Local/Nome do arquivo TXT");
		contentPane.add(label1);
		label1.setBounds(5, 177, 265, 14);
		contentPane.add(txtPasta);
		txtPasta.setBounds(5, 192, 460, 20);

		//---- btnImportar ----
		btnImportar.setText("Importar");
		btnImportar.setMnemonic('I');
		btnImportar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnImportarActionPerformed(e);
			}
		});
		contentPane.add(btnImportar);
		btnImportar.setBounds(470, 186, 100, 26);

		//======== pnlControleDa02codlct ========
		{
			pnlControleDa02codlct.setBorder(new TitledBorder(null, "Lan\u00e7amento a Receber", TitledBorder.LEADING, TitledBorder.TOP));
			pnlControleDa02codlct.setLayout(null);
			// This code field is limited to 3 characters. Together with lblAb49DescrRec and
			// txtDa02descrRec, it forms the Lançamento a Receber lookup wired to
			// controleDa02codlctRec below.
			nvgDa02codlctRec.setMaxLength(3);
			pnlControleDa02codlct.add(nvgDa02codlctRec);
			nvgDa02codlctRec.setBounds(7, 18, 56, 20);

			//---- lblAb49DescrRec ----
			lblAb49DescrRec.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleDa02codlct.add(lblAb49DescrRec);
			lblAb49DescrRec.setBounds(66, 18, 195, 20);
			// The editable description is capped at 35 characters. Its text is passed to the
			// import separately from the selected Ab49 object.
			txtDa02descrRec.setMaxLength(35);
			pnlControleDa02codlct.add(txtDa02descrRec);
			txtDa02descrRec.setBounds(7, 42, 253, 21);

			{ // compute preferred size
				// The panel's preferred size comes from its child bounds. lblAb49DescrRec ends at
				// x 261 (66+195) and txtDa02descrRec at y 63 (42+21), giving 261 by 63 plus the
				// right and bottom insets of the titled border.
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlControleDa02codlct.getComponentCount(); i++) {
					Rectangle bounds = pnlControleDa02codlct.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlControleDa02codlct.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlControleDa02codlct.setMinimumSize(preferredSize);
				pnlControleDa02codlct.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlControleDa02codlct);
		// Under the content pane's null layout, these explicit bounds of 268 by 70 set the panel's
		// size; the preferred size computed above does not resize it.
		pnlControleDa02codlct.setBounds(305, 2, 268, 70);

		//======== pnlControleDa02port ========
		{
			pnlControleDa02port.setBorder(new TitledBorder(null, "Documento Financeiro", TitledBorder.LEADING, TitledBorder.TOP));
			pnlControleDa02port.setLayout(null);

			//---- labelDa02port ----
			labelDa02port.setText("Portador");
			pnlControleDa02port.add(labelDa02port);
			labelDa02port.setBounds(new Rectangle(new Point(6, 47), labelDa02port.getPreferredSize()));

			//---- labelDa02oper ----
			labelDa02oper.setText("Opera\u00e7\u00e3o");
			pnlControleDa02port.add(labelDa02oper);
			labelDa02oper.setBounds(new Rectangle(new Point(6, 72), labelDa02oper.getPreferredSize()));
			// Maximum code lengths differ per lookup: 4 for Portador, 2 for Operação and 5 for
			// Tipo.
			nvgDa02port.setMaxLength(4);
			pnlControleDa02port.add(nvgDa02port);
			nvgDa02port.setBounds(56, 41, 58, 20);
			nvgDa02oper.setMaxLength(2);
			pnlControleDa02port.add(nvgDa02oper);
			nvgDa02oper.setBounds(56, 66, 49, 20);

			//---- lblAb02descr ----
			lblAb02descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleDa02port.add(lblAb02descr);
			lblAb02descr.setBounds(116, 41, 176, 20);

			//---- lblAb19descr ----
			lblAb19descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleDa02port.add(lblAb19descr);
			lblAb19descr.setBounds(107, 66, 185, 20);
			nvgDa02tipo.setMaxLength(5);
			pnlControleDa02port.add(nvgDa02tipo);
			nvgDa02tipo.setBounds(56, 16, 67, 20);

			//---- labelDa02tipo ----
			labelDa02tipo.setText("Tipo");
			pnlControleDa02port.add(labelDa02tipo);
			labelDa02tipo.setBounds(6, 22, 20, 14);

			//---- lblAb15nome ----
			lblAb15nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleDa02port.add(lblAb15nome);
			lblAb15nome.setBounds(125, 16, 167, 20);

			//---- label2 ----
			label2.setText("<html><b>- Os dados aqui informados serão considerados nos registros que não tiverem conteúdo no arquivo TXT.</b></html> ");
			// The label text says the values in this panel apply to TXT records that have no
			// content of their own. This class only forwards the values, and importarTXT receives
			// them.
			pnlControleDa02port.add(label2);
			label2.setBounds(5, 93, 289, 48);

			{ // compute preferred size
				// label2 reaches farthest, with a right edge at 294 (5+289) and a bottom at 141
				// (93+48). The preferred size is therefore 294 by 141 plus insets, inside explicit
				// bounds of 299 by 146.
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlControleDa02port.getComponentCount(); i++) {
					Rectangle bounds = pnlControleDa02port.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlControleDa02port.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlControleDa02port.setMinimumSize(preferredSize);
				pnlControleDa02port.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlControleDa02port);
		pnlControleDa02port.setBounds(3, 2, 299, 146);

		//======== pnlControleDa02codlct2 ========
		{
			// Mirrors the receivable panel one pixel higher (y 17 and 41 instead of 18 and 42) for
			// the Lançamento a Pagar lookup bound to controleDa02codlctPag.
			pnlControleDa02codlct2.setBorder(new TitledBorder(null, "Lan\u00e7amento a Pagar", TitledBorder.LEADING, TitledBorder.TOP));
			pnlControleDa02codlct2.setLayout(null);
			nvgDa02codlctPag.setMaxLength(3);
			pnlControleDa02codlct2.add(nvgDa02codlctPag);
			nvgDa02codlctPag.setBounds(7, 17, 56, 20);

			//---- lblAb49DescrPag ----
			lblAb49DescrPag.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleDa02codlct2.add(lblAb49DescrPag);
			lblAb49DescrPag.setBounds(66, 17, 195, 20);
			txtDa02descrPag.setMaxLength(35);
			pnlControleDa02codlct2.add(txtDa02descrPag);
			txtDa02descrPag.setBounds(7, 41, 253, 21);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlControleDa02codlct2.getComponentCount(); i++) {
					Rectangle bounds = pnlControleDa02codlct2.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlControleDa02codlct2.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlControleDa02codlct2.setMinimumSize(preferredSize);
				pnlControleDa02codlct2.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlControleDa02codlct2);
		pnlControleDa02codlct2.setBounds(305, 78, 268, 70);

		//---- label3 ----
		label3.setText("Lan\u00e7amento do documento");
		contentPane.add(label3);
		label3.setBounds(new Rectangle(new Point(5, 157), label3.getPreferredSize()));
		contentPane.add(txtDa02dtlcto);
		// Only the height follows the date field's preferred size; its x, y and width of 99 are
		// fixed.
		txtDa02dtlcto.setBounds(137, 150, 99, txtDa02dtlcto.getPreferredSize().height);

		{ // compute preferred size
			// The two posting panels end at x 573 (305+268), and txtPasta and btnImportar both end
			// at y 212 (192+20, 186+26). pack() therefore sizes the content to 573 by 212 plus the
			// right and bottom insets.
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
		pack();
		setLocationRelativeTo(getOwner());

		//controladores de navegacao
		controleDa02codlctRec = new ControleDeNavegacao(Ab49.class){
			@Override
			public ParametrosWhere getWhereNavegacao(Integer id) {
				return ParametrosWhere.createWhere("ab49oper = :oper " + RootDAO.getWherePadrao("AND", Ab49.class,getIdClientServer()),
						                           "oper", 0);
			}
		};
		// The code field is registered under ab49codigo. Both the read-only label and the editable
		// description are registered under ab49descr.
		controleDa02codlctRec.adicionaComponente(nvgDa02codlctRec, "ab49codigo");
		controleDa02codlctRec.adicionaComponente(lblAb49DescrRec, "ab49descr");
		controleDa02codlctRec.adicionaComponente(txtDa02descrRec, "ab49descr");
		// Same as the receivable controller, except the parameter is 1, so the filter becomes
		// ab49oper = 1.
		controleDa02codlctPag = new ControleDeNavegacao(Ab49.class){
			@Override
			public ParametrosWhere getWhereNavegacao(Integer id) {
				return ParametrosWhere.createWhere("ab49oper = :oper " + RootDAO.getWherePadrao("AND", Ab49.class,getIdClientServer()),
						                           "oper", 1);
			}
		};
		controleDa02codlctPag.adicionaComponente(nvgDa02codlctPag, "ab49codigo");
		controleDa02codlctPag.adicionaComponente(lblAb49DescrPag, "ab49descr");
		controleDa02codlctPag.adicionaComponente(txtDa02descrPag, "ab49descr");
		// The Tipo and Portador controllers add no where clause of their own. Each binds one code
		// field and one read-only label.
		controleDa02tipo = new ControleDeNavegacao(Ab15.class);
		controleDa02tipo.adicionaComponente(nvgDa02tipo, "ab15codigo");
		controleDa02tipo.adicionaComponente(lblAb15nome, "ab15nome");
		controleDa02port = new ControleDeNavegacao(Ab02.class);
		controleDa02port.adicionaComponente(nvgDa02port, "ab02codigo");
		controleDa02port.adicionaComponente(lblAb02descr, "ab02nome");
		// The Operação lookup is restricted to ab19grupo = 1, plus the default clause for Ab19
		// appended after AND.
		controleDa02oper = new ControleDeNavegacao(Ab19.class){
			@Override
			public ParametrosWhere getWhereNavegacao(Integer id) {
				return ParametrosWhere.createWhere("ab19grupo = :grupo " + RootDAO.getWherePadrao("AND", Ab19.class,getIdClientServer()),
						                           "grupo", 1);
			}
		};
		controleDa02oper.adicionaComponente(nvgDa02oper, "ab19codigo");
		controleDa02oper.adicionaComponente(lblAb19descr, "ab19descr");

		//Ordem de tabulacao 
		txtDa02dtlcto.setExibeDefault( true );
		// Focus starts on Tipo. Tab order then runs through the Documento Financeiro panel, the
		// receivable and payable panels, the date, the file path and the button.
		super.setComponenteFocoInicial( nvgDa02tipo );
		super.setFocusOrder( nvgDa02tipo       ,
				        	 nvgDa02port  ,
				        	 nvgDa02oper    ,
				        	 nvgDa02codlctRec  ,
				        	 txtDa02descrRec   ,
				        	 nvgDa02codlctPag  ,
				        	 txtDa02descrPag   ,
				        	 txtDa02dtlcto     ,
		        			 txtPasta     ,
						     btnImportar    );
	}
	/**
	 * Efetua a importacao do arquivo.
	 */
	private void btnImportarActionPerformed(ActionEvent e) {
		try {
			// Only an explicit No cancels; any other dialog result starts the import.
			if( Mensagem.exibirMensagem("Confirma a importação do arquivo TXT?", TipoMensagem.QUESTION)==JOptionPane.NO_OPTION ) {
				return ;
			}
			//faz a importacao
			if (new MultitecSwingThread("Aguarde...",true){
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					// All arguments are read inside execucao, when the import runs. The order is:
					// path, Ab15, Ab19, Ab02, posting date, then the receivable Ab49 and
					// description, then the payable Ab49 and description.
					ProcessoMultitec.factory.getSCF0109BO().importarTXT(
							txtPasta.getValorString(),
							(Ab15) controleDa02tipo.getObjeto(),
							(Ab19) controleDa02oper.getObjeto(),
							(Ab02) controleDa02port.getObjeto(),
							txtDa02dtlcto.getValorDate(),
							(Ab49) controleDa02codlctRec.getObjeto(),
							txtDa02descrRec.getValorString(),
							(Ab49) controleDa02codlctPag.getObjeto(),
							txtDa02descrPag.getValorString()
					);
					return true;
				}
			}.iniciaExecucao()) {
				// Unlike SCF0108, the window is not disposed after success, and every field keeps
				// its value.
				Mensagem.exibirMensagem("Importação realizada com sucesso.");
			}
		} catch (IOException ioe) {
			// An IOException is shown as an error with its own message, validation failures as a
			// warning, and anything else through TelaErro. The narrower catches must stay above
			// the catch for Exception.
			Mensagem.exibirMensagem(ioe.getMessage(), TipoMensagem.ERROR );
		} catch (ValidacaoException ve) {
			Mensagem.exibirMensagem(ve.getMessage(), TipoMensagem.WARNING);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao importar lançamentos.");
		}
	}
	/**
	 * The accessors expose the widgets only; the navigation controllers stay private.
	 */
	public Button getBtnImportar() {
		return btnImportar;
	}
	public Label getLabel1() {
		return label1;
	}
	public Panel getPnlControleDa02codlct() {
		return pnlControleDa02codlct;
	}
	public Panel getPnlControleDa02port() {
		return pnlControleDa02port;
	}
	public Label getLabelDa02port() {
		return labelDa02port;
	}
	public Label getLabelDa02oper() {
		return labelDa02oper;
	}
	public TextFieldNavegacao getNvgDa02port() {
		return nvgDa02port;
	}
	public TextFieldNavegacao getNvgDa02oper() {
		return nvgDa02oper;
	}
	public Label getLblAb02descr() {
		return lblAb02descr;
	}
	public Label getLblAb19descr() {
		return lblAb19descr;
	}
	public TextFieldNavegacao getNvgDa02tipo() {
		return nvgDa02tipo;
	}
	public Label getLabelDa02tipo() {
		return labelDa02tipo;
	}
	public TextFieldNavegacao getNvgDa02codlctRec() {
		return nvgDa02codlctRec;
	}
	public Label getLblAb49DescrRec() {
		return lblAb49DescrRec;
	}
	public TextFieldString getTxtDa02descrRec() {
		return txtDa02descrRec;
	}
	public TextFieldNavegacao getNvgDa02codlctPag() {
		return nvgDa02codlctPag;
	}
	public Label getLblAb49DescrPag() {
		return lblAb49DescrPag;
	}
	public TextFieldString getTxtDa02descrPag() {
		return txtDa02descrPag;
	}
	public Label getLblAb15nome() {
		return lblAb15nome;
	}
	public Label getLabel2() {
		return label2;
	}
	public Panel getPnlControleDa02codlct2() {
		return pnlControleDa02codlct2;
	}
	public Label getLabel3() {
		return label3;
	}
	public TextFieldData getTxtDa02dtlcto() {
		return txtDa02dtlcto;
	}
	public TextFieldArquivo getTxtPasta() {
		return txtPasta;
	}
	
	
}
