/*
 * Builds a Swing dialog that gathers the parameters for a Sintegra export and hands them to
 * SGT3003BO.gerarSintegraRJ. The constructor calls initComponents, which places every control by
 * absolute bounds, fills the combo boxes, groups the radio buttons and obtains the DAOs.
 * windowLoad then fills the spread with the records from aa60Dao.findOrderByNome and selects every
 * row. Clicking Exportar reads the selected rows' hidden "Id" values and all other inputs, and
 * runs the business call inside a MultitecSwingThread. The spread is the shared state between
 * loading and exporting: the row index links the visible "Estado" cell to its hidden id.
 */
package sam.cliente.swing.tarefas.sgt;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.border.TitledBorder;

import sam.business.sgt.SGT3003BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa60DAO;
import sam.dao.cgs.Ab15DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.cas.Aa60;

/**
 * <p>
 * Tela de gera&ccedil;&atilde;o do Sintegra - Rio de Janeiro (SGT3003)
 * </p>
 * 
 */
public class SGT3003 extends TelaProcesso {

	private Panel panel1;

	private Label label1;

	private Label label2;

	/**
	 * Start of the period, read with getValorDate when exporting; its pattern is set to 2 in
	 * initComponents.
	 */
	private TextFieldData txtPeriodoIni;

	private TextFieldData txtPeriodoFin;

	private Panel panel2;

	private ScrollPane scrollPane1;

	/**
	 * Grid with a visible "Estado" column and a hidden "Id" column; the export handler turns each
	 * selected row into a Long through the "Id" column name.
	 */
	private Spread sprAa60s;

	private ComboBox cmbVersao;
	private Label label3;
	private Panel panel3;
	/**
	 * The three operation radios are joined in one ButtonGroup; the export handler encodes them as
	 * 0, 1 or 2.
	 */
	private RadioButton rdoOperE;
	private RadioButton rdoOperS;
	private RadioButton rdoOperAmbos;

	private Panel panel9;

	private TextFieldString txtArquivo;

	private Label label9;

	private TextFieldArquivo txtPasta;

	private Label label10;

	private Button btnExportar;

	private Label label4;

	/**
	 * Its selected item's leading code is passed to the business object as a string.
	 */
	private ComboBox cmbFinalidade;

	private Panel panel4;

	/**
	 * The eleven record-type checkboxes are passed to gerarSintegraRJ as booleans, in the order
	 * 50, 51, 53, 54, 55, 60, 61, 70, 71, 74, 85.
	 */
	private CheckBox chkTipo50;

	private CheckBox chkTipo51;

	private CheckBox chkTipo53;

	private CheckBox chkTipo54;

	private CheckBox chkTipo55;

	private CheckBox chkTipo60;

	private CheckBox chkTipo61;

	private CheckBox chkTipo70;

	private CheckBox chkTipo71;

	private CheckBox chkTipo74;

	private CheckBox chkTipo85;

	/**
	 * DAO de Estados.
	 */
	private Aa60DAO aa60Dao;
	
	/**
	 * Obtained from RootDAO.factory in initComponents, next to aa60Dao.
	 */
	private Ab15DAO ab15Dao;

	private Label label5;
	private ComboBox cmbNatOper;

	/**
	 * Construtor.
	 * 
	 * @param owner
	 */
	public SGT3003(Frame owner) {
		// The owner frame is also used at the end of initComponents to center the dialog.
		super(owner);
		super.setTitle("SGT3003 - SINTEGRA (Rio de Janeiro)");
		initComponents();
	}

