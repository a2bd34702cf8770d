/*
 * Lists the financial documents found for a range of entities, a range of document types and a
 * date period, and exports the listed documents as a text remittance file. initComponents builds
 * the whole screen with absolute positions, binds the code fields to their lookup controls and
 * defines the grid columns. windowLoad then fills the default ranges and the inscription number.
 * Mostrar runs the DAO query inside a MultitecSwingThread and fills the grid, storing each Da02 in
 * the "Instancia" column. Exportar reads those stored objects back from whatever rows remain and
 * passes them, with the format, periodicity, folder, file name and period, to
 * SCF4001BO.exportarRemessa.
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
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.JFileChooser;
import javax.swing.JTable;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.scf.SCF4001BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.kernel.RootDAO;
import sam.dao.scf.Da02DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab80;
import sam.vo.scf.Da02;

/**
 * Process screen whose fields are created in initComponents and are not usable before the
 * constructor returns. The grid sprDa02s is the only state shared between the Mostrar and Exportar
 * actions: Mostrar fills it and Exportar reads it.
 */
public class SCF4003 extends TelaProcesso {
	private sam.cliente.swing.kernel.componentes.Panel panel1;
	private sam.cliente.swing.kernel.componentes.Label labelDa11ent;
	private sam.cliente.swing.kernel.componentes.Label labelDa11ent2;
	private TextFieldNavegacao nvgAb80Inicial;
	private TextFieldNavegacao nvgAb80Final;
	private sam.cliente.swing.kernel.componentes.Label lblAa80naInicial;
	private sam.cliente.swing.kernel.componentes.Label lblAa80naFinal;
	private sam.cliente.swing.kernel.componentes.compostos.ButtonList btlAb80;
	private sam.cliente.swing.kernel.componentes.Panel panel4;
	private sam.cliente.swing.kernel.componentes.Label labelDa11ent5;
	private sam.cliente.swing.kernel.componentes.Label labelDa11ent6;
	private TextFieldData txtPeriodoI;
	private TextFieldData txtPeriodoF;
	private sam.cliente.swing.kernel.componentes.Panel panel6;
	private TextFieldNavegacao nvgAb15tipoIni;
	private sam.cliente.swing.kernel.componentes.Label lblAb15DescrIni;
	private sam.cliente.swing.kernel.componentes.compostos.ButtonList btlAb15;
	private TextFieldNavegacao nvgAb15tipoFin;
	private sam.cliente.swing.kernel.componentes.Label lblAb15DescrFin;
	private sam.cliente.swing.kernel.componentes.Label labelDa11ent7;
	private sam.cliente.swing.kernel.componentes.Label labelDa11ent8;
	private sam.cliente.swing.kernel.componentes.Panel pnlDocumentos;
	private ScrollPane scrollPane1;
	private sam.cliente.swing.kernel.componentes.spread.Spread sprDa02s;
	private sam.cliente.swing.kernel.componentes.Label label2;
	private sam.cliente.swing.kernel.componentes.Panel panel9;
	private TextFieldString txtArquivo;
	private sam.cliente.swing.kernel.componentes.Label label9;
	private TextFieldArquivo txtPasta;
	private sam.cliente.swing.kernel.componentes.Label label10;
	private sam.cliente.swing.kernel.componentes.Button btnExportar;
	private sam.cliente.swing.kernel.componentes.Button btnMostrar;
	private sam.cliente.swing.kernel.componentes.Panel panel2;
	private sam.cliente.swing.kernel.componentes.Label label1;
	private sam.cliente.swing.kernel.componentes.ComboBox cmbPeriodo;
	private sam.cliente.swing.kernel.componentes.RadioButton rdoSerasa;
	private sam.cliente.swing.kernel.componentes.RadioButton rdoSCI;
	private sam.cliente.swing.kernel.componentes.Panel panel3;
	private TextFieldString txtNumInscricao;
	private ControleDeNavegacao controleAb15Ini;
	private ControleDeNavegacao controleAb15Fin;
	private ControleDeNavegacao controleAb80Ini;
	private ControleDeNavegacao controleAb80Fin;
	/**
	 * Obtained from RootDAO.factory in initComponents and used only by the Mostrar query.
	 */
	private Da02DAO da02Dao;

	/** Creates new form SCF4003 */
	public SCF4003(final Frame parent) {
		// The parent frame is passed to the superclass before any component exists, so the window
		// owner is set when initComponents later centres the dialog on it.
		super(parent);

		this.setTitle("SCF4003 - Remessa à IPC para Exclusão de Documentos");

		// Builds and wires every component; the getters below return null until this has run.
		initComponents();
	}

