/*
 * Swing screen that computes estimated costs for one month and hands the work to SPC6001BO.
 * windowLoad fills three price combos and the maps that turn each shown label back into a field
 * name or number. The user picks a calculation month, a fixed-cost period and a cost origin, then
 * fills sprItens either from Bd022DAO (integrated cost, by period) or from Bd013DAO (cost
 * spreadsheet). Leaving the calculation date looks up Bd601DAO and can reload a calculation
 * already saved for that month. Calcular checks the fields and runs the calculation in a
 * MultitecSwingThread; switching origin clears the grid so rows from one origin are never sent
 * under the other.
 */
package sam.cliente.swing.tarefas.spc;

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
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;

import javax.swing.ButtonGroup;
import javax.swing.JTable;
import javax.swing.border.TitledBorder;

import sam.business.cgs.Ab01BO;
import sam.business.spc.SPC6001BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.spc.Bd013DAO;
import sam.dao.spc.Bd022DAO;
import sam.dao.spc.Bd601DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.util.StringUtils;

/** 
 * Tarefa de cálculo de custo estimado.  
 */
public class SPC6001 extends TelaProcesso {
	private Panel panel9;
	private TextFieldData txtMesAnoCalc;
	private Label label1;
	private Panel panel11;
	private Button btnImportarItens;
	private ScrollPane scrollPane2;
	private Spread sprItens;
	private Panel panel12;
	private Label label4;
	private Label label5;
	private ComboBox cmbPrecoComp;
	private TextFieldInteger txtFormula;
	private Label label6;
	private ComboBox cmbPrecoEst;
	private Label label7;
	private Panel panel13;
	private TextFieldData txtMesAnoIni;
	private Label label3;
	private TextFieldData txtMesAnoFin;
	private Label label2;
	private Button btnCalcular;
	private ComboBox cmbDocPreco;
	private Panel panel5;
	private RadioButton rdoBd60TipoCalc0;
	private RadioButton rdoBd60TipoCalc1;
	/**
	 * Data access and business objects are fetched from their factories at the end of
	 * initComponents, so they are ready before windowLoad or any listener uses them.
	 */
	private Ab01DAO ab01Dao;
	private Bd601DAO bd601Dao;
	private Bd022DAO bd022Dao;
	private Bd013DAO bd013Dao;
	private Ab01BO ab01Bo;
	/**
	 * Number-to-name and name-to-number maps for document value fields, both taken from Ab01BO in
	 * windowLoad; the first fills cmbDocPreco, the second turns its chosen label back into a
	 * number.
	 */
	private Map<Integer, String> mapNomeByCpo;
	private Map<String, Integer> mapCpoByNome;
	/**
	 * Keys are the labels shown in cmbPrecoComp and cmbPrecoEst, values are the item column names;
	 * btnCalcularActionPerformed reads the selected label and sends the mapped column to the
	 * business object.
	 */
	private Map<String, String> mapPrecoComp;
	private Map<String, String> mapPrecoEst;

	/** Construtor padrão.
	 * @param frame 		Componente de tela (Swing).
	 */
	public SPC6001(Frame frame) {
		// The components and grid columns are built here, but combo contents are added separately
		// in windowLoad.
		super(frame);

		setTitle("SPC6001 - Cálculo Estimado");
		initComponents();
	}

