/*
 * A Swing dialog that checks an XML file against an XSD schema and imports the documents in it
 * through SRF0211BO. initComponents builds an absolute-positioned form of option panels and
 * connects the two buttons and the chkPCD checkbox to their handlers. isTarefaValida reads two
 * configured paths, and windowLoad fills the seven integration combos from Aa131DAO legends. Both
 * button handlers run the business call on a MultitecSwingThread and show a success message only
 * when iniciaExecucao returns true. The import handler collects every option on the form, keeps
 * the returned document list in docsGerados, opens SRF2001P1 when that list has entries, and then
 * closes the dialog.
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
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.srf.SRF0211BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.dao.cas.Aa131DAO;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.MultitecRuntimeException;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab18;

/**
 * Extends TelaProcesso and overrides its isTarefaValida and windowLoad hooks. Every component
 * field is created in initComponents, so the handlers and getters depend on the constructor having
 * finished.
 */
public class SRF0211 extends TelaProcesso {
	private Panel panel10;
	private TextFieldArquivo txtPasta;
	private Label label10;
	private Button btnImportar;
	private Label label11;
	private TextFieldArquivo txtPastaXSD;
	private Button btnValidar;
	private Label label13;
	private TextFieldArquivo txtBackup;
	private Panel pnlDadosEntidade;
	private RadioButton rdoEntidadeCadastro;
	private RadioButton rdoEntidadeXML;
	private Panel pnlDadosItem;
	private RadioButton rdoItemCadastro;
	private RadioButton rdoItemXML;
	private CheckBox chkTotalizarItens;
	private CheckBox chkManterNumeracao;
	private CheckBox chkExecutarFormula;
	private Panel panel1;
	private ComboBox cmbEa01slf;
	private Label label2;
	private CheckBox chkPCD;
	private Label label3;
	private ComboBox cmbEa01ls;
	private Label label4;
	private Label label5;
	private Label label6;
	private Label label7;
	private Label label8;
	private ComboBox cmbEa01scc;
	private ComboBox cmbEa01scf;
	private ComboBox cmbEa01sgc;
	private ComboBox cmbEa01sgtir;
	private ComboBox cmbEa01sce;
	private Panel panel2;
	private Label label9;
	private TextFieldNavegacao nvgEa01pcd;
	private Label lblAb18descr;
	private Panel panel3;
	private TextFieldNavegacao nvgEa01tipo;
	private Label lblAb15nome;
	private Label label12;
	private ControleDeNavegacao controleEa01pcd;
	private ControleDeNavegacao controleEa01tipo;
	/**
	 * Only isTarefaValida assigns these two paths, from Ab01DAO under the "SRF" scope.
	 * initComponents copies them into txtPastaXSD and txtPasta as the starting values.
	 */
	private String pathLocalArqXSDDOC;
	private String pathLocalXMLDOC;
	/**
	 * Shared between the import worker and the event thread. execucao writes it, the handler reads
	 * it after iniciaExecucao returns true, and the handler sets it back to null before dispose.
	 */
	private List<String> docsGerados = null;

	public SRF0211(Frame owner) {
		super(owner);
		// The title is set before initComponents, so pack at the end of that method works on a
		// titled window.
		super.setTitle("SRF0211 - Importar Documentos de Arquivo XML");

		this.initComponents();
	}