	/**
	 * Inicializar componentes.
	 */
	protected void initComponents() {
		// Every component is created before any layout code runs, because the layout blocks below
		// add and size these fields and would fail on a null.
		this.panel1 = new Panel();
		this.label1 = new Label();
		this.label2 = new Label();
		this.txtPeriodoIni = new TextFieldData();
		this.txtPeriodoFin = new TextFieldData();
		this.panel2 = new Panel();
		this.scrollPane1 = new ScrollPane();
		this.sprAa60s = new Spread();
		this.cmbVersao = new ComboBox();
		this.label3 = new Label();
		this.panel3 = new Panel();
		this.rdoOperE = new RadioButton();
		this.rdoOperS = new RadioButton();
		this.rdoOperAmbos = new RadioButton();
		this.panel9 = new Panel();
		this.txtArquivo = new TextFieldString();
		this.label9 = new Label();
		this.txtPasta = new TextFieldArquivo();
		this.label10 = new Label();
		this.btnExportar = new Button();
		this.label4 = new Label();
		this.cmbFinalidade = new ComboBox();
		this.panel4 = new Panel();
		this.chkTipo50 = new CheckBox();
		this.chkTipo51 = new CheckBox();
		this.chkTipo53 = new CheckBox();
		this.chkTipo54 = new CheckBox();
		this.chkTipo55 = new CheckBox();
		this.chkTipo60 = new CheckBox();
		this.chkTipo61 = new CheckBox();
		this.chkTipo70 = new CheckBox();
		this.chkTipo71 = new CheckBox();
		this.chkTipo74 = new CheckBox();
		this.chkTipo85 = new CheckBox();
		this.label5 = new Label();
		this.cmbNatOper = new ComboBox();

		//======== this ========
		Container contentPane = this.getContentPane();
		// A null layout means no layout manager positions anything: each child gets explicit
		// bounds, and the preferred sizes below are computed by hand.
		contentPane.setLayout(null);

		//======== this.panel1 ========
		{
			this.panel1.setBorder(new TitledBorder(null, "Per\u00edodo", TitledBorder.LEADING, TitledBorder.TOP));
			this.panel1.setLayout(null);

			//---- this.label1 ----
			this.label1.setText("Inicial");
			this.panel1.add(this.label1);
			// Placed at a fixed point, with the label's own preferred size as width and height.
			this.label1.setBounds(new Rectangle(new Point(8, 23), this.label1.getPreferredSize()));

			//---- this.label2 ----
			this.label2.setText("Final");
			this.panel1.add(this.label2);
			this.label2.setBounds(new Rectangle(new Point(8, 46), this.label2.getPreferredSize()));
			this.panel1.add(this.txtPeriodoIni);
			// Fixed width of 80, with the height taken from the field's preferred size.
			this.txtPeriodoIni.setBounds(39, 17, 80, this.txtPeriodoIni.getPreferredSize().height);
			this.panel1.add(this.txtPeriodoFin);
			this.txtPeriodoFin.setBounds(39, 40, 80, this.txtPeriodoFin.getPreferredSize().height);

			// compute preferred size
			Dimension preferredSize = new Dimension();
			// Without a layout manager the panel cannot report its own size, so this takes the
			// farthest right and bottom edges of its children. For example, txtPeriodoFin at x 39
			// with width 80 gives a width of 119 before insets.
			for (int i = 0; i < this.panel1.getComponentCount(); i++) {
				Rectangle bounds = this.panel1.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			// Only the right and bottom insets are added: the children's x and y offsets already
			// leave room for the left and top border.
			Insets insets = this.panel1.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			this.panel1.setMinimumSize(preferredSize);
			this.panel1.setPreferredSize(preferredSize);
		}
		contentPane.add(this.panel1);
		// These explicit bounds decide where and how large the panel appears in the null-layout
		// content pane. The computed preferred size above only answers size queries.
		this.panel1.setBounds(498, 5, 147, 67);

		//======== this.panel2 ========
		{
			this.panel2.setBorder(new TitledBorder(null, "Estados a Exportar", TitledBorder.LEADING, TitledBorder.TOP));
			this.panel2.setLayout(null);

			//======== this.scrollPane1 ========
			{
				// The spread goes into the scroll pane's viewport so that long lists scroll inside
				// the fixed 180 by 253 area.
				this.scrollPane1.setViewportView(this.sprAa60s);
			}
			this.panel2.add(this.scrollPane1);
			this.scrollPane1.setBounds(5, 16, 180, 253);

			// compute preferred size
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < this.panel2.getComponentCount(); i++) {
				Rectangle bounds = this.panel2.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = this.panel2.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			this.panel2.setMinimumSize(preferredSize);
			this.panel2.setPreferredSize(preferredSize);
		}
		contentPane.add(this.panel2);
		// The left column of the window, spanning the same height (275) as panel4 and the bottom
		// of panel9.
		this.panel2.setBounds(2, 5, 190, 275);
		contentPane.add(this.cmbVersao);
		this.cmbVersao.setBounds(500, 158, 233, this.cmbVersao.getPreferredSize().height);

		//---- this.label3 ----
		this.label3.setText("Vers\u00e3o do Layout");
		contentPane.add(this.label3);
		this.label3.setBounds(new Rectangle(new Point(501, 143), this.label3.getPreferredSize()));

		//======== this.panel3 ========
		{
			this.panel3.setBorder(new TitledBorder(null, "Opera\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP));
			this.panel3.setLayout(null);

			//---- this.rdoOperE ----
			this.rdoOperE.setText("Entrada");
			this.panel3.add(this.rdoOperE);
			// Each radio is 17 pixels tall and placed 17 pixels below the previous one (y 13, 30,
			// 47), so the three stack with no gap.
			this.rdoOperE.setBounds(10, 13, this.rdoOperE.getPreferredSize().width, 17);

			//---- this.rdoOperS ----
			this.rdoOperS.setText("Sa\u00edda");
			this.panel3.add(this.rdoOperS);
			this.rdoOperS.setBounds(10, 30, this.rdoOperS.getPreferredSize().width, 17);

			//---- this.rdoOperAmbos ----
			this.rdoOperAmbos.setText("Ambos");
			this.rdoOperAmbos.setSelectDefault(true);
			// Ambos starts selected, so one of the three options is checked as soon as the group
			// is formed.
			this.rdoOperAmbos.setSelected(true);
			this.panel3.add(this.rdoOperAmbos);
			this.rdoOperAmbos.setBounds(10, 47, this.rdoOperAmbos.getPreferredSize().width, 17);

			// compute preferred size
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < this.panel3.getComponentCount(); i++) {
				Rectangle bounds = this.panel3.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = this.panel3.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			this.panel3.setMinimumSize(preferredSize);
			this.panel3.setPreferredSize(preferredSize);
		}
		contentPane.add(this.panel3);
		this.panel3.setBounds(645, 5, 89, 67);

		//======== this.panel9 ========
		{
			this.panel9.setBorder(new TitledBorder(null, "Exporta\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP));
			this.panel9.setLayout(null);
			this.panel9.add(this.txtArquivo);
			this.txtArquivo.setBounds(7, 66, 259, 21);

			//---- this.label9 ----
			this.label9.setText("Nome do arquivo");
			this.panel9.add(this.label9);
			this.label9.setBounds(7, 54, 105, 12);
			this.panel9.add(this.txtPasta);
			this.txtPasta.setBounds(7, 29, 343, 21);

			//---- this.label10 ----
			this.label10.setText("Local para criar o arquivo TXT");
			this.panel9.add(this.label10);
			this.label10.setBounds(7, 16, 152, 13);

			//---- this.btnExportar ----
			this.btnExportar.setText("Exportar");
			this.btnExportar.setMnemonic('E');
			// The anonymous listener only delegates, keeping the export logic in
			// btnExportarActionPerformed.
			this.btnExportar.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					btnExportarActionPerformed(e);
				}
			});
			this.panel9.add(this.btnExportar);
			this.btnExportar.setBounds(272, 60, 78, 26);

			// compute preferred size
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < this.panel9.getComponentCount(); i++) {
				Rectangle bounds = this.panel9.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = this.panel9.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			this.panel9.setMinimumSize(preferredSize);
			this.panel9.setPreferredSize(preferredSize);
		}
		contentPane.add(this.panel9);
		// Sits under the combo boxes at y 185 and ends at y 280, the same bottom edge as panel2
		// and panel4.
		this.panel9.setBounds(498, 185, 356, 95);

		//---- this.label4 ----
		this.label4.setText("Finalidade");
		contentPane.add(this.label4);
		this.label4.setBounds(new Rectangle(new Point(500, 71), this.label4.getPreferredSize()));
		contentPane.add(this.cmbFinalidade);
		this.cmbFinalidade.setBounds(500, 86, 233, this.cmbFinalidade.getPreferredSize().height);

		//======== this.panel4 ========
		{
			this.panel4.setBorder(new TitledBorder(null, "Gerar Registros:", TitledBorder.LEADING, TitledBorder.TOP));
			this.panel4.setLayout(null);

			//---- this.chkTipo50 ----
			this.chkTipo50.setText("Tipo 50 - Contribuinte do ICMS");
			this.chkTipo50.setSelectDefault(true);
			this.panel4.add(this.chkTipo50);
			this.chkTipo50.setBounds(new Rectangle(new Point(7, 21), this.chkTipo50.getPreferredSize()));

			//---- this.chkTipo51 ----
			this.chkTipo51.setText("Tipo 51 - Contribuinte do IPI");
			this.chkTipo51.setSelectDefault(true);
			this.panel4.add(this.chkTipo51);
			this.chkTipo51.setBounds(new Rectangle(new Point(7, 44), this.chkTipo51.getPreferredSize()));

			//---- this.chkTipo53 ----
			this.chkTipo53.setText("Tipo 53 - Substituto Tribut\u00e1rio");
			this.chkTipo53.setSelectDefault(true);
			this.panel4.add(this.chkTipo53);
			this.chkTipo53.setBounds(new Rectangle(new Point(7, 67), this.chkTipo53.getPreferredSize()));

			//---- this.chkTipo54 ----
			this.chkTipo54.setText("Tipo 54 - Itens do Documento");
			this.chkTipo54.setSelectDefault(true);
			this.panel4.add(this.chkTipo54);
			this.chkTipo54.setBounds(new Rectangle(new Point(7, 90), this.chkTipo54.getPreferredSize()));

			//---- this.chkTipo55 ----
			this.chkTipo55.setText("Tipo 55 - GNRE");
			this.chkTipo55.setSelectDefault(true);
			this.panel4.add(this.chkTipo55);
			this.chkTipo55.setBounds(new Rectangle(new Point(7, 113), this.chkTipo55.getPreferredSize()));

			//---- this.chkTipo60 ----
			this.chkTipo60.setText("Tipo 60 - Cupom Fiscal (60M e 60A)");
			this.chkTipo60.setSelectDefault(true);
			this.panel4.add(this.chkTipo60);
			this.chkTipo60.setBounds(new Rectangle(new Point(7, 136), this.chkTipo60.getPreferredSize()));

			//---- this.chkTipo61 ----
			this.chkTipo61.setText("Tipo 61 - B. Passagem, Consumidor e Produtor (61 e 61R)");
			this.chkTipo61.setSelectDefault(true);
			this.panel4.add(this.chkTipo61);
			// Unlike the other checkboxes, this one gets a fixed width of 295 instead of its
			// preferred width, which fits inside panel4's 307-pixel bounds.
			this.chkTipo61.setBounds(7, 159, 295, this.chkTipo61.getPreferredSize().height);

			//---- this.chkTipo70 ----
			this.chkTipo70.setText("Tipo 70 - Documentos de Transporte");
			this.chkTipo70.setSelectDefault(true);
			this.panel4.add(this.chkTipo70);
			this.chkTipo70.setBounds(new Rectangle(new Point(7, 182), this.chkTipo70.getPreferredSize()));

			//---- this.chkTipo71 ----
			this.chkTipo71.setText("Tipo 71 - Carga Transportada");
			this.chkTipo71.setSelectDefault(true);
			this.panel4.add(this.chkTipo71);
			this.chkTipo71.setBounds(new Rectangle(new Point(7, 205), this.chkTipo71.getPreferredSize()));

			//---- this.chkTipo74 ----
			this.chkTipo74.setText("Tipo 74 - Invent\u00e1rio");
			this.chkTipo74.setSelectDefault(true);
			this.panel4.add(this.chkTipo74);
			this.chkTipo74.setBounds(new Rectangle(new Point(7, 228), this.chkTipo74.getPreferredSize()));

			//---- this.chkTipo85 ----
			this.chkTipo85.setText("Tipo 85 - Exporta\u00e7\u00f5es");
			this.chkTipo85.setSelectDefault(true);
			this.panel4.add(this.chkTipo85);
			this.chkTipo85.setBounds(new Rectangle(new Point(7, 251), this.chkTipo85.getPreferredSize()));

			// compute preferred size
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < this.panel4.getComponentCount(); i++) {
				Rectangle bounds = this.panel4.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = this.panel4.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			this.panel4.setMinimumSize(preferredSize);
			this.panel4.setPreferredSize(preferredSize);
		}
		contentPane.add(this.panel4);
		this.panel4.setBounds(191, 5, 307, 275);

		//---- this.label5 ----
		this.label5.setText("Natureza das Opera\u00e7\u00f5es");
		contentPane.add(this.label5);
		this.label5.setBounds(new Rectangle(new Point(500, 107), this.label5.getPreferredSize()));
		contentPane.add(this.cmbNatOper);
		// Fixed height of 21, whereas cmbFinalidade and cmbVersao take their height from their
		// preferred size.
		this.cmbNatOper.setBounds(500, 122, 233, 21);

		// compute preferred size
		Dimension preferredSize = new Dimension();
		// The same bounds-union calculation as for the panels, applied to the content pane so that
		// pack has a preferred size to work with.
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
		// pack must come after the preferred size is set, because it sizes the window from the
		// content pane's preferred size.
		this.pack();
		// Centering runs after pack because it needs the window's final size.
		this.setLocationRelativeTo(this.getOwner());

		// --- Bot&otilde;es de Opera&ccedil;&atilde;o
		ButtonGroup operacao = new ButtonGroup();
		operacao.add(rdoOperE);
		operacao.add(rdoOperS);
		operacao.add(rdoOperAmbos);

		// Both DAOs come from the shared RootDAO factory; aa60Dao must be set before windowLoad
		// calls findOrderByNome.
		this.aa60Dao = RootDAO.factory.getAa60DAO();
		this.ab15Dao = RootDAO.factory.getAb15DAO();

		this.txtPeriodoIni.setExibeDefault(true);
		this.txtPeriodoFin.setExibeDefault(true);
		// The column names "Estado" and "Id" are the keys that windowLoad and the export handler
		// use, so renaming a column here breaks both.
		this.sprAa60s.adicionaColuna(new ColunaString(20).setNome("Estado"));
		this.sprAa60s.adicionaColuna(new ColunaInteger(true).setNome("Id").setVisivel(false));
		// Blocking row inserts and deletes keeps the spread's rows identical to the loaded
		// records, so every row has an id in "Id".
		this.sprAa60s.setPermiteExclusao(false);
		this.sprAa60s.setPermiteInclusao(false);
		// Called after both columns are added, so the spread is set up with its full column list.
		this.sprAa60s.configuraSpread();
		this.txtPeriodoIni.setPattern(2);
		this.txtPeriodoFin.setPattern(2);
		// Restricts the chooser to folders; the text becomes the directory argument of
		// gerarSintegraRJ.
		this.txtPasta.setDialogMode(JFileChooser.DIRECTORIES_ONLY);
		// Each item starts with a code before the hyphen (1, 2, 3 or 5, with no 4). The export
		// handler sends cmbFinalidade.getStartNumber(1) as a string.
		this.cmbFinalidade.addItens(new Object[] { "1-Normal", "2-Retifica\u00e7\u00e3o Total", "3-Retifica\u00e7\u00e3o Aditiva", "5-Desfazimento" });
		this.cmbNatOper.addItens(new Object[] { "1-Interestaduais - com ST", "2-Interestaduais - com ou sem ST", "3-Totalidade das opera\u00e7\u00f5es" });
		// Only one item is offered.
		this.cmbVersao.addItens(new Object[] { "0-Vers\u00e3o Atual" });

		// Initial focus goes to the start date, even though the tab order below begins with the
		// spread.
		super.setComponenteFocoInicial(this.txtPeriodoIni);
		// Sets the tab sequence: spread, the record-type checkboxes, the period, the operation,
		// the three combos, folder, file name and finally Exportar.
		super.setFocusOrder(sprAa60s, chkTipo50, chkTipo51, chkTipo53, chkTipo54, chkTipo55, chkTipo60, chkTipo61, chkTipo70, chkTipo71, chkTipo74, chkTipo85,
				txtPeriodoIni, txtPeriodoFin, rdoOperE, rdoOperS, rdoOperAmbos, cmbFinalidade, cmbNatOper, cmbVersao, txtPasta, txtArquivo, btnExportar);
	}

	/**
	 * Carrega os estados no spread, todos selecionados.
	 */
	@Override
	protected void windowLoad() {
		// The records come back ordered by name, and that is the row order shown in the spread.
		List<Aa60> estados = this.aa60Dao.findOrderByNome();
		// i follows the index of the row just appended, starting from 0 on the empty spread, so
		// each name and id land on the same row.
		int i = 0;
		for (Aa60 estado : estados) {
			this.sprAa60s.addRow();
			this.sprAa60s.setValueAt(estado.getAa60nome(), i, "Estado");
			this.sprAa60s.setValueAt(estado.getAa60id(), i, "Id");
			i++;
		}
		// Every row starts selected, so the export includes every loaded record unless the user
		// narrows the selection.
		this.sprAa60s.selectAll();
	}

	/**
	 * Gerar Sintegra.
	 * 
	 * @param event
	 */
	private void btnExportarActionPerformed(ActionEvent event) {
		try {
			// spread
			final int[] linhasSelecionadas = this.sprAa60s.getSelectedRows();
			// A null or empty selection shows an information message and returns before any
			// confirmation or background work.
			if ((linhasSelecionadas == null) || (linhasSelecionadas.length <= 0)) {
				Mensagem.exibirMensagem("Nenhum estado foi selecionado.", TipoMensagem.INFORMATION);
				return;
			}
			// confirmativa
			if (Mensagem.exibirMensagem("Confirma gera\u00e7\u00e3o do Sintegra?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
				return;
			}

			MultitecSwingThread thread = new MultitecSwingThread("Aguarde...", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {

					// The ids are collected in the order of the selected row indices, through the
					// hidden "Id" column.
					List<Long> idEstados = new ArrayList<Long>();
					for (int i : linhasSelecionadas) {
						idEstados.add(sprAa60s.getValorLong(i, "Id"));
					}

					SGT3003BO bo = ProcessoMultitec.factory.getSGT3003BO();
					// Gives the business object this thread's control object before the long call
					// starts.
					bo.setControleThread(this.getControleThread());
					// The operation code comes from a nested test: Entrada gives 0, otherwise
					// Saída gives 1, otherwise 2. With Saída checked, rdoOperE is false and
					// rdoOperS is true, so 1 is passed. The checkbox arguments follow the BO's
					// parameter order, so reordering them swaps record types.
					bo.gerarSintegraRJ(txtPasta.getValorString(), txtArquivo.getValorString(), idEstados, txtPeriodoIni.getValorDate(),
							txtPeriodoFin.getValorDate(), cmbFinalidade.getStartNumber(1).toString(), cmbNatOper.getStartNumber(1).toString(),
							(rdoOperE.isSelected() ? 0 : rdoOperS.isSelected() ? 1 : 2), chkTipo50.isSelected(), chkTipo51.isSelected(), chkTipo53
									.isSelected(), chkTipo54.isSelected(), chkTipo55.isSelected(), chkTipo60.isSelected(), chkTipo61.isSelected(),
							chkTipo70.isSelected(), chkTipo71.isSelected(), chkTipo74.isSelected(), chkTipo85.isSelected());
					// Returning true tells the thread the work finished.
					return true;
				}
			};
			// The success message is shown only when iniciaExecucao returns true.
			if (thread.iniciaExecucao()) {
				Mensagem.exibirMensagem("Sintegra gerado com sucesso.");
			}
		} catch (ValidacaoException ve) {
			// A ValidacaoException that reaches this point shows its own message as a warning
			// instead of opening the error screen.
			Mensagem.exibirMensagem(ve.getMessage(), TipoMensagem.WARNING);
		} catch (Exception exception) {
			// Any other exception goes to TelaErro with a fixed message for the export.
			TelaErro.trataErro(exception, "Erro ao gerar Sintegra.");
		}
	}

	/**
	 * @return the btnExportar
	 */
	public Button getBtnExportar() {
		// The getters return the live component instances held by this dialog, so changes made
		// through them affect the open window directly.
		return btnExportar;
	}

	/**
	 * @return the chkTipo50
	 */
	public CheckBox getChkTipo50() {
		return chkTipo50;
	}

	/**
	 * @return the aa60Dao
	 */
	public Aa60DAO getAa60Dao() {
		// Set in initComponents, which the constructor calls, so it is available once construction
		// has finished.
		return aa60Dao;
	}

	/**
	 * @return the ab15Dao
	 */
	public Ab15DAO getAb15Dao() {
		return ab15Dao;
	}

	/**
	 * @return the chkTipo55
	 */
	public CheckBox getChkTipo55() {
		return chkTipo55;
	}

	/**
	 * @return the chkTipo60
	 */
	public CheckBox getChkTipo60() {
		return chkTipo60;
	}

	/**
	 * @return the chkTipo61
	 */
	public CheckBox getChkTipo61() {
		return chkTipo61;
	}

	/**
	 * @return the chkTipo70
	 */
	public CheckBox getChkTipo70() {
		return chkTipo70;
	}

	/**
	 * @return the chkTipo71
	 */
	public CheckBox getChkTipo71() {
		return chkTipo71;
	}

	/**
	 * @return the chkTipo74
	 */
	public CheckBox getChkTipo74() {
		return chkTipo74;
	}

	/**
	 * @return the chkTipo85
	 */
	public CheckBox getChkTipo85() {
		return chkTipo85;
	}

	/**
	 * @return the chkTipo51
	 */
	public CheckBox getChkTipo51() {
		return chkTipo51;
	}

	/**
	 * @return the chkTipo53
	 */
	public CheckBox getChkTipo53() {
		return chkTipo53;
	}

	/**
	 * @return the chkTipo54
	 */
	public CheckBox getChkTipo54() {
		return chkTipo54;
	}

	/**
	 * @return the cmbFinalidade
	 */
	public ComboBox getCmbFinalidade() {
		return cmbFinalidade;
	}

	/**
	 * @return the cmbVersao
	 */
	public ComboBox getCmbVersao() {
		return cmbVersao;
	}

	/**
	 * @return the label1
	 */
	public Label getLabel1() {
		return label1;
	}

	/**
	 * @return the label10
	 */
	public Label getLabel10() {
		return label10;
	}

	/**
	 * @return the label2
	 */
	public Label getLabel2() {
		return label2;
	}

	/**
	 * @return the label3
	 */
	public Label getLabel3() {
		return label3;
	}

	/**
	 * @return the label4
	 */
	public Label getLabel4() {
		return label4;
	}

	/**
	 * @return the label9
	 */
	public Label getLabel9() {
		return label9;
	}

	/**
	 * @return the panel1
	 */
	public Panel getPanel1() {
		return panel1;
	}

	/**
	 * @return the panel2
	 */
	public Panel getPanel2() {
		return panel2;
	}

	/**
	 * @return the panel3
	 */
	public Panel getPanel3() {
		return panel3;
	}

	/**
	 * @return the panel4
	 */
	public Panel getPanel4() {
		return panel4;
	}

	/**
	 * @return the panel9
	 */
	public Panel getPanel9() {
		return panel9;
	}

	/**
	 * @return the rdoOperAmbos
	 */
	public RadioButton getRdoOperAmbos() {
		return rdoOperAmbos;
	}

	/**
	 * @return the rdoOperE
	 */
	public RadioButton getRdoOperE() {
		return rdoOperE;
	}

	/**
	 * @return the rdoOperS
	 */
	public RadioButton getRdoOperS() {
		return rdoOperS;
	}

	/**
	 * @return the scrollPane1
	 */
	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	/**
	 * @return the sprAa60s
	 */
	public Spread getSprAa60s() {
		// Callers get the same spread that windowLoad fills and the export handler reads,
		// including its hidden "Id" column.
		return sprAa60s;
	}

	/**
	 * @return the txtArquivo
	 */
	public TextFieldString getTxtArquivo() {
		return txtArquivo;
	}

	/**
	 * @return the txtPasta
	 */
	public TextFieldArquivo getTxtPasta() {
		return txtPasta;
	}

	/**
	 * @return the txtPeriodoFin
	 */
	public TextFieldData getTxtPeriodoFin() {
		return txtPeriodoFin;
	}

	/**
	 * @return the txtPeriodoIni
	 */
	public TextFieldData getTxtPeriodoIni() {
		return txtPeriodoIni;
	}

	/**
	 * @return the label5
	 */
	public Label getLabel5() {
		return label5;
	}

	/**
	 * @return the cmbNatOper
	 */
	public ComboBox getCmbNatOper() {
		// The leading code of this combo's selected item is the nature-of-operations argument of
		// gerarSintegraRJ.
		return cmbNatOper;
	}
}