	private void initComponents() {
		this.panel9 = new Panel();
		this.txtMesAnoCalc = new TextFieldData();
		this.label1 = new Label();
		this.panel11 = new Panel();
		this.btnImportarItens = new Button();
		this.scrollPane2 = new ScrollPane();
		this.sprItens = new Spread();
		this.panel12 = new Panel();
		this.label4 = new Label();
		this.label5 = new Label();
		this.cmbPrecoComp = new ComboBox();
		this.txtFormula = new TextFieldInteger();
		this.label6 = new Label();
		this.cmbPrecoEst = new ComboBox();
		this.label7 = new Label();
		this.panel13 = new Panel();
		this.txtMesAnoIni = new TextFieldData();
		this.label3 = new Label();
		this.txtMesAnoFin = new TextFieldData();
		this.label2 = new Label();
		this.btnCalcular = new Button();
		this.cmbDocPreco = new ComboBox();
		this.panel5 = new Panel();
		this.rdoBd60TipoCalc0 = new RadioButton();
		this.rdoBd60TipoCalc1 = new RadioButton();
		//======== this ========
		Container contentPane = this.getContentPane();
		// With a null layout every component needs explicit bounds, and the containers report no
		// useful preferred size until the blocks below compute one.
		contentPane.setLayout(null);
		//======== this.panel9 ========
		{
			this.panel9.setBorder(new TitledBorder(null, "Cálculo",
					TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION,
					new Font("Tahoma", Font.BOLD, 11)));
			this.panel9.setLayout(null);
			//---- this.txtMesAnoCalc ----
			this.txtMesAnoCalc.addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					txtMesAnoCalcFocusLost(e);
				}
			});
			this.panel9.add(this.txtMesAnoCalc);
			this.txtMesAnoCalc.setBounds(36, 23, 80, 21);
			//---- this.label1 ----
			this.label1.setText("Data");
			this.panel9.add(this.label1);
			this.label1.setBounds(new Rectangle(new Point(9, 30), this.label1
					.getPreferredSize()));
			{
				// compute preferred size
				Dimension preferredSize = new Dimension();
				// Preferred size is the furthest right and bottom edge of any child plus the right
				// and bottom insets. Here txtMesAnoCalc at x 36, width 80 and y 23, height 21
				// gives at least 116 by 44 before insets, plus whatever label1's preferred size
				// adds.
				for (int i = 0; i < this.panel9.getComponentCount(); i++) {
					Rectangle bounds = this.panel9.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width,
							preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height,
							preferredSize.height);
				}
				Insets insets = this.panel9.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				this.panel9.setMinimumSize(preferredSize);
				this.panel9.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(this.panel9);
		this.panel9.setBounds(2, 1, 124, 61);
		//======== this.panel11 ========
		{
			this.panel11.setBorder(new TitledBorder(null,
					"Produção para Cálculo de Custo Estimado",
					TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION,
					new Font("Tahoma", Font.BOLD, 11)));
			this.panel11.setLayout(null);
			//---- this.btnImportarItens ----
			this.btnImportarItens.setText("Importar Itens");
			this.btnImportarItens.setMnemonic('I');
			this.btnImportarItens.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					btnImportarItensActionPerformed(e);
				}
			});
			this.panel11.add(this.btnImportarItens);
			// The button sits inside panel11, below the grid's scroll pane, which ends at y 377.
			this.btnImportarItens.setBounds(544, 379, 106, 27);
			//======== this.scrollPane2 ========
			{
				// Auto-resize is turned off so each column keeps the width set by setLarguraTexto,
				// and the scroll pane scrolls horizontally when the columns are wider than the
				// view.
				this.sprItens.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
				this.scrollPane2.setViewportView(this.sprItens);
			}
			this.panel11.add(this.scrollPane2);
			this.scrollPane2.setBounds(5, 15, 644, 362);
			{
				// compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < this.panel11.getComponentCount(); i++) {
					Rectangle bounds = this.panel11.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width,
							preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height,
							preferredSize.height);
				}
				Insets insets = this.panel11.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				this.panel11.setMinimumSize(preferredSize);
				this.panel11.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(this.panel11);
		this.panel11.setBounds(2, 62, 654, 410);
		//======== this.panel12 ========
		{
			this.panel12.setBorder(new TitledBorder(null,
					"Obter Valores de Custo Variável", TitledBorder.LEADING,
					TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma",
							Font.BOLD, 11)));
			this.panel12.setLayout(null);
			//---- this.label4 ----
			this.label4.setText("Fórmula");
			this.panel12.add(this.label4);
			this.label4.setBounds(new Rectangle(new Point(8, 25), this.label4
					.getPreferredSize()));
			//---- this.label5 ----
			this.label5.setText("Preço dos componentes");
			this.panel12.add(this.label5);
			this.label5.setBounds(new Rectangle(new Point(8, 45), this.label5
					.getPreferredSize()));
			this.panel12.add(this.cmbPrecoComp);
			this.cmbPrecoComp.setBounds(125, 38, 135, 21);
			//---- this.txtFormula ----
			this.txtFormula.setMaxValue(99L);
			this.panel12.add(this.txtFormula);
			this.txtFormula.setBounds(50, 18, this.txtFormula
					.getPreferredSize().width, 21);
			{
				// compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < this.panel12.getComponentCount(); i++) {
					Rectangle bounds = this.panel12.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width,
							preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height,
							preferredSize.height);
				}
				Insets insets = this.panel12.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				this.panel12.setMinimumSize(preferredSize);
				this.panel12.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(this.panel12);
		this.panel12.setBounds(2, 472, 269, 71);

		//---- this.label6 ----
		this.label6.setText("<html><center>Atualizar o preço dos itens "
				+ "pelo custo unitário estimado</center></html>");
		// label6 and cmbPrecoEst sit directly on the content pane, not in a titled panel, as do
		// label7 and cmbDocPreco further down.
		contentPane.add(this.label6);
		this.label6.setBounds(283, 477, 168, 38);
		contentPane.add(this.cmbPrecoEst);
		this.cmbPrecoEst.setBounds(283, 516, 168, 21);

		//---- this.label7 ----
		this.label7
				.setText("<html><center>Atualizar o preço dos documentos "
						+ "de saída pelo custo unitário estimado</center></html>");
		contentPane.add(this.label7);
		this.label7.setBounds(471, 477, 184, 38);

		//======== this.panel13 ========
		{
			this.panel13.setBorder(new TitledBorder(null,
					"Período para Obter Valores de Custo Fixo",
					TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION,
					new Font("Tahoma", Font.BOLD, 11)));
			this.panel13.setLayout(null);
			this.panel13.add(this.txtMesAnoIni);
			this.txtMesAnoIni.setBounds(37, 23, 80, 21);
			//---- this.label3 ----
			this.label3.setText("Final");
			this.panel13.add(this.label3);
			this.label3.setBounds(138, 30, 25, 14);
			this.panel13.add(this.txtMesAnoFin);
			this.txtMesAnoFin.setBounds(164, 23, 80, 21);
			//---- this.label2 ----
			this.label2.setText("Inicial");
			this.panel13.add(this.label2);
			this.label2.setBounds(new Rectangle(new Point(7, 30), this.label2
					.getPreferredSize()));
			{
				// compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < this.panel13.getComponentCount(); i++) {
					Rectangle bounds = this.panel13.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width,
							preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height,
							preferredSize.height);
				}
				Insets insets = this.panel13.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				this.panel13.setMinimumSize(preferredSize);
				this.panel13.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(this.panel13);
		this.panel13.setBounds(130, 1, 255, 61);
		//---- this.btnCalcular ----
		this.btnCalcular.setText("Calcular");
		this.btnCalcular.setMnemonic('C');
		this.btnCalcular.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnCalcularActionPerformed(e);
			}
		});
		contentPane.add(this.btnCalcular);
		this.btnCalcular.setBounds(549, 541, 106, 27);
		contentPane.add(this.cmbDocPreco);
		this.cmbDocPreco.setBounds(471, 516, 184, 21);
		//======== this.panel5 ========
		{
			this.panel5.setBorder(new TitledBorder(null,
					"Origem do Custo Fixo", TitledBorder.LEADING,
					TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma",
							Font.BOLD, 11)));
			this.panel5.setLayout(null);
			//---- this.rdoBd60TipoCalc0 ----
			this.rdoBd60TipoCalc0.setText("Custo Integrado");
			// Custo Integrado starts selected, which matches origin 0 in
			// btnCalcularActionPerformed and a bd60tipocalc of 0 in txtMesAnoCalcFocusLost.
			this.rdoBd60TipoCalc0.setSelectDefault(true);
			this.rdoBd60TipoCalc0.setSelected(true);
			this.rdoBd60TipoCalc0.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					rdoBd60TipoCalc0ItemStateChanged(e);
				}
			});
			this.panel5.add(this.rdoBd60TipoCalc0);
			this.rdoBd60TipoCalc0.setBounds(new Rectangle(new Point(7, 17),
					this.rdoBd60TipoCalc0.getPreferredSize()));
			//---- this.rdoBd60TipoCalc1 ----
			this.rdoBd60TipoCalc1.setText("Planilha/Contabilidade");
			// Both radios share one handler, so any change of origin clears the imported rows
			// whichever button changes state.
			this.rdoBd60TipoCalc1.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					rdoBd60TipoCalc0ItemStateChanged(e);
				}
			});
			this.panel5.add(this.rdoBd60TipoCalc1);
			this.rdoBd60TipoCalc1.setBounds(new Rectangle(new Point(7, 36),
					this.rdoBd60TipoCalc1.getPreferredSize()));
			{
				// compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < this.panel5.getComponentCount(); i++) {
					Rectangle bounds = this.panel5.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width,
							preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height,
							preferredSize.height);
				}
				Insets insets = this.panel5.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				this.panel5.setMinimumSize(preferredSize);
				this.panel5.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(this.panel5);
		this.panel5.setBounds(389, 1, 154, 61);
		{
			// compute preferred size
			Dimension preferredSize = new Dimension();
			// The window's preferred size comes from its widest and tallest children: panel11 ends
			// at x 2 + 654 = 656 and btnCalcular at y 541 + 27 = 568, so the content pane asks for
			// 656 by 568 plus insets. pack below depends on this value.
			for (int i = 0; i < contentPane.getComponentCount(); i++) {
				Rectangle bounds = contentPane.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width,
						preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height,
						preferredSize.height);
			}
			Insets insets = contentPane.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			contentPane.setMinimumSize(preferredSize);
			contentPane.setPreferredSize(preferredSize);
		}
		// pack must come after the preferred sizes are set, and centring on the owner must come
		// after pack so it uses the final window size.
		this.pack();
		this.setLocationRelativeTo(this.getOwner());

		//---- buttonGroup1 ----
		ButtonGroup buttonGroup1 = new ButtonGroup();
		buttonGroup1.add(this.rdoBd60TipoCalc0);
		buttonGroup1.add(this.rdoBd60TipoCalc1);

		this.ab01Dao = RootDAO.factory.getAb01DAO();
		this.bd601Dao = RootDAO.factory.getBd601DAO();
		this.bd022Dao = RootDAO.factory.getBd022DAO();
		this.bd013Dao = RootDAO.factory.getBd013DAO();
		this.ab01Bo = ProcessoMultitec.factory.getAb01BO();

		// Campos de data no formato mês/ano
		this.txtMesAnoCalc.setPattern(2);
		this.txtMesAnoIni.setPattern(2);
		this.txtMesAnoFin.setPattern(2);

		// Column names given here are the keys used by every setValueAt and getValor call below;
		// renaming one means changing all those string keys too.
		this.sprItens.adicionaColuna(new ColunaInteger().setNome("Fase")
				.setEditavel(false).setLarguraTexto(6));
		this.sprItens.adicionaColuna(new ColunaString(15).setNome("Código")
				.setEditavel(false).setLarguraTexto(15));
		this.sprItens.adicionaColuna(new ColunaString(30).setNome("Descrição")
				.setEditavel(false).setLarguraTexto(35));
		this.sprItens.adicionaColuna(new ColunaString(6).setNome("UMU")
				.setEditavel(false).setLarguraTexto(10));
		// Quantidade is the only column not marked non-editable; whether a given row can be typed
		// into is then decided per row with setCellEnabled.
		this.sprItens.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0.0),
				new Decimal(9.999999999999998E13)).setNome("Quantidade")
				.setLarguraTexto(20));
		// The hidden Item column carries ab50id for each row, so the item id reaches the business
		// object without being shown.
		this.sprItens.adicionaColuna(new ColunaInteger(true).setNome("Item")
				.setEditavel(false).setVisivel(false));
		this.sprItens.setPermiteInclusao(false);
		this.sprItens.setPermiteExclusao(false);
		this.sprItens.setPermiteOrdenacao(false);
		this.sprItens.configuraSpread();

		// These maps are filled in windowLoad, so they must exist before it runs.
		this.mapPrecoComp = new HashMap<String, String>();
		this.mapPrecoEst = new HashMap<String, String>();

		super
				.setComponenteFocoInicial(this.txtMesAnoCalc);
		super.setFocusOrder(this.txtMesAnoCalc, this.txtMesAnoIni,
				this.txtMesAnoFin, this.rdoBd60TipoCalc0, this.rdoBd60TipoCalc1,
				this.btnImportarItens, this.txtFormula, this.cmbPrecoComp,
				this.cmbPrecoEst, this.cmbDocPreco, this.btnCalcular);
	}

	@Override
	protected void windowLoad() {
		// The label for the free-price field is looked up by field code and table; when no label
		// comes back, the fixed text Preço Livre is used in both combos and both maps.
		final String CPO_PRECO_LIVRE = "AB50PRECOLIVRE";
		final String TABELA_ITEM = "AB50";

		// Montando nome do campo Preço Livre
		String strNomePreco = this.ab01Dao.findOneStringByCcp(CPO_PRECO_LIVRE,
				TABELA_ITEM);
		StringBuilder sbNomePreco = new StringBuilder("");
		if (strNomePreco != null) {
			sbNomePreco.append(strNomePreco);
		} else {
			sbNomePreco.append("Preço Livre");
		}

		// Montando itens para seleção do preço dos componentes
		this.mapPrecoComp.put("Médio", "ab50pmatu");
		this.mapPrecoComp.put("Custo", "ab50custo");
		this.mapPrecoComp.put("Maior", "ab50maior");
		this.mapPrecoComp.put("Menor", "ab50menor");
		this.mapPrecoComp.put("Último", "ab50ultimo");
		this.mapPrecoComp.put(sbNomePreco.toString(), "ab50precolivre");
		this.cmbPrecoComp
				.addItens(new Object[] { "Médio", "Custo", "Maior", "Menor",
						"Último", sbNomePreco.toString() });

		// Indexes 0 through 18 are tried; each index is passed through StringUtils.ajustarCampo
		// with 2 to build the field code, and only fields that have a label are offered, keeping
		// their index in the mapped column name.
		for (int i = 0; i < 19; i++) {
			String strNomeCpo = this.ab01Dao.findOneStringByCcp("AB50VLR"
					+ StringUtils.ajustarCampo(i, 2), TABELA_ITEM);
			if (strNomeCpo != null) {
				this.cmbPrecoComp.addItem(strNomeCpo);
				this.mapPrecoComp.put(strNomeCpo, "ab50vlr" + i);
			}
		}

		// Montando itens para seleção do preço dos itens a atualizar
		this.cmbPrecoEst.addItens(new Object[] { "Custo",
				sbNomePreco.toString() });

		// Same lookup as for cmbPrecoComp, repeated so cmbPrecoEst gets its own entries and map.
		for (int i = 0; i < 19; i++) {
			String strNomeCpo = this.ab01Dao.findOneStringByCcp("AB50VLR"
					+ StringUtils.ajustarCampo(i, 2), TABELA_ITEM);
			if (strNomeCpo != null) {
				this.cmbPrecoEst.addItem(strNomeCpo);
				this.mapPrecoEst.put(strNomeCpo, "ab50vlr" + i);
			}
		}

		// Only Custo and the free-price label are fixed choices here, unlike the six fixed choices
		// for component prices.
		this.mapPrecoEst.put("Custo", "ab50custo");
		this.mapPrecoEst.put(sbNomePreco.toString(), "ab50precolivre");

		// Montando itens para seleção do preço dos documentos de saída
		this.mapNomeByCpo = this.ab01Bo.comporCposNomeVlrsByNumero();
		this.mapCpoByNome = this.ab01Bo.comporCposValoresByNome();
		this.cmbDocPreco.addItem("Nenhum");

		// Numbers 0 to 129 are scanned in order, so the combo lists named fields by ascending
		// number and skips numbers that have no name.
		for (int i = 0; i < 130; i++) {
			String strNomeCpo = this.mapNomeByCpo.get(i);
			if (strNomeCpo != null) {
				this.cmbDocPreco.addItem(strNomeCpo);
			}
		}
	}

	/**
	 * Runs each time the calculation date loses focus; an empty date does nothing.
	 */
	private void txtMesAnoCalcFocusLost(FocusEvent event) {
		try {
			if (this.txtMesAnoCalc.getValorDate() != null) {
				Calendar periodo = new GregorianCalendar();
				periodo.setTime(this.txtMesAnoCalc.getValorDate());

				// Calendar.MONTH is zero-based, hence the plus one: a March date gives MONTH 2 and
				// the query receives month 3 with its year.
				ListResultSet rsLancamentos = this.bd601Dao
						.findDadosDosLancamentosBd601sByMesAno(
								(periodo.get(Calendar.MONTH) + 1), periodo
										.get(Calendar.YEAR));

				if (rsLancamentos != null && (rsLancamentos.size() > 0)) {
					int confirma = Mensagem.exibirMensagem(
							"Já existe um cálculo de custo na data "
									+ "especificada. Deseja visualizar "
									+ "as quantidades desse cálculo? ",
							TipoMensagem.QUESTION);

					// Carrega as quantidades, a menos que o usuário recuse
					if (confirma != 1) {
						// The grid is cleared before a radio is selected, and rows are added only
						// afterwards, because selecting a radio fires the shared listener that
						// clears the grid; adding rows first would see them wiped.
						this.sprItens.apagarSpread();

						// The origin of the whole saved calculation is taken from its first row
						// only.
						int tipoCalc = rsLancamentos.getInteger(0, "bd60tipocalc");

						if (tipoCalc == 0) {
							this.rdoBd60TipoCalc0.setSelected(true);
						} else {
							this.rdoBd60TipoCalc1.setSelected(true);
						}

						for (int i = 0; i < rsLancamentos.size(); i++) {
							this.sprItens.addRow();
							this.sprItens.setValueAt(rsLancamentos.getInteger(i,
									"bd60fase"), i, "Fase");
							this.sprItens.setValueAt(rsLancamentos.getString(i,
									"ab50codigo"), i, "Código");
							this.sprItens.setValueAt(rsLancamentos.getString(i,
									"aa50na"), i, "Descrição");
							this.sprItens.setValueAt(rsLancamentos.getString(i,
									"ab50umu"), i, "UMU");
							this.sprItens.setValueAt(rsLancamentos.getDecimal(
									i, "bd601qt"), i, "Quantidade");
							this.sprItens.setValueAt(rsLancamentos.getLong(i,
									"ab50id"), i, "Item");

							// Saved quantities can be edited only when the saved origin is 1, the
							// spreadsheet; integrated-cost quantities stay locked.
							this.sprItens.setCellEnabled(tipoCalc == 1, i,
									"Quantidade");
						}
					}
				}
			}
		} catch (Exception ex) {
			// Any failure, in the query or while filling rows, ends in the error screen and leaves
			// whatever rows were already added.
			TelaErro.trataErro(ex, "Erro ao importar dados.");
		}
	}

	private void btnImportarItensActionPerformed(ActionEvent event) {
		try {
			// Clearing first means an early return or a failure below leaves an empty grid rather
			// than rows from an earlier import.
			this.sprItens.apagarSpread();

			// A period is required only for integrated cost; spreadsheet import needs no dates.
			if (this.rdoBd60TipoCalc0.isSelected()
					&& (this.txtMesAnoIni.getValorDate() == null || this.txtMesAnoFin
							.getValorDate() == null)) {
				Mensagem.exibirMensagem("Não foi informado período para "
						+ "importação.");
				return;
			}

			ListResultSet rsLancamentos = null;

			// Integração com o custo integrado
			if (this.rdoBd60TipoCalc0.isSelected()) {
				Calendar periodoIni = new GregorianCalendar();
				Calendar periodoFin = new GregorianCalendar();
				periodoIni.setTime(this.txtMesAnoIni.getValorDate());
				periodoFin.setTime(this.txtMesAnoFin.getValorDate());

				// Month and year are passed separately for each end: a period from November of one
				// year to February of the next gives months 11 and 2 with their two years.
				rsLancamentos = this.bd022Dao
						.findDadosDosLancamentosBd022sByPeriodo(
								periodoIni.get(Calendar.MONTH) + 1, periodoFin
										.get(Calendar.MONTH) + 1, periodoIni
										.get(Calendar.YEAR), periodoFin
										.get(Calendar.YEAR));

				if (rsLancamentos != null && (rsLancamentos.size() > 0)) {
					for (int i = 0; i < rsLancamentos.size(); i++) {
						this.sprItens.addRow();
						this.sprItens.setValueAt(rsLancamentos.getInteger(i,
								"bd022fase"), i, "Fase");
						this.sprItens.setValueAt(rsLancamentos.getString(i,
								"ab50codigo"), i, "Código");
						this.sprItens.setValueAt(rsLancamentos.getString(i,
								"aa50na"), i, "Descrição");
						this.sprItens.setValueAt(rsLancamentos.getString(i,
								"ab50umu"), i, "UMU");
						// Integrated-cost quantities come from recorded production and are locked
						// below so they reach the calculation unchanged.
						this.sprItens.setValueAt(rsLancamentos.getDecimal(i,
								"bd022producao"), i, "Quantidade");
						this.sprItens.setValueAt(
								rsLancamentos.getLong(i, "ab50id"), i, "Item");

						this.sprItens.setCellEnabled(false, i, "Quantidade");
					}
				}
			}

			// Integração com a planilha de custo
			else {
				// The spreadsheet query takes no period, and no quantity is set from its rows;
				// each Quantidade cell is enabled so the user types it in.
				rsLancamentos = this.bd013Dao.findDadosDosCustosBd013s();

				if (rsLancamentos != null && (rsLancamentos.size() > 0)) {
					for (int i = 0; i < rsLancamentos.size(); i++) {
						this.sprItens.addRow();
						this.sprItens.setValueAt(rsLancamentos.getInteger(i,
								"bd01fase"), i, "Fase");
						this.sprItens.setValueAt(rsLancamentos.getString(i,
								"ab50codigo"), i, "Código");
						this.sprItens.setValueAt(rsLancamentos.getString(i,
								"aa50na"), i, "Descrição");
						this.sprItens.setValueAt(rsLancamentos.getString(i,
								"ab50umu"), i, "UMU");
						this.sprItens.setValueAt(
								rsLancamentos.getLong(i, "ab50id"), i, "Item");

						this.sprItens.setCellEnabled(true, i, "Quantidade");
					}
				}
			}

		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao importar dados.");
		}
	}

	private void btnCalcularActionPerformed(ActionEvent event) {
		try {
			// Validações da tela
			if (this.txtMesAnoCalc.getValorDate() == null) {
				Mensagem.exibirMensagem("Necessário informar a data de "
						+ "cálculo.");
				return;
			}

			if (this.txtMesAnoIni.getValorDate() == null
					|| this.txtMesAnoFin.getValorDate() == null) {
				Mensagem.exibirMensagem("Necessário informar um período "
						+ "para obter valores de custo fixo.");
				return;
			}

			if (this.sprItens.getRowCount() == 0) {
				Mensagem.exibirMensagem("Necessário importar itens para "
						+ "efetuar o cálculo.");
				return;
			}

			// The work runs in a MultitecSwingThread showing Aguarde..., and iniciaExecucao
			// returns its result, true when execucao completes.
			boolean execucao = new MultitecSwingThread("Aguarde...", true) {
				@Override
				public boolean execucao() throws Exception,
						ThreadCanceladaException {
					SPC6001BO bo = ProcessoMultitec.factory
							.getSPC6001BO();

					// The business object receives the thread's control object before any
					// calculation starts.
					bo
							.setControleThread(this.getControleThread());

					Calendar dataCalc = new GregorianCalendar();
					dataCalc.setTime(txtMesAnoCalc.getValorDate());

					Calendar dataIni = new GregorianCalendar();
					dataIni.setTime(txtMesAnoIni.getValorDate());

					Calendar dataFin = new GregorianCalendar();
					dataFin.setTime(txtMesAnoFin.getValorDate());

					// Origin is 0 for Custo Integrado and 1 for Planilha/Contabilidade, the same
					// codes read back from bd60tipocalc when a saved calculation is reloaded.
					int origemCusto = rdoBd60TipoCalc0.isSelected() ? 0 : 1;
					// Each selected combo label is turned back into a column name or field number
					// through the maps filled in windowLoad; a label missing from its map yields
					// null.
					String cpoPrecoCompon = mapPrecoComp
							.get((String) cmbPrecoComp.getSelectedItem());
					String cpoPrecoDoc = mapPrecoEst.get((String) cmbPrecoEst
							.getSelectedItem());

					Integer cpoAtuVlrCtbDoc = mapCpoByNome.get(
							(String) cmbDocPreco.getSelectedItem());

					// Montar MultiMap com itens para cálculo
					MultiMap multiItens = new MultiMap(
							"fase, codigo, descricao, umu, qtde, item");
					for (int i = 0; i < sprItens.getRowCount(); i++) {
						multiItens.addRow(new Object[] {
								sprItens.getValorInteger(i, "Fase"),
								sprItens.getValorString(i, "Código"),
								sprItens.getValorString(i, "Descrição"),
								sprItens.getValorString(i, "UMU"),
								sprItens.getValorDecimal(i, "Quantidade"),
								sprItens.getValorLong(i, "Item")
						});
					}

					// All screen inputs are read inside the thread at run time, so the grid and
					// fields as they stand when the button is pressed are what get calculated.
					bo.calcularCustos(
							dataCalc, dataIni, dataFin, origemCusto,
							cpoPrecoCompon, cpoPrecoDoc, cpoAtuVlrCtbDoc,
							txtFormula.getValorInteger(), multiItens);

					return true;
				}
			}.iniciaExecucao();

			// After a successful run the grid is emptied, so a further calculation needs a fresh
			// import or reload.
			if (execucao) {
				Mensagem.exibirMensagem("Custos calculados com sucesso.");
				this.sprItens.apagarSpread();
			}

		} catch (ValidacaoException ex) {
			// ValidacaoException reaching this handler is shown as a warning with its own message;
			// every other exception goes to the error screen.
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao calcular custos.");
		}
	}

	private void rdoBd60TipoCalc0ItemStateChanged(ItemEvent event) {
		// Clears the rows on any item state change of either origin radio, so the grid never mixes
		// an origin's rows with the other origin's settings.
		this.sprItens.apagarSpread();
	}

	/** Retorna o panel panel9.
	 * @return sam.cliente.swing.kernel.componentes.Panel
	 */
	public Panel getPanel9() {
		// Getters return the live components themselves, so a caller that changes them changes
		// this screen.
		return this.panel9;
	}

	/** Retorna o txtMesAnoCalc.
	 * @return sam.cliente.swing.kernel.componentes.compostos.TextFieldData
	 */
	public TextFieldData getTxtMesAnoCalc() {
		return this.txtMesAnoCalc;
	}

	/** Retorna o label1.
	 * @return sam.cliente.swing.kernel.componentes.Label
	 */
	public Label getLabel1() {
		return this.label1;
	}

	/** Retorna o rdoBd60TipoCalc1.
	 * @return sam.cliente.swing.kernel.componentes.RadioButton
	 */
	public RadioButton getRdoBd60TipoCalc1() {
		return this.rdoBd60TipoCalc1;
	}

	/** Retorna o rdoBd60TipoCalc0.
	 * @return sam.cliente.swing.kernel.componentes.RadioButton
	 */
	public RadioButton getRdoBd60TipoCalc0() {
		return this.rdoBd60TipoCalc0;
	}

	/** Retorna o panel11.
	 * @return sam.cliente.swing.kernel.componentes.Panel
	 */
	public Panel getPanel11() {
		return this.panel11;
	}

	/** Retorna o scrollPane2.
	 * @return sam.cliente.swing.kernel.componentes.ScrollPane
	 */
	public ScrollPane getScrollPane2() {
		return this.scrollPane2;
	}

	/** Retorna o sprItens.
	 * @return sam.cliente.swing.kernel.componentes.spread.Spread
	 */
	public Spread getSprItens() {
		// Rows changed through this reference are what btnCalcularActionPerformed sends, since it
		// reads the grid only when Calcular is pressed.
		return this.sprItens;
	}

	/** Retorna o panel12.
	 * @return sam.cliente.swing.kernel.componentes.Panel
	 */
	public Panel getPanel12() {
		return this.panel12;
	}

	/** Retorna o label4.
	 * @return sam.cliente.swing.kernel.componentes.Label
	 */
	public Label getLabel4() {
		return this.label4;
	}

	/** Retorna o label5.
	 * @return sam.cliente.swing.kernel.componentes.Label
	 */
	public Label getLabel5() {
		return this.label5;
	}

	/** Retorna o txtFormula.
	 * @return sam.cliente.swing.kernel.componentes.text.TextFieldInteger
	 */
	public TextFieldInteger getTxtFormula() {
		return this.txtFormula;
	}

	/** Retorna o cmbPrecoComp.
	 * @return sam.cliente.swing.kernel.componentes.ComboBox
	 */
	public ComboBox getCmbPrecoComp() {
		return this.cmbPrecoComp;
	}

	/** Retorna o label6.
	 * @return sam.cliente.swing.kernel.componentes.Label
	 */
	public Label getLabel6() {
		return this.label6;
	}

	/** Retorna o cmbPrecoEst.
	 * @return sam.cliente.swing.kernel.componentes.ComboBox
	 */
	public ComboBox getCmbPrecoEst() {
		return this.cmbPrecoEst;
	}

	/** Retorna o label7.
	 * @return sam.cliente.swing.kernel.componentes.Label
	 */
	public Label getLabel7() {
		return this.label7;
	}

	/** Retorna o panel13.
	 * @return sam.cliente.swing.kernel.componentes.Panel
	 */
	public Panel getPanel13() {
		return this.panel13;
	}

	/** Retorna o txtMesAnoIni.
	 * @return sam.cliente.swing.kernel.componentes.compostos.TextFieldData
	 */
	public TextFieldData getTxtMesAnoIni() {
		return this.txtMesAnoIni;
	}

	/** Retorna o label3.
	 * @return sam.cliente.swing.kernel.componentes.Label
	 */
	public Label getLabel3() {
		return this.label3;
	}

	/** Retorna o txtMesAnoFin.
	 * @return sam.cliente.swing.kernel.componentes.compostos.TextFieldData
	 */
	public TextFieldData getTxtMesAnoFin() {
		return this.txtMesAnoFin;
	}

	/** Retorna o cmbDocPreco.
	 * @return sam.cliente.swing.kernel.componentes.ComboBox
	 */
	public ComboBox getCmbDocPreco() {
		return this.cmbDocPreco;
	}

	/** Retorna o panel5.
	 * @return sam.cliente.swing.kernel.componentes.Panel
	 */
	public Panel getPanel5() {
		return this.panel5;
	}

	/** Retorna o btnImportarItens.
	 * @return sam.cliente.swing.kernel.componentes.Button
	 */
	public Button getBtnImportarItens() {
		return this.btnImportarItens;
	}

	/** Retorna o label2.
	 * @return sam.cliente.swing.kernel.componentes.Label
	 */
	public Label getLabel2() {
		return this.label2;
	}

	/** Retorna o btnCalcular.
	 * @return sam.cliente.swing.kernel.componentes.Button
	 */
	public Button getBtnCalcular() {
		// Clicking the returned button runs the same validation and calculation as a user click,
		// since both go through its action listener.
		return this.btnCalcular;
	}
}