	/**
	 * Creates all components first and then places them. Later steps call getPreferredSize on
	 * components to size them, and that needs their text to be set before setBounds is called.
	 */
	protected void initComponents() {
		this.panel10 = new Panel();
		this.txtPasta = new TextFieldArquivo();
		this.label10 = new Label();
		this.btnImportar = new Button();
		this.label11 = new Label();
		this.txtPastaXSD = new TextFieldArquivo();
		this.btnValidar = new Button();
		this.label13 = new Label();
		this.txtBackup = new TextFieldArquivo();
		this.pnlDadosEntidade = new Panel();
		this.rdoEntidadeCadastro = new RadioButton();
		this.rdoEntidadeXML = new RadioButton();
		this.pnlDadosItem = new Panel();
		this.rdoItemCadastro = new RadioButton();
		this.rdoItemXML = new RadioButton();
		this.chkTotalizarItens = new CheckBox();
		this.chkManterNumeracao = new CheckBox();
		this.chkExecutarFormula = new CheckBox();
		this.panel1 = new Panel();
		this.cmbEa01slf = new ComboBox();
		this.label2 = new Label();
		this.chkPCD = new CheckBox();
		this.label3 = new Label();
		this.cmbEa01ls = new ComboBox();
		this.label4 = new Label();
		this.label5 = new Label();
		this.label6 = new Label();
		this.label7 = new Label();
		this.label8 = new Label();
		this.cmbEa01scc = new ComboBox();
		this.cmbEa01scf = new ComboBox();
		this.cmbEa01sgc = new ComboBox();
		this.cmbEa01sgtir = new ComboBox();
		this.cmbEa01sce = new ComboBox();
		this.panel2 = new Panel();
		this.label9 = new Label();
		this.nvgEa01pcd = new TextFieldNavegacao();
		this.lblAb18descr = new Label();
		this.panel3 = new Panel();
		this.nvgEa01tipo = new TextFieldNavegacao();
		this.lblAb15nome = new Label();
		this.label12 = new Label();
		
		//======== this ========
		Container contentPane = super.getContentPane();
		// With a null layout, every component is placed only by setBounds. Moving one component
		// means editing its coordinates and possibly the bounds of the panel that holds it.
		contentPane.setLayout(null);

		//======== panel10 ========
		{
			// panel10 stacks three rows: the XSD path and Validar button (y 16 to 51), the XML
			// path and Importar button (y 55 to 91), and the backup folder (y 93 to 128).
			this.panel10.setBorder(new TitledBorder(null, "Valida\u00e7\u00e3o/Importa\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP,
			new Font("Tahoma", Font.BOLD, 11)));
			this.panel10.setLayout(null);
			this.panel10.add(this.txtPasta);
			this.txtPasta.setBounds(9, 70, 568, 21);

			//---- label10 ----
			this.label10.setText("Local/nome do arquivo  XML");
			this.panel10.add(this.label10);
			this.label10.setBounds(9, 55, 248, 13);

			//---- btnImportar ----
			this.btnImportar.setText("Importar");
			this.btnImportar.setMnemonic('I');
			this.btnImportar.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					btnImportarActionPerformed(e);
				}
			});
			this.panel10.add(this.btnImportar);
			this.btnImportar.setBounds(584, 60, 117, 30);

			//---- label11 ----
			this.label11.setText("Local/nome do arquivo  XSD de valida\u00e7\u00e3o");
			this.panel10.add(this.label11);
			this.label11.setBounds(9, 16, 248, 13);
			this.panel10.add(this.txtPastaXSD);
			this.txtPastaXSD.setBounds(9, 30, 568, 21);

			//---- btnValidar ----
			this.btnValidar.setText("Validar");
			this.btnValidar.setMnemonic('V');
			this.btnValidar.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					btnValidarActionPerformed(e);
				}
			});
			this.panel10.add(this.btnValidar);
			this.btnValidar.setBounds(584, 20, 117, 30);

			//---- label13 ----
			this.label13.setText("Local/pasta de backup para onde o arquivo ser\u00e1 movido ap\u00f3s ser importado. Deixar em branco caso n\u00e3o deseje o procedimento.");
			this.panel10.add(this.label13);
			this.label13.setBounds(9, 93, 656, 14);
			this.panel10.add(this.txtBackup);
			this.txtBackup.setBounds(9, 108, 693, 20);

			{ // compute preferred size
				// Null-layout panels report no size of their own, so the size is taken as the
				// farthest right and bottom edge of any child plus the right and bottom insets.
				// For panel10, txtBackup ends at 9+693=702 and 108+20=128, which gives 702 by 128
				// plus insets.
				final Dimension preferredSize = new Dimension();
				for (int i = 0; i < this.panel10.getComponentCount(); i++) {
					final Rectangle bounds = this.panel10.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				final Insets insets = this.panel10.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				this.panel10.setMinimumSize(preferredSize);
				this.panel10.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(this.panel10);
		// These explicit bounds (709 by 135) decide the on-screen size. The computed preferred
		// size matters only to code that asks for it, such as the content pane's own calculation.
		this.panel10.setBounds(5, 120, 709, 135);

		//======== pnlDadosEntidade ========
		{
			this.pnlDadosEntidade.setBorder(new TitledBorder(null, "Dados da Entidade, considerar:", TitledBorder.LEADING, TitledBorder.TOP,
			new Font("Tahoma", Font.BOLD, 11)));
			this.pnlDadosEntidade.setLayout(null);

			//---- rdoEntidadeCadastro ----
			this.rdoEntidadeCadastro.setText("do Cadastro");
			// Both "do Cadastro" radios start selected. The import passes only their isSelected
			// value, so choosing "do XML" reaches the business object as false.
			this.rdoEntidadeCadastro.setSelectDefault(true);
			this.rdoEntidadeCadastro.setSelected(true);
			this.pnlDadosEntidade.add(this.rdoEntidadeCadastro);
			this.rdoEntidadeCadastro.setBounds(new Rectangle(new Point(16, 17), this.rdoEntidadeCadastro.getPreferredSize()));

			//---- rdoEntidadeXML ----
			this.rdoEntidadeXML.setText("do XML");
			this.pnlDadosEntidade.add(this.rdoEntidadeXML);
			this.rdoEntidadeXML.setBounds(new Rectangle(new Point(16, 40), this.rdoEntidadeXML.getPreferredSize()));

			{ // compute preferred size
				final Dimension preferredSize = new Dimension();
				for (int i = 0; i < this.pnlDadosEntidade.getComponentCount(); i++) {
					final Rectangle bounds = this.pnlDadosEntidade.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				final Insets insets = this.pnlDadosEntidade.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				this.pnlDadosEntidade.setMinimumSize(preferredSize);
				this.pnlDadosEntidade.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(this.pnlDadosEntidade);
		this.pnlDadosEntidade.setBounds(5, 2, 194, 66);

		//======== pnlDadosItem ========
		{
			this.pnlDadosItem.setBorder(new TitledBorder(null, "Dados do Item, considerar:", TitledBorder.LEADING, TitledBorder.TOP,
			new Font("Tahoma", Font.BOLD, 11)));
			this.pnlDadosItem.setLayout(null);

			//---- rdoItemCadastro ----
			this.rdoItemCadastro.setText("do Cadastro");
			this.rdoItemCadastro.setSelectDefault(true);
			this.rdoItemCadastro.setSelected(true);
			this.pnlDadosItem.add(this.rdoItemCadastro);
			this.rdoItemCadastro.setBounds(new Rectangle(new Point(16, 18), this.rdoItemCadastro.getPreferredSize()));

			//---- rdoItemXML ----
			this.rdoItemXML.setText("do XML");
			this.pnlDadosItem.add(this.rdoItemXML);
			this.rdoItemXML.setBounds(new Rectangle(new Point(16, 40), this.rdoItemXML.getPreferredSize()));

			{ // compute preferred size
				final Dimension preferredSize = new Dimension();
				for (int i = 0; i < this.pnlDadosItem.getComponentCount(); i++) {
					final Rectangle bounds = this.pnlDadosItem.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				final Insets insets = this.pnlDadosItem.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				this.pnlDadosItem.setMinimumSize(preferredSize);
				this.pnlDadosItem.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(this.pnlDadosItem);
		this.pnlDadosItem.setBounds(203, 2, 194, 66);

		//---- chkTotalizarItens ----
		this.chkTotalizarItens.setText("Totalizar Itens");
		// chkTotalizarItens and chkManterNumeracao start checked and chkExecutarFormula starts
		// unchecked. Their values go to importarXML as they stand.
		this.chkTotalizarItens.setSelected(true);
		this.chkTotalizarItens.setSelectDefault(true);
		contentPane.add(this.chkTotalizarItens);
		this.chkTotalizarItens.setBounds(new Rectangle(new Point(405, 48), this.chkTotalizarItens.getPreferredSize()));

		//---- chkManterNumeracao ----
		this.chkManterNumeracao.setText("Manter numera\u00e7\u00e3o do documento");
		this.chkManterNumeracao.setSelected(true);
		this.chkManterNumeracao.setSelectDefault(true);
		contentPane.add(this.chkManterNumeracao);
		this.chkManterNumeracao.setBounds(new Rectangle(new Point(405, 8), this.chkManterNumeracao.getPreferredSize()));

		//---- chkExecutarFormula ----
		this.chkExecutarFormula.setText("Executar F\u00f3rmula");
		this.chkExecutarFormula.setSelectDefault(true);
		contentPane.add(this.chkExecutarFormula);
		this.chkExecutarFormula.setBounds(new Rectangle(new Point(405, 28), this.chkExecutarFormula.getPreferredSize()));

		//======== panel1 ========
		{
			this.panel1.setBorder(new TitledBorder(null, "Integra\u00e7\u00f5es", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
			new Font("Tahoma", Font.BOLD, 11)));
			this.panel1.setLayout(null);

			//---- cmbEa01slf ----
			this.cmbEa01slf.setEnabled(false);
			this.panel1.add(this.cmbEa01slf);
			this.cmbEa01slf.setBounds(33, 19, 63, this.cmbEa01slf.getPreferredSize().height);

			//---- label2 ----
			this.label2.setText("SLF");
			this.panel1.add(this.label2);
			this.label2.setBounds(new Rectangle(new Point(9, 26), this.label2.getPreferredSize()));

			//---- chkPCD ----
			this.chkPCD.setText("PCD");
			this.chkPCD.setSelectDefault(true);
			// The listener fires on every selection change, in both directions, and hands the
			// event to chkPCDItemStateChanged.
			this.chkPCD.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					chkPCDItemStateChanged(e);
				}
			});
			this.panel1.add(this.chkPCD);
			// The negative y raises the checkbox into the row of panel1's titled border, above the
			// combos.
			this.chkPCD.setBounds(new Rectangle(new Point(86, -2), this.chkPCD.getPreferredSize()));

			//---- label3 ----
			this.label3.setText("L. Servi\u00e7o");
			this.panel1.add(this.label3);
			this.label3.setBounds(new Rectangle(new Point(107, 26), this.label3.getPreferredSize()));

			//---- cmbEa01ls ----
			this.cmbEa01ls.setEnabled(false);
			this.panel1.add(this.cmbEa01ls);
			this.cmbEa01ls.setBounds(161, 19, 63, 21);

			//---- label4 ----
			this.label4.setText("SCC");
			this.panel1.add(this.label4);
			this.label4.setBounds(new Rectangle(new Point(9, 55), this.label4.getPreferredSize()));

			//---- label5 ----
			this.label5.setText("SCF");
			this.panel1.add(this.label5);
			this.label5.setBounds(new Rectangle(new Point(9, 84), this.label5.getPreferredSize()));

			//---- label6 ----
			this.label6.setText("SGC");
			this.panel1.add(this.label6);
			this.label6.setBounds(new Rectangle(new Point(9, 113), this.label6.getPreferredSize()));

			//---- label7 ----
			this.label7.setText("IR");
			this.panel1.add(this.label7);
			this.label7.setBounds(new Rectangle(new Point(9, 142), this.label7.getPreferredSize()));

			//---- label8 ----
			this.label8.setText("SCE");
			this.panel1.add(this.label8);
			this.label8.setBounds(new Rectangle(new Point(9, 171), this.label8.getPreferredSize()));

			//---- cmbEa01scc ----
			this.cmbEa01scc.setEnabled(false);
			this.panel1.add(this.cmbEa01scc);
			this.cmbEa01scc.setBounds(33, 48, 190, 21);

			//---- cmbEa01scf ----
			this.cmbEa01scf.setEnabled(false);
			this.panel1.add(this.cmbEa01scf);
			this.cmbEa01scf.setBounds(33, 77, 190, 21);

			//---- cmbEa01sgc ----
			this.cmbEa01sgc.setEnabled(false);
			this.panel1.add(this.cmbEa01sgc);
			this.cmbEa01sgc.setBounds(33, 106, 190, 21);

			//---- cmbEa01sgtir ----
			this.cmbEa01sgtir.setEnabled(false);
			this.panel1.add(this.cmbEa01sgtir);
			this.cmbEa01sgtir.setBounds(33, 135, 190, 21);

			//---- cmbEa01sce ----
			this.cmbEa01sce.setEnabled(false);
			this.panel1.add(this.cmbEa01sce);
			this.cmbEa01sce.setBounds(33, 164, 190, 21);

			{ // compute preferred size
				final Dimension preferredSize = new Dimension();
				for (int i = 0; i < this.panel1.getComponentCount(); i++) {
					final Rectangle bounds = this.panel1.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				final Insets insets = this.panel1.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				this.panel1.setMinimumSize(preferredSize);
				this.panel1.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(this.panel1);
		this.panel1.setBounds(717, 2, 233, 194);

		//======== panel2 ========
		{
			this.panel2.setBorder(new TitledBorder(null, "Par\u00e2metro de C\u00e1lculo", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
			new Font("Tahoma", Font.BOLD, 11)));
			this.panel2.setLayout(null);

			//---- label9 ----
			this.label9.setText("Se informado, somente \u00e9 utilizado se no XML n\u00e3o tiver a tag do PCD.");
			this.panel2.add(this.label9);
			this.label9.setBounds(8, 35, 333, 14);

			//---- nvgEa01pcd ----
			this.nvgEa01pcd.setMaxLength(5);
			this.panel2.add(this.nvgEa01pcd);
			this.nvgEa01pcd.setBounds(8, 14, 64, 20);

			//---- lblAb18descr ----
			this.lblAb18descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
			this.panel2.add(this.lblAb18descr);
			this.lblAb18descr.setBounds(73, 14, 302, 20);

			{ // compute preferred size
				final Dimension preferredSize = new Dimension();
				for (int i = 0; i < this.panel2.getComponentCount(); i++) {
					final Rectangle bounds = this.panel2.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				final Insets insets = this.panel2.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				this.panel2.setMinimumSize(preferredSize);
				this.panel2.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(this.panel2);
		this.panel2.setBounds(5, 67, 382, 53);

		//======== panel3 ========
		{
			this.panel3.setBorder(new TitledBorder(null, "Tipo de Documento", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
			new Font("Tahoma", Font.BOLD, 11)));
			this.panel3.setLayout(null);

			//---- nvgEa01tipo ----
			this.nvgEa01tipo.setMaxLength(5);
			this.panel3.add(this.nvgEa01tipo);
			// Only the width is fixed here; the height follows the field's preferred height, like
			// cmbEa01slf in panel1.
			this.nvgEa01tipo.setBounds(7, 15, 66, this.nvgEa01tipo.getPreferredSize().height);

			//---- lblAb15nome ----
			this.lblAb15nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
			this.panel3.add(this.lblAb15nome);
			this.lblAb15nome.setBounds(76, 15, 245, 20);

			//---- label12 ----
			this.label12.setText("Se informado, todos os documentos do XML assumir\u00e3o este tipo.");
			this.panel3.add(this.label12);
			this.label12.setBounds(new Rectangle(new Point(9, 35), this.label12.getPreferredSize()));

			{ // compute preferred size
				final Dimension preferredSize = new Dimension();
				for (int i = 0; i < this.panel3.getComponentCount(); i++) {
					final Rectangle bounds = this.panel3.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				final Insets insets = this.panel3.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				this.panel3.setMinimumSize(preferredSize);
				this.panel3.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(this.panel3);
		this.panel3.setBounds(387, 67, 327, 53);

		{ // compute preferred size
			// Same extent rule, applied to the content pane. panel1 reaches 717+233=950 and
			// panel10 reaches 120+135=255, so the preferred size is 950 by 255 plus insets, and
			// pack sizes the window from that.
			final Dimension preferredSize = new Dimension();
			for (int i = 0; i < contentPane.getComponentCount(); i++) {
				final Rectangle bounds = contentPane.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			final Insets insets = contentPane.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			contentPane.setMinimumSize(preferredSize);
			contentPane.setPreferredSize(preferredSize);
		}
		super.pack();
		// Centering comes after pack, so the final window size is known when the position over the
		// owner is worked out.
		super.setLocationRelativeTo(super.getOwner());
		
		//---- buttonGroup1 ----
		ButtonGroup buttonGroup1 = new ButtonGroup();
		{
			buttonGroup1.add(this.rdoEntidadeCadastro);
			buttonGroup1.add(this.rdoEntidadeXML);
		}

		//---- buttonGroup2 ----
		ButtonGroup buttonGroup2 = new ButtonGroup();
		{
			buttonGroup2.add(this.rdoItemCadastro);
			buttonGroup2.add(this.rdoItemXML);
		}
		
		// Binds the PCD code field and its description label to Ab18 properties by name. getObjeto
		// on this control is later cast to Ab18, so the class passed here must match that cast.
		controleEa01pcd = new ControleDeNavegacao(Ab18.class);
		controleEa01pcd.adicionaComponente(this.nvgEa01pcd, "ab18codigo");
		controleEa01pcd.adicionaComponente(this.lblAb18descr, "ab18descr");
		
		// The same pattern for the document type, bound to Ab15. Its object is cast to Ab15 when
		// importing.
		controleEa01tipo = new ControleDeNavegacao(Ab15.class);
		controleEa01tipo.adicionaComponente(this.nvgEa01tipo, "ab15codigo");
		controleEa01tipo.adicionaComponente(this.lblAb15nome, "ab15nome");
		
		//O backup aceita somente diretórios
		txtBackup.setDialogMode(JFileChooser.DIRECTORIES_ONLY);
		
		
		// Restricts the file chooser to .xsd files. The starting value comes from the configured
		// path field, which stays null if isTarefaValida has not assigned it.
		this.txtPastaXSD.setExtensoesPermitidas( new String[] { "xsd" });
		this.txtPastaXSD.setValor(pathLocalArqXSDDOC);
		
		// Same setup for the XML file, restricted to .xml.
		this.txtPasta.setExtensoesPermitidas( new String[] { "xml" });
		this.txtPasta.setValor(pathLocalXMLDOC);
		
		
		super.setComponenteFocoInicial(this.rdoEntidadeCadastro);

		// Tab order follows reading order rather than creation order. The three checkboxes go
		// Manter (y 8), Executar (y 28), Totalizar (y 48), and the Validar and Importar buttons
		// come last.
		super.setFocusOrder(this.rdoEntidadeCadastro,
							this.rdoEntidadeXML,
							this.rdoItemCadastro,
							this.rdoItemXML,
							this.chkManterNumeracao,
							this.chkExecutarFormula,
							this.chkTotalizarItens,
							this.nvgEa01pcd,
							this.nvgEa01tipo,
							this.chkPCD,
							this.cmbEa01slf,
							this.cmbEa01ls,
							this.cmbEa01scc,
							this.cmbEa01scf,
							this.cmbEa01sgc,
							this.cmbEa01sgtir,
							this.cmbEa01sce,
							this.txtPastaXSD,
							this.txtPasta,
							this.txtBackup,
							this.btnValidar,
							this.btnImportar);
	}

	@Override
	protected boolean isTarefaValida() {
		try {
			Ab01DAO ab01DAO = RootDAO.factory.getAb01DAO();
			
			// Both lookups use the "SRF" scope. A missing key is handled by whatever
			// findOneStringByCcp does, and no extra check is made here.
			pathLocalArqXSDDOC = ab01DAO.findOneStringByCcp("PATHLOCALARQXSDDOC","SRF");
			pathLocalXMLDOC = ab01DAO.findOneStringByCcp("PATHLOCALXMLDOC","SRF");
			
			return true;
		} catch (MultitecRuntimeException e) {
			Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
			return false;
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao efetuar validações da tarefa.");
			return false;
		}
	}

	@Override
	protected void windowLoad() {
		Aa131DAO aa131DAO = RootDAO.factory.getAa131DAO();
		
		this.cmbEa01ls.addItens(aa131DAO.findLegendaByNome("ea01ls"));
		this.cmbEa01slf.addItens(aa131DAO.findLegendaByNome("ea01slf"));
		this.cmbEa01sce.addItens(aa131DAO.findLegendaByNome("ea01sce"));
		this.cmbEa01scc.addItens(aa131DAO.findLegendaByNome("ea01scc"));
		this.cmbEa01scf.addItens(aa131DAO.findLegendaByNome("ea01scf"));
		this.cmbEa01sgc.addItens(aa131DAO.findLegendaByNome("ea01sgc"));
		this.cmbEa01sgtir.addItens(aa131DAO.findLegendaByNome("ea01sgtir"));
	}

	private void btnValidarActionPerformed(ActionEvent e) {
		try {
			// The second constructor argument is true in both handlers. iniciaExecucao returns the
			// boolean from execucao, and the success message depends on it.
			if(new MultitecSwingThread("Aguarde... Validando Schema (XSD) do arquivo XML", true) {

				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					SRF0211BO srf0211BO = ProcessoMultitec.factory.getSRF0211BO();
					// Here this is the anonymous MultitecSwingThread, not the dialog, so the
					// business object gets the worker's thread control.
					srf0211BO.setControleThread(this.getControleThread());

					// Passes the XML path, the XSD path chosen by the user, and the fixed name
					// "XMLSchemaDocumento.xsd" as a third argument. Both paths are read from the
					// text fields at run time.
					srf0211BO.validarSchemaXML(txtPasta.getValorString(), txtPastaXSD.getValorString(), "XMLSchemaDocumento.xsd");
					return true;
				}
			}.iniciaExecucao())
				Mensagem.exibirMensagem("Validação do Schema (XSD) do arquivo XML realizado com sucesso!");
			
		} catch (ValidacaoException ve) {
			// ValidacaoException messages are shown as warnings. Any other exception goes to
			// TelaErro with the validation error text.
			Mensagem.exibirMensagem(ve.getMessage(), TipoMensagem.WARNING);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao validar Schema (XSD) do arquivo XML.");
		}
	}
	
	private void btnImportarActionPerformed(ActionEvent e) {
		// Asks for confirmation and then runs the same schema validation before importing, so the
		// user does not need to press Validar first.
		try {
			// Only a result equal to JOptionPane.NO_OPTION stops the import; any other return
			// value continues.
			if(Mensagem.exibirMensagem("Confirma a importação do arquivo XML?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION)
				return;

			if(new MultitecSwingThread("Aguarde... Importando arquivo XML", true) {

				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					SRF0211BO srf0211BO = ProcessoMultitec.factory.getSRF0211BO();
					srf0211BO.setControleThread(this.getControleThread());

					// The schema check runs again inside the worker, so importarXML is reached
					// only after validarSchemaXML returns normally.
					srf0211BO.validarSchemaXML(txtPasta.getValorString(), txtPastaXSD.getValorString(), "XMLSchemaDocumento.xsd");
					// Arguments in order: the XML and backup paths, the entity and item "do
					// Cadastro" flags, the looked-up Ab18 and Ab15 objects, four checkbox states
					// including chkPCD, and each integration combo's getStartNumber(1) result. The
					// combos are read whether or not they are enabled.
					docsGerados = srf0211BO.importarXML(txtPasta.getValorString(), txtBackup.getValorString(), rdoEntidadeCadastro.isSelected(), rdoItemCadastro.isSelected(),
							(Ab18) controleEa01pcd.getObjeto(), (Ab15) controleEa01tipo.getObjeto(), chkTotalizarItens.isSelected(), chkManterNumeracao.isSelected(), chkExecutarFormula.isSelected(), chkPCD.isSelected(),
							cmbEa01slf.getStartNumber(1), cmbEa01ls.getStartNumber(1), cmbEa01scc.getStartNumber(1), cmbEa01scf.getStartNumber(1), cmbEa01sgc.getStartNumber(1), cmbEa01sgtir.getStartNumber(1), cmbEa01sce.getStartNumber(1));
					return true;
				}
			}.iniciaExecucao()) {
				// Runs on the calling thread after the worker has returned true, so docsGerados
				// already holds the list from importarXML.
				Mensagem.exibirMensagem("Importação do arquivo XML realizado com sucesso!");
				
				//Exibe os documentos gerados
				if(docsGerados != null && docsGerados.size() > 0)
					new SRF2001P1(this, docsGerados).setVisible(true);
				
				// Clearing the list before dispose means getDocsGerados returns null once a
				// successful import has closed the dialog.
				docsGerados = null;
				dispose();
			}
			
		} catch (ValidacaoException ve) {
			// The import uses the same error handling as validation: ValidacaoException messages
			// become warnings, and everything else goes to TelaErro.
			Mensagem.exibirMensagem(ve.getMessage(), TipoMensagem.WARNING);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao importar arquivo XML.");
		}
	}

	/**
	 * Selecting chkPCD disables all seven integration combos and clearing it enables them. Only
	 * setHabilitado is called here; the combos' values are not changed.
	 */
	private void chkPCDItemStateChanged(ItemEvent e) {
		try {
			if(chkPCD.isSelected()) {
				cmbEa01slf.setHabilitado(false);
				cmbEa01ls.setHabilitado(false);
				cmbEa01scc.setHabilitado(false);
				cmbEa01scf.setHabilitado(false);
				cmbEa01sgc.setHabilitado(false);
				cmbEa01sgtir.setHabilitado(false);
				cmbEa01sce.setHabilitado(false);
			} else {
				cmbEa01slf.setHabilitado(true);
				cmbEa01ls.setHabilitado(true);
				cmbEa01scc.setHabilitado(true);
				cmbEa01scf.setHabilitado(true);
				cmbEa01sgc.setHabilitado(true);
				cmbEa01sgtir.setHabilitado(true);
				cmbEa01sce.setHabilitado(true);
			}
		} catch (Exception ex) {
			// Any failure while switching the combos is reported through TelaErro, and the
			// checkbox keeps its new state.
			TelaErro.trataErro(ex, "Erro ao clicar em PCD.");
		}
	}

	/**
	 * The getters return the component instances created in initComponents. Changes made through
	 * them act directly on this dialog.
	 */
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

	public Panel getPnlDadosEntidade() {
		return pnlDadosEntidade;
	}

	public RadioButton getRdoEntidadeCadastro() {
		return rdoEntidadeCadastro;
	}

	public RadioButton getRdoEntidadeXML() {
		return rdoEntidadeXML;
	}

	public Panel getPnlDadosItem() {
		return pnlDadosItem;
	}

	public RadioButton getRdoItemCadastro() {
		return rdoItemCadastro;
	}

	public RadioButton getRdoItemXML() {
		return rdoItemXML;
	}

	public TextFieldNavegacao getNvgEa01pcd() {
		return nvgEa01pcd;
	}

	public Label getLblAb18descr() {
		return lblAb18descr;
	}

	public CheckBox getChkTotalizarItens() {
		return chkTotalizarItens;
	}

	public CheckBox getChkManterNumeracao() {
		return chkManterNumeracao;
	}

	public CheckBox getChkExecutarFormula() {
		return chkExecutarFormula;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public ComboBox getCmbEa01slf() {
		return cmbEa01slf;
	}

	public Label getLabel2() {
		return label2;
	}

	public CheckBox getChkPCD() {
		return chkPCD;
	}

	public Label getLabel3() {
		return label3;
	}

	public ComboBox getCmbEa01ls() {
		return cmbEa01ls;
	}

	public Label getLabel4() {
		return label4;
	}

	public Label getLabel5() {
		return label5;
	}

	public Label getLabel6() {
		return label6;
	}

	public Label getLabel7() {
		return label7;
	}

	public Label getLabel8() {
		return label8;
	}

	public ComboBox getCmbEa01scc() {
		return cmbEa01scc;
	}

	public ComboBox getCmbEa01scf() {
		return cmbEa01scf;
	}

	public ComboBox getCmbEa01sgc() {
		return cmbEa01sgc;
	}

	public ComboBox getCmbEa01sgtir() {
		return cmbEa01sgtir;
	}

	public ComboBox getCmbEa01sce() {
		return cmbEa01sce;
	}
	
	/**
	 * Returns the Ab18 navigation control. Its getObjeto result is the PCD object passed to
	 * importarXML.
	 */
	public ControleDeNavegacao getControleEa01pcd() {
		return controleEa01pcd;
	}

	/**
	 * @return the pathLocalArqXSDDOC
	 */
	public String getPathLocalArqXSDDOC() {
		// Null until isTarefaValida has assigned it.
		return pathLocalArqXSDDOC;
	}

	/**
	 * @return the pathLocalXMLDOC
	 */
	public String getPathLocalXMLDOC() {
		// Null until isTarefaValida has assigned it.
		return pathLocalXMLDOC;
	}

	public List<String> getDocsGerados() {
		// Holds the import result only between the worker's assignment and the reset after a
		// successful import; otherwise it is null.
		return docsGerados;
	}

	public Panel getPanel2() {
		return panel2;
	}

	public Label getLabel9() {
		return label9;
	}

	public Panel getPanel3() {
		return panel3;
	}

	public TextFieldNavegacao getNvgEa01tipo() {
		return nvgEa01tipo;
	}

	public Label getLblAb15nome() {
		return lblAb15nome;
	}

	public Label getLabel12() {
		return label12;
	}

	/**
	 * Returns the Ab15 navigation control. Its getObjeto result is the document type passed to
	 * importarXML.
	 */
	public ControleDeNavegacao getControleEa01tipo() {
		return controleEa01tipo;
	}
}