	/**
	 * Every container uses a null layout, so each child gets explicit bounds and each panel's size
	 * is computed by the same bounding-box loop. After the layout, the method creates the radio
	 * group, the DAO, the lookup controls, the grid columns, the defaults and the focus order. The
	 * content pane's size must be computed before pack() so the window takes that size.
	 */
	protected void initComponents() {
		this.panel1 = new Panel();
		this.labelDa11ent = new Label();
		this.labelDa11ent2 = new Label();
		this.nvgAb80Inicial = new TextFieldNavegacao();
		this.nvgAb80Final = new TextFieldNavegacao();
		this.lblAa80naInicial = new Label();
		this.lblAa80naFinal = new Label();
		this.btlAb80 = new sam.cliente.swing.kernel.componentes.compostos.ButtonList();
		this.panel4 = new Panel();
		this.labelDa11ent5 = new Label();
		this.labelDa11ent6 = new Label();
		this.txtPeriodoI = new sam.cliente.swing.kernel.componentes.compostos.TextFieldData();
		this.txtPeriodoF = new sam.cliente.swing.kernel.componentes.compostos.TextFieldData();
		this.panel6 = new Panel();
		this.nvgAb15tipoIni = new TextFieldNavegacao();
		this.lblAb15DescrIni = new Label();
		this.btlAb15 = new sam.cliente.swing.kernel.componentes.compostos.ButtonList();
		this.nvgAb15tipoFin = new TextFieldNavegacao();
		this.lblAb15DescrFin = new Label();
		this.labelDa11ent7 = new Label();
		this.labelDa11ent8 = new Label();
		this.pnlDocumentos = new Panel();
		this.scrollPane1 = new ScrollPane();
		this.sprDa02s = new sam.cliente.swing.kernel.componentes.spread.Spread();
		this.label2 = new Label();
		this.panel9 = new Panel();
		this.txtArquivo = new TextFieldString();
		this.label9 = new Label();
		this.txtPasta = new TextFieldArquivo();
		this.label10 = new Label();
		this.btnExportar = new Button();
		this.btnMostrar = new Button();
		this.panel2 = new Panel();
		this.label1 = new Label();
		this.cmbPeriodo = new ComboBox();
		this.rdoSerasa = new RadioButton();
		this.rdoSCI = new RadioButton();
		this.panel3 = new Panel();
		this.txtNumInscricao = new TextFieldString();

		final Container contentPane = getContentPane();
		// With no layout manager, nothing is placed automatically; a component added without
		// setBounds would stay at zero size.
		contentPane.setLayout(null);

		this.panel1.setBorder(new TitledBorder(null, "Entidades",
				TitledBorder.LEADING, TitledBorder.TOP));
		this.panel1.setLayout(null);

		this.labelDa11ent.setText("Inicial");
		this.panel1.add(this.labelDa11ent);
		this.labelDa11ent.setBounds(7, 22, 28, 14);

		this.labelDa11ent2.setText("Final");
		this.panel1.add(this.labelDa11ent2);
		this.labelDa11ent2.setBounds(7, 45, 28, 14);

		// Entity codes typed here are limited to 10 characters; the description label beside each
		// field is filled by the lookup control configured further down.
		this.nvgAb80Inicial.setMaxLength(10);
		this.panel1.add(this.nvgAb80Inicial);
		this.nvgAb80Inicial.setBounds(35, 16, 99, 20);

		this.nvgAb80Final.setMaxLength(10);
		this.panel1.add(this.nvgAb80Final);
		this.nvgAb80Final.setBounds(35, 39, 99, 20);

		this.lblAa80naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
		this.panel1.add(this.lblAa80naInicial);
		this.lblAa80naInicial.setBounds(136, 16, 167, 20);

		this.lblAa80naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
		this.panel1.add(this.lblAa80naFinal);
		this.lblAa80naFinal.setBounds(136, 39, 167, 20);

		this.panel1.add(this.btlAb80);
		this.btlAb80.setBounds(306, 20, 40, 31);
		{
			// With a null layout, a container does not derive a preferred size from its children,
			// so this block computes it. It takes the largest right and bottom edge over the
			// children and adds only the right and bottom insets, because child positions already
			// include the left and top offsets. For this panel, btlAb80 ends at 306+40=346 and
			// lblAa80naFinal at 39+20=59, so the size becomes 346 plus the right inset by 59 plus
			// the bottom inset.
			final Dimension dimensaoEntidades = new Dimension();

			int i = 0;
			for (; i < this.panel1.getComponentCount(); ++i) {
				final Rectangle bounds = this.panel1.getComponent(i)
						.getBounds();
				dimensaoEntidades.width = Math.max(bounds.x + bounds.width,
						dimensaoEntidades.width);
				dimensaoEntidades.height = Math.max(bounds.y + bounds.height,
						dimensaoEntidades.height);
			}

			final Insets margensEntidades = this.panel1.getInsets();
			dimensaoEntidades.width += margensEntidades.right;
			dimensaoEntidades.height += margensEntidades.bottom;
			this.panel1.setMinimumSize(dimensaoEntidades);
			this.panel1.setPreferredSize(dimensaoEntidades);
		}
		contentPane.add(this.panel1);
		// The explicit bounds place the panel on the content pane; the computed preferred size
		// only feeds the content pane's own sizing loop later.
		this.panel1.setBounds(3, 1, 352, 66);

		this.panel4.setBorder(new TitledBorder(null, "Período",
				TitledBorder.LEADING, TitledBorder.TOP));
		this.panel4.setLayout(null);

		this.labelDa11ent5.setText("Inicial");
		this.panel4.add(this.labelDa11ent5);
		this.labelDa11ent5.setBounds(8, 22, 28, 14);

		this.labelDa11ent6.setText("Final");
		this.panel4.add(this.labelDa11ent6);
		this.labelDa11ent6.setBounds(8, 45, 28, 14);

		// The default period runs from 1900 to 2099, so the date filter excludes nothing until the
		// user narrows it.
		this.txtPeriodoI.setText("01/01/1900");
		this.panel4.add(this.txtPeriodoI);
		this.txtPeriodoI.setBounds(37, 16, 100, 20);

		this.txtPeriodoF.setText("31/12/2099");
		this.panel4.add(this.txtPeriodoF);
		this.txtPeriodoF.setBounds(37, 39, 100, 20);
		{
			// Same bounding-box sizing as the entity panel; the date fields end at 37+100=137 wide
			// and 39+20=59 high before insets.
			final Dimension dimensaoPeriodo = new Dimension();

			int i = 0;
			for (; i < this.panel4.getComponentCount(); ++i) {
				final Rectangle bounds = this.panel4.getComponent(i).getBounds();
				dimensaoPeriodo.width = Math.max(bounds.x + bounds.width,
						dimensaoPeriodo.width);
				dimensaoPeriodo.height = Math.max(bounds.y + bounds.height,
						dimensaoPeriodo.height);
			}

			final Insets margensPeriodo = this.panel4.getInsets();
			dimensaoPeriodo.width += margensPeriodo.right;
			dimensaoPeriodo.height += margensPeriodo.bottom;
			this.panel4.setMinimumSize(dimensaoPeriodo);
			this.panel4.setPreferredSize(dimensaoPeriodo);
		}
		contentPane.add(this.panel4);
		this.panel4.setBounds(625, 1, 143, 66);

		this.panel6.setBorder(new TitledBorder(null, "Documentos",
				TitledBorder.LEADING, TitledBorder.TOP));
		this.panel6.setLayout(null);

		// Document type codes are limited to 5 characters in both the initial and the final field.
		this.nvgAb15tipoIni.setMaxLength(5);
		this.panel6.add(this.nvgAb15tipoIni);
		this.nvgAb15tipoIni.setBounds(36, 16, 67, 20);

		this.lblAb15DescrIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
		this.panel6.add(this.lblAb15DescrIni);
		this.lblAb15DescrIni.setBounds(105, 16, 118, 20);

		this.panel6.add(this.btlAb15);
		this.btlAb15.setBounds(226, 22, 40, 31);

		this.nvgAb15tipoFin.setMaxLength(5);
		this.panel6.add(this.nvgAb15tipoFin);
		this.nvgAb15tipoFin.setBounds(36, 39, 67, 20);

		this.lblAb15DescrFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
		this.panel6.add(this.lblAb15DescrFin);
		this.lblAb15DescrFin.setBounds(105, 39, 118, 20);

		this.labelDa11ent7.setText("Inicial");
		this.panel6.add(this.labelDa11ent7);
		this.labelDa11ent7.setBounds(7, 22, 30, 14);

		this.labelDa11ent8.setText("Final");
		this.panel6.add(this.labelDa11ent8);
		this.labelDa11ent8.setBounds(7, 45, 30, 14);
		{
			// Same sizing loop; here the widest child is btlAb15, ending at 226+40=266.
			final Dimension dimensaoDocumentos = new Dimension();

			int i = 0;
			for (; i < this.panel6.getComponentCount(); ++i) {
				final Rectangle bounds = this.panel6.getComponent(i)
						.getBounds();
				dimensaoDocumentos.width = Math.max(bounds.x + bounds.width,
						dimensaoDocumentos.width);
				dimensaoDocumentos.height = Math.max(bounds.y + bounds.height,
						dimensaoDocumentos.height);
			}

			final Insets margensDocumentos = this.panel6.getInsets();
			dimensaoDocumentos.width += margensDocumentos.right;
			dimensaoDocumentos.height += margensDocumentos.bottom;
			this.panel6.setMinimumSize(dimensaoDocumentos);
			this.panel6.setPreferredSize(dimensaoDocumentos);
		}
		contentPane.add(this.panel6);
		this.panel6.setBounds(354, 1, 272, 66);

		// A second panel titled "Documentos": this one holds the result grid, while panel6 above
		// holds the document type range.
		this.pnlDocumentos.setBorder(new TitledBorder(null, "Documentos",
				TitledBorder.LEADING, TitledBorder.TOP));
		this.pnlDocumentos.setLayout(null);

		// Columns keep their text widths and the scroll pane
		// scrolls horizontally instead of squeezing them.
		this.sprDa02s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		this.scrollPane1.setViewportView(this.sprDa02s);

		this.pnlDocumentos.add(this.scrollPane1);
		// The scroll pane spans x 7 to 999 inside a panel 1007 wide, leaving room for the border
		// on both sides.
		this.scrollPane1.setBounds(7, 15, 992, 530);

		this.label2
				.setText("<html><b>F7 para excluir documentos que não serão enviados</html></b>");
		this.pnlDocumentos.add(this.label2);
		// The hint is placed at y=0, on the border's title row, and is right-aligned so it ends at
		// 1000, level with the scroll pane's right edge; its height comes from its own preferred
		// size.
		this.label2.setBounds(706, 0, 294, this.label2.getPreferredSize().height);
		{
			final Dimension dimensaoPnlDocumentos = new Dimension();

			int i = 0;
			for (; i < this.pnlDocumentos.getComponentCount(); ++i) {
				final Rectangle bounds = this.pnlDocumentos.getComponent(i)
						.getBounds();
				dimensaoPnlDocumentos.width = Math.max(bounds.x + bounds.width,
						dimensaoPnlDocumentos.width);
				dimensaoPnlDocumentos.height = Math.max(bounds.y
						+ bounds.height, dimensaoPnlDocumentos.height);
			}

			final Insets margensPnlDocumentos = this.pnlDocumentos.getInsets();
			dimensaoPnlDocumentos.width += margensPnlDocumentos.right;
			dimensaoPnlDocumentos.height += margensPnlDocumentos.bottom;
			this.pnlDocumentos.setMinimumSize(dimensaoPnlDocumentos);
			this.pnlDocumentos.setPreferredSize(dimensaoPnlDocumentos);
		}
		contentPane.add(this.pnlDocumentos);
		this.pnlDocumentos.setBounds(3, 68, 1007, 552);

		this.panel9
				.setBorder(new TitledBorder(null, "Exportação", TitledBorder.LEADING, TitledBorder.TOP));
		this.panel9.setLayout(null);
		this.panel9.add(this.txtArquivo);
		this.txtArquivo.setBounds(388, 29, 259, 21);

		this.label9.setText("Nome do arquivo");
		this.panel9.add(this.label9);
		this.label9.setBounds(388, 17, 105, 12);

		this.panel9.add(this.txtPasta);
		this.txtPasta.setBounds(7, 29, 368, 21);

		this.label10.setText("Local para criar o arquivo TXT");
		this.panel9.add(this.label10);
		this.label10.setBounds(7, 16, 152, 13);

		this.btnExportar.setText("Exportar");
		this.btnExportar.setMnemonic('E');
		// The listener only delegates, so the export logic lives in btnExportarActionPerformed.
		this.btnExportar.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(final ActionEvent evt) {
				btnExportarActionPerformed(evt);
			}
		});
		this.panel9.add(this.btnExportar);
		this.btnExportar.setBounds(660, 23, 107, 26);
		{
			final Dimension dimensaoExportacao = new Dimension();

			int i = 0;
			for (; i < this.panel9.getComponentCount(); ++i) {
				final Rectangle bounds = this.panel9.getComponent(i).getBounds();
				dimensaoExportacao.width = Math.max(bounds.x + bounds.width,
						dimensaoExportacao.width);
				dimensaoExportacao.height = Math.max(bounds.y + bounds.height,
						dimensaoExportacao.height);
			}

			final Insets margensExportacao = this.panel9.getInsets();
			dimensaoExportacao.width += margensExportacao.right;
			dimensaoExportacao.height += margensExportacao.bottom;
			this.panel9.setMinimumSize(dimensaoExportacao);
			this.panel9.setPreferredSize(dimensaoExportacao);
		}
		contentPane.add(this.panel9);
		this.panel9.setBounds(235, 620, 775, 57);

		this.btnMostrar.setText("Mostrar");
		this.btnMostrar.setMnemonic('M');
		this.btnMostrar.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(final ActionEvent evt) {
				btnMostrarActionPerformed(evt);
			}
		});
		contentPane.add(this.btnMostrar);
		// The Mostrar button sits directly on the content pane, right of the inscription panel,
		// rather than inside any titled panel.
		this.btnMostrar.setBounds(917, 33, 93, 31);

		this.panel2.setBorder(new TitledBorder(null, " ", TitledBorder.LEADING,
				TitledBorder.TOP));
		this.panel2.setLayout(null);

		this.label1.setText("Periodicidade");
		this.panel2.add(this.label1);
		// The label keeps its preferred size at a fixed point, so longer text widens it without
		// moving it.
		this.label1.setBounds(new Rectangle(new Point(10, 33), this.label1
				.getPreferredSize()));
		this.panel2.add(this.cmbPeriodo);
		this.cmbPeriodo.setBounds(75, 26, 146, this.cmbPeriodo.getPreferredSize().height);

		this.rdoSerasa.setText("Serasa");
		this.rdoSerasa.setSelectDefault(true);
		// Serasa is selected before its item listener is added at the next statement, so the
		// handler does not run for this initial state. That is why the file name is set to
		// "SERASA" separately near the end of this method.
		this.rdoSerasa.setSelected(true);
		this.rdoSerasa.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(final ItemEvent evt) {
				rdoSerasaItemStateChanged(evt);
			}
		});
		this.panel2.add(this.rdoSerasa);
		this.rdoSerasa.setBounds(new Rectangle(new Point(6, 0), this.rdoSerasa
				.getPreferredSize()));

		this.rdoSCI.setText("SCI");
		this.rdoSCI.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(final ItemEvent evt) {
				rdoSCIItemStateChanged(evt);
			}
		});
		this.panel2.add(this.rdoSCI);
		// SCI sits at x=70 on the same row, to the right of the Serasa button.
		this.rdoSCI.setBounds(new Rectangle(new Point(70, 0), this.rdoSCI
				.getPreferredSize()));
		{
			final Dimension dimensaoPeriodicidade = new Dimension();

			int i = 0;
			for (; i < this.panel2.getComponentCount(); ++i) {
				final Rectangle bounds = this.panel2.getComponent(i).getBounds();
				dimensaoPeriodicidade.width = Math.max(bounds.x + bounds.width,
						dimensaoPeriodicidade.width);
				dimensaoPeriodicidade.height = Math.max(bounds.y
						+ bounds.height, dimensaoPeriodicidade.height);
			}

			final Insets margensPeriodicidade = this.panel2.getInsets();
			dimensaoPeriodicidade.width += margensPeriodicidade.right;
			dimensaoPeriodicidade.height += margensPeriodicidade.bottom;
			this.panel2.setMinimumSize(dimensaoPeriodicidade);
			this.panel2.setPreferredSize(dimensaoPeriodicidade);
		}
		contentPane.add(this.panel2);
		this.panel2.setBounds(5, 620, 230, 57);

		this.panel3.setBorder(new TitledBorder("Número da Inscrição"));
		this.panel3.setLayout(null);

		this.txtNumInscricao.setMaxLength(18);
		this.panel3.add(this.txtNumInscricao);
		this.txtNumInscricao.setBounds(8, 17, 134, 21);
		{
			final Dimension dimensaoInscricao = new Dimension();

			int i = 0;
			for (; i < this.panel3.getComponentCount(); ++i) {
				final Rectangle bounds = this.panel3.getComponent(i).getBounds();
				dimensaoInscricao.width = Math.max(bounds.x + bounds.width,
						dimensaoInscricao.width);
				dimensaoInscricao.height = Math.max(bounds.y + bounds.height,
						dimensaoInscricao.height);
			}

			final Insets margensInscricao = this.panel3.getInsets();
			dimensaoInscricao.width += margensInscricao.right;
			dimensaoInscricao.height += margensInscricao.bottom;
			this.panel3.setMinimumSize(dimensaoInscricao);
			this.panel3.setPreferredSize(dimensaoInscricao);
		}
		contentPane.add(this.panel3);
		this.panel3.setBounds(768, 21, 148, 46);
		{
			// The content pane is sized from all top-level panels and buttons. The farthest right
			// edge is pnlDocumentos and panel9, at 3+1007 and 235+775, both 1010. The bottom edge
			// is panel9 and panel2 at 620+57=677. pack() below relies on this preferred size.
			final Dimension dimensaoContentPane = new Dimension();

			int i = 0;
			for (; i < contentPane.getComponentCount(); ++i) {
				final Rectangle bounds = contentPane.getComponent(i).getBounds();
				dimensaoContentPane.width = Math.max(bounds.x + bounds.width,
						dimensaoContentPane.width);
				dimensaoContentPane.height = Math.max(bounds.y + bounds.height,
						dimensaoContentPane.height);
			}

			final Insets margensContentPane = contentPane.getInsets();
			dimensaoContentPane.width += margensContentPane.right;
			dimensaoContentPane.height += margensContentPane.bottom;
			contentPane.setMinimumSize(dimensaoContentPane);
			contentPane.setPreferredSize(dimensaoContentPane);
		}

		this.pack();
		// Centring must come after pack(), because only then is the window's final size known.
		this.setLocationRelativeTo(this.getOwner());

		// adiciona componentes relacionados aos radiobuttons...
		final ButtonGroup group = new ButtonGroup();
		// Grouping makes the two options mutually exclusive; each switch deselects one button and
		// selects the other, firing an item event on both.
		group.add(this.rdoSerasa);
		group.add(this.rdoSCI);

		// variaveis 
		this.da02Dao = RootDAO.factory.getDa02DAO();

		// controles de navegacao 
		this.controleAb15Ini = new ControleDeNavegacao(Ab15.class);
		this.controleAb15Ini.adicionaComponente(this.nvgAb15tipoIni,
				"ab15codigo");
		this.controleAb15Ini.adicionaComponente(this.lblAb15DescrIni,
				"ab15nome");
		this.controleAb15Fin = new ControleDeNavegacao(Ab15.class);
		this.controleAb15Fin.adicionaComponente(this.nvgAb15tipoFin,
				"ab15codigo");
		this.controleAb15Fin.adicionaComponente(this.lblAb15DescrFin,
				"ab15nome");
		this.btlAb15.configurarButtonList(this, "Tipos de Documentos",
				new String[] { "ab15codigo;Código",
						"ab15nome;Nome" }, this.controleAb15Ini,
				this.controleAb15Fin);

		// Same arrangement for entities; the description label shows the "aa80na" property as the
		// abbreviated name.
		this.controleAb80Ini = new ControleDeNavegacao(Ab80.class);
		this.controleAb80Ini.adicionaComponente(this.nvgAb80Inicial,
				"ab80codigo");
		this.controleAb80Ini.adicionaComponente(this.lblAa80naInicial,
				"aa80na");
		this.controleAb80Fin = new ControleDeNavegacao(Ab80.class);
		this.controleAb80Fin.adicionaComponente(this.nvgAb80Final,
				"ab80codigo");
		this.controleAb80Fin.adicionaComponente(this.lblAa80naFinal,
				"aa80na");
		this.btlAb80.configurarButtonList(this, "Entidades", new String[] {
				"ab80codigo;Código", "aa80na;Nome Abreviado" },
				this.controleAb80Ini, this.controleAb80Fin);

		// spread de documentos

		this.sprDa02s
				.adicionaColuna(new ColunaString(18)
						.setNome("Documento").setEditavel(false)
						.setLarguraTexto(24));
		this.sprDa02s
				.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L)
						.setNome("Número").setEditavel(false)
						.setLarguraTexto(8));
		this.sprDa02s
				.adicionaColuna(new ColunaString(4)
						.setNome("Série").setEditavel(false)
						.setLarguraTexto(5));
		this.sprDa02s
				.adicionaColuna(new ColunaString(5)
						.setNome("Parcela").setEditavel(false)
						.setLarguraTexto(6));
		this.sprDa02s
				.adicionaColuna(new ColunaInteger(false, true, 0L, 999L)
						.setNome("Quita").setEditavel(false)
						.setLarguraTexto(5));
		this.sprDa02s.adicionaColuna(new ColunaData()
				.setNome("Emissão").setEditavel(false).setLarguraTexto(11));
		this.sprDa02s.adicionaColuna(new ColunaData()
				.setNome("Vcto Nominal").setEditavel(false)
				.setLarguraTexto(11));
		this.sprDa02s.adicionaColuna(new ColunaData()
				.setNome("Pagamento").setEditavel(false).setLarguraTexto(11));
		this.sprDa02s.adicionaColuna(new ColunaDecimal(2, true)
				.setNome("Valor").setEditavel(false).setLarguraTexto(16));
		this.sprDa02s
				.adicionaColuna(new ColunaString(31).setNome("Entidade").setEditavel(false)
						.setLarguraTexto(35));
		// Holds the Da02 object of each row so the export can pass the original records to the
		// business object.
		this.sprDa02s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		// Users cannot add rows; the grid only ever contains rows produced by Mostrar.
		this.sprDa02s.setPermiteInclusao(false);

		// Called after every column has been added, so the configuration covers all eleven
		// columns.
		this.sprDa02s.configuraSpread();

		// demais configuracoes ...
		this.txtPasta.setDialogMode(JFileChooser.DIRECTORIES_ONLY);
		// Matches the initially selected Serasa option, since its handler did not run for the
		// initial selection.
		this.txtArquivo.setValor("SERASA");
		// Only the first letter of the chosen item is exported, so the items map to "M", "Q", "S"
		// and "D"; a new item must not share a first letter with an existing one.
		this.cmbPeriodo.addItens(new Object[] { "Mensal", "Quinzenal",
				"Semanal", "Diário", });
		// Focus starts at the initial entity, and tabbing follows the order of the filters, then
		// the export options.
		super.setComponenteFocoInicial(this.nvgAb80Inicial);
		super.setFocusOrder(this.nvgAb80Inicial, this.nvgAb80Final,
				this.nvgAb15tipoIni, this.nvgAb15tipoFin, this.txtPeriodoI,
				this.txtPeriodoF, this.btnMostrar, this.rdoSerasa,
				this.rdoSCI, this.cmbPeriodo, this.txtPasta, this.txtArquivo,
				this.btnExportar);
	}

	/**
	 * Runs when the window loads, after initComponents. It calls inicialFinal on both pairs of
	 * lookup controls and fills the inscription number from the active company record, which the
	 * user may still edit before exporting.
	 */
	@Override
	protected void windowLoad() {
		// define valores iniciais para componentes ...
		ControleDeNavegacao.inicialFinal(this.controleAb15Ini,
				this.controleAb15Fin);
		ControleDeNavegacao.inicialFinal(this.controleAb80Ini,
				this.controleAb80Fin);
		final Aa65 empresaAtiva = this.getVariaveisDoSistema().getEmpresaAtiva();
		this.txtNumInscricao.setValor(empresaAtiva.getAa65ni());
	}

	/**
	 * Clears the grid and refills it with the documents matching the current filters. Each click
	 * replaces the previous result instead of adding to it. Any exception raised while starting
	 * the thread is reported through TelaErro.
	 */
	private void btnMostrarActionPerformed(final ActionEvent evt) {
		try {
			// inicia thread ...
			final MultitecSwingThread thread = new MultitecSwingThread("Aguarde... ", true) {
				@Override
				public boolean execucao() throws Exception,
						ThreadCanceladaException {
					// apaga exibicao de documentos
					SCF4003.this.sprDa02s.apagarSpread();

					// efetua pesquisa
					int i = 0;
					// The two ranges arrive as where-clause fragments built by each button list
					// from its initial and final controls; the period is passed as the two date
					// values.
					final List list = SCF4003.this.da02Dao
							.findRemessaExclusaoSPC(
									SCF4003.this.btlAb80.getWhereInicialFinal(),
									SCF4003.this.btlAb15.getWhereInicialFinal(),
									SCF4003.this.txtPeriodoI.getValorDate(),
									SCF4003.this.txtPeriodoF.getValorDate());

					// exibe resultado no spread

					for (final Iterator iter = list.iterator(); iter.hasNext();) {
						// Each iteration appends one row and then fills row i, so i must advance
						// exactly once per record.
						Da02 da = (Da02) iter.next();

						SCF4003.this.sprDa02s.addRow();
						// The document cell joins code and name with a dash, for example code 10
						// with name "Duplicata" gives "10-Duplicata".
						SCF4003.this.sprDa02s.setValueAt(da.getAb15().getAb15codigo()
										+ "-" + da.getAb15().getAb15nome(), i,
								"Documento");
						SCF4003.this.sprDa02s.setValueAt(da.getDa02num(), i,
								"Número");
						SCF4003.this.sprDa02s.setValueAt(da.getDa02serie(), i,
								"Série");
						SCF4003.this.sprDa02s.setValueAt(da.getDa02parcela(), i,
								"Parcela");
						SCF4003.this.sprDa02s.setValueAt(da.getDa02quita(), i,
								"Quita");
						SCF4003.this.sprDa02s.setValueAt(da.getDa02dtemis(), i,
								"Emissão");
						SCF4003.this.sprDa02s.setValueAt(da.getDa02dtvcton(), i,
								"Vcto Nominal");
						SCF4003.this.sprDa02s.setValueAt(da.getDa02dtpgto(), i,
								"Pagamento");
						SCF4003.this.sprDa02s.setValueAt(da.getDa02valor(), i,
								"Valor");
						// The entity cell follows the same pattern: the entity code, a dash, and
						// the abbreviated name from its Aa80.
						SCF4003.this.sprDa02s.setValueAt(
								da.getAb80ByDa02ent().getAb80codigo() + "-"
										+ da.getAb80ByDa02ent().getAa80().getAa80na(), 
										i,"Entidade");
						// The record itself is kept so the export works on the exact objects
						// listed, without running the query again.
						SCF4003.this.sprDa02s.setValueAt(da, i, "Instancia");
						++i;
					}

					// exibe mensagem quando não encontrado documento ...
					if ((list == null) || (list.size() == 0)) {
						Mensagem
								.exibirMensagem(
										"Nenhum documento financeiro foi encontrado.",
										TipoMensagem.INFORMATION);
					}

					return true;
				}
			};

			if (thread.iniciaExecucao()) {

			}
		} catch (final Exception e) {
			TelaErro.trataErro(e,
					"Erro ao exibir os documentos para remessa de exclusão.");
		}
	}

	/**
	 * Checks that the grid has rows and asks for confirmation, then exports the rows in a
	 * MultitecSwingThread. On success it clears the grid so a finished remittance is not exported
	 * twice. Validation failures are shown as warnings; any other exception goes to TelaErro.
	 */
	private void btnExportarActionPerformed(final ActionEvent evt) {
		try {
			// confirmações ...
			// / -> quantidade de documentos
			if (this.sprDa02s.getRowCount() == 0) {
				Mensagem.exibirMensagem("Nenhum documento foi informado.");
				this.nvgAb80Inicial.requestFocus();
				return;
			}
			// / -> confirmação da exportação
			if (Mensagem
					.exibirMensagem("Confirma exportação da remessa?",
							TipoMensagem.QUESTION) == 1) {
				return;
			}

			// inicia thread
			final MultitecSwingThread thread = new MultitecSwingThread("Aguarde... ", true) {
				@Override
				public boolean execucao() throws Exception,
						ThreadCanceladaException {
					// busca documentos no spread
					final List list = new ArrayList();
					
					for (int i = 0; i < SCF4003.this.sprDa02s.getRowCount(); i++) 
						list.add((Da02) SCF4003.this.sprDa02s.getValueAt(i,
										"Instancia"));

					// define tipo de remessa ...
					final String tipoRemessa = (String) SCF4003.this.cmbPeriodo
							.getSelectedItem();

					// bo 
					final SCF4001BO scf4001BO = ProcessoMultitec.factory
							.getSCF4001BO();
					// The business object receives this thread's control object before the export
					// starts.
					scf4001BO.setControleThread(this.getControleThread());
					// The format is 0 for Serasa and 1 for SCI. Periodicity "Semanal" is passed as
					// "S". The folder and file name are passed as typed, and the two dates are
					// those of the filter used for the listed rows unless the user changed them
					// after Mostrar.
					scf4001BO.exportarRemessa(list,
							SCF4003.this.rdoSerasa.isSelected() ? 0 : 1,
							SCF4003.this.txtNumInscricao.getValorString(), tipoRemessa
									.substring(0, 1), SCF4003.this.txtPasta
									.getValorString(), SCF4003.this.txtArquivo
									.getValorString(), SCF4003.this.txtPeriodoI
									.getValorDate(), SCF4003.this.txtPeriodoF
									.getValorDate(), 
									true);

					return true;
				}
			};

			// Only a successful run shows the message and clears the grid; a failed or cancelled
			// run leaves the rows in place for another attempt.
			if (thread.iniciaExecucao()) {
				Mensagem.exibirMensagem("Exportação da remessa realizada com sucesso.");
				this.sprDa02s.apagarSpread();
				this.nvgAb80Inicial.requestFocus();
			}
		} catch (final ValidacaoException e) {
			Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
		} catch (final Exception e) {
			TelaErro.trataErro(e, "Erro ao exportar documentos para remessa.");
		}
	}

	/**
	 * Runs on every item change of the Serasa button, including its deselection. When the user
	 * picks SCI, Swing's ButtonGroup deselects Serasa first and then selects SCI. The SCI handler
	 * therefore runs last and its values stand.
	 */
	private void rdoSerasaItemStateChanged(final ItemEvent evt) {
		this.cmbPeriodo.setHabilitado(true);
		// Restores the default file name; any name the user typed is overwritten whenever the
		// option changes.
		this.txtArquivo.setValor("SERASA");
	}

	private void rdoSCIItemStateChanged(final ItemEvent evt) {
		// The periodicity combo is disabled for SCI, though its current item is still sent by the
		// export.
		this.cmbPeriodo.setHabilitado(false);
		this.txtArquivo.setValor("SCI");
	}

	/**
	 * @return Returns the btlAb15.
	 */
	public ButtonList getBtlAb15() {
		return btlAb15;
	}

	/**
	 * @return Returns the btnExportar.
	 */
	public Button getBtnExportar() {
		return btnExportar;
	}

	/**
	 * @return Returns the btnMostrar.
	 */
	public Button getBtnMostrar() {
		return btnMostrar;
	}

	/**
	 * @return Returns the cmbPeriodo.
	 */
	public ComboBox getCmbPeriodo() {
		return cmbPeriodo;
	}

	/**
	 * @return Returns the controleAb80Fin.
	 */
	public ControleDeNavegacao getControleAa80Fin() {
		// Returns the same control as getControleAb80Fin.
		return controleAb80Fin;
	}

	/**
	 * @return Returns the controleAb80Ini.
	 */
	public ControleDeNavegacao getControleAa80Ini() {
		// Returns the same control as getControleAb80Ini.
		return controleAb80Ini;
	}

	/**
	 * @return Returns the controleAb15Fin.
	 */
	public ControleDeNavegacao getControleAb15Fin() {
		return controleAb15Fin;
	}

	/**
	 * @return Returns the controleAb15Ini.
	 */
	public ControleDeNavegacao getControleAb15Ini() {
		return controleAb15Ini;
	}

	/**
	 * @return Returns the label1.
	 */
	public Label getLabel1() {
		return label1;
	}

	/**
	 * @return Returns the label10.
	 */
	public Label getLabel10() {
		return label10;
	}

	/**
	 * @return Returns the label9.
	 */
	public Label getLabel9() {
		return label9;
	}

	/**
	 * @return Returns the labelDa11ent.
	 */
	public Label getLabelDa11ent() {
		return labelDa11ent;
	}

	/**
	 * @return Returns the labelDa11ent2.
	 */
	public Label getLabelDa11ent2() {
		return labelDa11ent2;
	}

	/**
	 * @return Returns the labelDa11ent5.
	 */
	public Label getLabelDa11ent5() {
		return labelDa11ent5;
	}

	/**
	 * @return Returns the labelDa11ent6.
	 */
	public Label getLabelDa11ent6() {
		return labelDa11ent6;
	}

	/**
	 * @return Returns the labelDa11ent7.
	 */
	public Label getLabelDa11ent7() {
		return labelDa11ent7;
	}

	/**
	 * @return Returns the labelDa11ent8.
	 */
	public Label getLabelDa11ent8() {
		return labelDa11ent8;
	}

	/**
	 * @return Returns the lblAa80naFinal.
	 */
	public Label getLblAa80naFinal() {
		return lblAa80naFinal;
	}

	/**
	 * @return Returns the lblAa80naInicial.
	 */
	public Label getLblAa80naInicial() {
		return lblAa80naInicial;
	}

	/**
	 * @return Returns the lblAb15DescrFin.
	 */
	public Label getLblAb15DescrFin() {
		return lblAb15DescrFin;
	}

	/**
	 * @return Returns the lblAb15DescrIni.
	 */
	public Label getLblAb15DescrIni() {
		return lblAb15DescrIni;
	}

	/**
	 * @return Returns the nvgAb15tipoFin.
	 */
	public TextFieldNavegacao getNvgAb15tipoFin() {
		return nvgAb15tipoFin;
	}

	/**
	 * @return Returns the nvgAb15tipoIni.
	 */
	public TextFieldNavegacao getNvgAb15tipoIni() {
		return nvgAb15tipoIni;
	}

	/**
	 * @return Returns the panel1.
	 */
	public Panel getPanel1() {
		return panel1;
	}

	/**
	 * @return Returns the panel2.
	 */
	public Panel getPanel2() {
		return panel2;
	}

	/**
	 * @return Returns the panel4.
	 */
	public Panel getPanel4() {
		return panel4;
	}

	/**
	 * @return Returns the panel6.
	 */
	public Panel getPanel6() {
		return panel6;
	}

	/**
	 * @return Returns the panel9.
	 */
	public Panel getPanel9() {
		return panel9;
	}

	/**
	 * @return Returns the pnlDocumentos.
	 */
	public Panel getPnlDocumentos() {
		return pnlDocumentos;
	}

	/**
	 * @return Returns the rdoSCI.
	 */
	public RadioButton getRdoSCI() {
		return rdoSCI;
	}

	/**
	 * @return Returns the da02Dao.
	 */
	public Da02DAO getDa02Dao() {
		// The DAO is assigned in initComponents, so this returns null before construction
		// completes.
		return da02Dao;
	}

	/**
	 * @return Returns the label2.
	 */
	public Label getLabel2() {
		return label2;
	}

	/**
	 * @return Returns the rdoSerasa.
	 */
	public RadioButton getRdoSerasa() {
		return rdoSerasa;
	}

	/**
	 * @return Returns the scrollPane1.
	 */
	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	/**
	 * @return Returns the btlAb80.
	 */
	public ButtonList getBtlAb80() {
		return btlAb80;
	}

	/**
	 * @return Returns the controleAb80Fin.
	 */
	public ControleDeNavegacao getControleAb80Fin() {
		return controleAb80Fin;
	}

	/**
	 * @return Returns the controleAb80Ini.
	 */
	public ControleDeNavegacao getControleAb80Ini() {
		return controleAb80Ini;
	}

	/**
	 * @return Returns the sprDa02s.
	 */
	public Spread getSprDa02s() {
		// The grid returned here is the one both actions read and write; changing its rows from
		// outside changes what the export sends.
		return sprDa02s;
	}

	/**
	 * @return Returns the panel3.
	 */
	public Panel getPanel3() {
		return panel3;
	}

	/**
	 * @return Returns the txtNumInscricao.
	 */
	public TextFieldString getTxtNumInscricao() {
		return txtNumInscricao;
	}

	/**
	 * @return Returns the nvgAb80Final.
	 */
	public TextFieldNavegacao getNvgAb80Final() {
		return nvgAb80Final;
	}

	/**
	 * @return Returns the nvgAb80Inicial.
	 */
	public TextFieldNavegacao getNvgAb80Inicial() {
		return nvgAb80Inicial;
	}

	/**
	 * @return Returns the txtArquivo.
	 */
	public TextFieldString getTxtArquivo() {
		return txtArquivo;
	}

	/**
	 * @return Returns the txtPasta.
	 */
	public TextFieldArquivo getTxtPasta() {
		return txtPasta;
	}

	/**
	 * @return Returns the txtPeriodoF.
	 */
	public TextFieldData getTxtPeriodoF() {
		return txtPeriodoF;
	}

	/**
	 * @return Returns the txtPeriodoI.
	 */
	public TextFieldData getTxtPeriodoI() {
		// The initial date is read both by the query and by the export, so editing it between the
		// two changes only the exported period.
		return txtPeriodoI;
	}
}
