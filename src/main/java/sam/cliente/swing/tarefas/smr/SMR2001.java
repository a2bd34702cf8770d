/*
 * Edits one service order record (Be25) in a TelaCadastro screen. The screen holds header fields,
 * a services grid (Be251) and, for the selected service, five detail grids: insumos, equipment,
 * expenses, executors and unproductive hours, plus an approvals grid. exibirObjeto copies a loaded
 * Be25 into the fields and grids, and a mouse click on a service row reloads the detail grids from
 * that row's Be251. Each Fixar button writes its detail grid into the selected row's Be251, which
 * the row keeps in its hidden Instância column. On save, comporObjeto copies the header and
 * services grid into the Be25 and executaSalvar hands it to Be25BO.gravarOS, so detail edits reach
 * the record only if their Fixar was pressed before saving.
 */
package sam.cliente.swing.tarefas.smr;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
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
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.smr.Be25BO;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.TabbedPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowAdapter;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowEvent;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaCheckBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaHora;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldHora;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa131DAO;
import sam.dao.cas.Aa301DAO;
import sam.dao.cas.Aa30DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.smr.Be252DAO;
import sam.dao.smr.Be25DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.util.MetodosDiversos;
import sam.vo.cas.Aa30;
import sam.vo.cas.Aa301;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab25;
import sam.vo.cgs.Ab36;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab83;
import sam.vo.smr.Be01;
import sam.vo.smr.Be011;
import sam.vo.smr.Be012;
import sam.vo.smr.Be25;
import sam.vo.smr.Be251;
import sam.vo.smr.Be2511;
import sam.vo.smr.Be2512;
import sam.vo.smr.Be2513;
import sam.vo.smr.Be2514;
import sam.vo.smr.Be2515;
import sam.vo.smr.Be252;

/**
 * Screen class. The fields below are its Swing components, lookup controls and data access
 * objects, and the accessors at the end hand out those same objects.
 */
public class SMR2001 extends TelaCadastro {

	/** Orders a service's workers by worker code and then start: one entry per worker and start time. */
	private static final Comparator<Be2515> TRABALHADOR_E_INICIO = new Comparator<Be2515>() {
		// Worker codes are compared as strings first, and only equal codes fall through to the
		// start comparison.
		@Override
		public int compare(Be2515 arg0, Be2515 arg1) {
			int cmp = arg0.getAb83().getAb83codigo().compareTo(arg1.getAb83().getAb83codigo());
			// Starts are compared as their decimal text. Equal starts give 0, so a TreeSet built
			// on this comparator keeps only the first entry for that worker and start, and a null
			// start becomes the text "null". For values with the same number of digits, text order
			// equals numeric order: "1500" sorts before "1600".
			return cmp != 0 ? cmp : String.valueOf(arg0.getBe2515ini()).compareTo(String.valueOf(arg1.getBe2515ini()));
		}
	};

	/**
	 * Outer titled panel for the header fields, the four date panels and the cost panel, all
	 * placed by absolute bounds.
	 */
	private Panel pnlSolicitacao;
	private Label lblBe20num;
	/**
	 * Order number. It is disabled by default and made editable only for the "b" operation, where
	 * comporObjetoBusca searches by it.
	 */
	private TextFieldInteger txtBe25num;
	private Label lblBe20data;
	private TextFieldData txtBe25data;
	private Label lblBe20hora;
	private TextFieldHora txtBe25hora;
	private Label label1;
	private ComboBox cmbBe25tipo;
	private TextFieldString txtBe25descr;
	private Label label3;
	private TextFieldString txtBe25origem;
	private Label label4;
	private TextFieldNavegacao nvgBe25bem;
	private Label lblAb25nome;
	private Label labelBe20bem;
	private Label labelBe20cc;
	private TextFieldNavegacao nvgBe25cc;
	private Label lblAb20nome;
	private Panel panel2;
	private Label label6;
	private Label label7;
	private TextFieldData txtBe25prevIni;
	private TextFieldHora txtBe25prevIniHora;
	private TextFieldHora txtBe25prevFimHora;
	private TextFieldData txtBe25prevFim;
	private Panel panel3;
	private Label label8;
	private Label label9;
	private TextFieldData txtBe25realIni;
	private TextFieldHora txtBe25realIniHora;
	private TextFieldHora txtBe25realFimHora;
	private TextFieldData txtBe25realFim;
	private Panel panel4;
	private Label label10;
	private Label label11;
	private TextFieldData txtBe25paradaIni;
	private TextFieldHora txtBe25paradaIniHora;
	private TextFieldHora txtBe25paradaFimHora;
	private TextFieldData txtBe25paradaFim;
	private Panel panel5;
	private Label label12;
	private Label label13;
	private TextFieldData txtBe25encData;
	private TextFieldHora txtBe25encHora;
	private TextFieldString txtBe25encUser;
	private CheckBox chkBe25scf;
	private Panel pnlSolicitante3;
	private Label label5;
	private TextFieldDecimal txtBe25exec;
	private Label label14;
	private Label label15;
	private Label label16;
	private Label label17;
	private TextFieldDecimal txtBe25insumo;
	private TextFieldDecimal txtBe25equipamentos;
	private TextFieldDecimal txtBe25despesas;
	/**
	 * Shows the sum of the five cost fields. Only exibirObjeto fills it, and comporObjeto never
	 * copies it back into the entity.
	 */
	private TextFieldDecimal txtTotal;
	private TextFieldDecimal txtBe25servico;
	private Label label18;
	private Label labelDb01un;
	private TextFieldNavegacao nvgBe25un;
	private Panel pnlSolicitante7;
	private ScrollPane scrollPane1;
	private TextArea txtBe25obs;
	private Panel pnlAprovacoes;
	private ScrollPane scrollPane3;
	/**
	 * Approvals grid: one row per user, with the user object in the hidden Aa30 column and the
	 * saved Be252, if any, in Instância.
	 */
	private Spread sprBe252s;
	private ScrollPane scrollPane;

	/**
	 * Services grid. The selected row decides which Be251 the Fixar buttons write to, and a mouse
	 * click decides which Be251 the detail grids show.
	 */
	private Spread sprBe251s;
	private TabbedPane tabbedPane1;
	private Panel panel1;
	private ScrollPane scrollPane2;

	/**
	 * Insumo grid for the selected service. Its M/P column restricts the item lookup, and a hidden
	 * SCE flag locks rows.
	 */
	private Spread sprBe2511s;
	private Button btnFixarInsumos;
	private Panel panel6;
	private ScrollPane scrollPane4;
	/**
	 * Equipment grid for the selected service; its lookup only offers assets whose ab25smr is 1.
	 */
	private Spread sprBe2512s;
	private Button btnFixarEquipamentos;
	private Panel panel7;
	private ScrollPane scrollPane5;
	/**
	 * Expense grid with a free text description and a value with two decimals.
	 */
	private Spread sprBe2513s;
	private Button btnFixarDespesas;
	private Panel panel8;
	private ScrollPane scrollPane6;
	/**
	 * Executor grid: worker, day, start hour and end hour.
	 */
	private Spread sprBe2514s;
	private Button btnFixarExecutores;
	private Panel panel9;
	private ScrollPane scrollPane7;
	/**
	 * Unproductive hours grid: worker, start and end as date plus hour, and a justification.
	 */
	private Spread sprBe2515s;
	private Button btnFixarHImprodutivas;
	
	/**
	 * Lookup controls. Each ties a code field or grid column to an entity class and fills the
	 * other components bound to it from the found object.
	 */
	private ControleDeNavegacao controleBe25cc;
	private ControleDeNavegacao controleBe25bem;
	private ControleDeNavegacao controleBe25un;
	private ControleDeNavegacao controleBe251serv;
	private ControleDeNavegacao controleBe2511item;
	private ControleDeNavegacao controleBe2512bem;
	private ControleDeNavegacao controleBe2514trab;
	private ControleDeNavegacao controleBe2515trab;
	
	/**
	 * Data access and business objects, taken from their factories at the end of initComponents.
	 */
	private Aa131DAO aa131Dao;
	private Aa30DAO aa30Dao;
	private Aa301DAO aa301Dao;
	private Be25DAO be25Dao;
	private Be252DAO be252Dao;
	private Be25BO be25bo;
	
	/**
	 * Value of the user parameter ALTERAOSMANUT, read in windowLoad. It stays 0 when the parameter
	 * is missing, and 0 makes operarTela cancel editing of an order that already has an approval.
	 */
	private int alteraOSManut;
	/**
	 * Order passed in by the Dialog constructor. windowLoad shows it through setRegistro when it
	 * is not null.
	 */
	private Be25 be25Informada;
	
	/**
	 * Opens the screen from a frame and passes a new Be25 to the base screen.
	 */
	public SMR2001(Frame frame ) {
		super(frame, new sam.vo.smr.Be25());
		
		setTitle("SMR2001 - Ordem de Serviço");
		
		this.initComponents();
		
	}
	
	/**
	 * Same as the frame constructor, but owned by a dialog and remembering an order to show when
	 * the window loads.
	 */
	public SMR2001(Dialog dialog , Be25 be25Informada) {
		super(dialog, new sam.vo.smr.Be25());
		
		setTitle("SMR2001 - Ordem de Serviço");
		
		this.initComponents();
		
		// Stored after initComponents and read only later, in windowLoad.
		this.be25Informada = be25Informada;
		
	}

	/**
	 * Builds the components with absolute positions, sizes each panel from its children, packs the
	 * window, then creates the data access objects, lookup controls and grid columns. Columns are
	 * added before configuraSpread and before the lookups bind to them by name. Every getValueAt
	 * and setValueAt in this class uses those same names, so renaming a column means renaming each
	 * use.
	 */
	protected void initComponents() {
		
		pnlSolicitacao = new Panel();
		lblBe20num = new Label();
		txtBe25num = new TextFieldInteger();
		lblBe20data = new Label();
		txtBe25data = new TextFieldData();
		lblBe20hora = new Label();
		txtBe25hora = new TextFieldHora();
		label1 = new Label();
		cmbBe25tipo = new ComboBox();
		txtBe25descr = new TextFieldString();
		label3 = new Label();
		txtBe25origem = new TextFieldString();
		label4 = new Label();
		nvgBe25bem = new TextFieldNavegacao();
		lblAb25nome = new Label();
		labelBe20bem = new Label();
		labelBe20cc = new Label();
		nvgBe25cc = new TextFieldNavegacao();
		lblAb20nome = new Label();
		panel2 = new Panel();
		label6 = new Label();
		label7 = new Label();
		txtBe25prevIni = new TextFieldData();
		txtBe25prevIniHora = new TextFieldHora();
		txtBe25prevFimHora = new TextFieldHora();
		txtBe25prevFim = new TextFieldData();
		panel3 = new Panel();
		label8 = new Label();
		label9 = new Label();
		txtBe25realIni = new TextFieldData();
		txtBe25realIniHora = new TextFieldHora();
		txtBe25realFimHora = new TextFieldHora();
		txtBe25realFim = new TextFieldData();
		panel4 = new Panel();
		label10 = new Label();
		label11 = new Label();
		txtBe25paradaIni = new TextFieldData();
		txtBe25paradaIniHora = new TextFieldHora();
		txtBe25paradaFimHora = new TextFieldHora();
		txtBe25paradaFim = new TextFieldData();
		panel5 = new Panel();
		label12 = new Label();
		label13 = new Label();
		txtBe25encData = new TextFieldData();
		txtBe25encHora = new TextFieldHora();
		txtBe25encUser = new TextFieldString();
		chkBe25scf = new CheckBox();
		pnlSolicitante3 = new Panel();
		label5 = new Label();
		txtBe25exec = new TextFieldDecimal();
		label14 = new Label();
		label15 = new Label();
		label16 = new Label();
		label17 = new Label();
		txtBe25insumo = new TextFieldDecimal();
		txtBe25equipamentos = new TextFieldDecimal();
		txtBe25despesas = new TextFieldDecimal();
		txtTotal = new TextFieldDecimal();
		txtBe25servico = new TextFieldDecimal();
		label18 = new Label();
		labelDb01un = new Label();
		nvgBe25un = new TextFieldNavegacao();
		pnlSolicitante7 = new Panel();
		scrollPane1 = new ScrollPane();
		txtBe25obs = new TextArea();
		pnlAprovacoes = new Panel();
		scrollPane3 = new ScrollPane();
		// The approvals grid overrides limpaComponente with an empty body, so a call to it leaves
		// the approval rows in place. The grid is only emptied through apagarSpread, in operarTela
		// and exibirObjeto.
		sprBe252s = new Spread() {
			@Override public void limpaComponente() {
			}
	    };
		scrollPane = new ScrollPane();
		sprBe251s = new Spread();
		tabbedPane1 = new TabbedPane();
		panel1 = new Panel();
		scrollPane2 = new ScrollPane();
		sprBe2511s = new Spread();
		btnFixarInsumos = new Button();
		panel6 = new Panel();
		scrollPane4 = new ScrollPane();
		sprBe2512s = new Spread();
		btnFixarEquipamentos = new Button();
		panel7 = new Panel();
		scrollPane5 = new ScrollPane();
		sprBe2513s = new Spread();
		btnFixarDespesas = new Button();
		panel8 = new Panel();
		scrollPane6 = new ScrollPane();
		sprBe2514s = new Spread();
		btnFixarExecutores = new Button();
		panel9 = new Panel();
		scrollPane7 = new ScrollPane();
		sprBe2515s = new Spread();
		btnFixarHImprodutivas = new Button();

		Container contentPane = getContentPane();
		// With a null layout nothing is placed automatically. Each child needs setBounds, and the
		// panel sizes below are computed by hand from those bounds.
		contentPane.setLayout(null);

		{
			pnlSolicitacao.setBorder(new TitledBorder(null, "Ordem de Servi\u00e7o", TitledBorder.LEADING, TitledBorder.TOP));
			pnlSolicitacao.setLayout(null);

			lblBe20num.setText("N\u00famero");
			pnlSolicitacao.add(lblBe20num);
			lblBe20num.setBounds(8, 16, 37, 14);
			
			pnlSolicitacao.add(txtBe25num);
			// The number is read-only here; operarTela enables it only for the "b" operation.
			txtBe25num.setWorkLong(false);
			txtBe25num.setEditable(false);
			txtBe25num.setEnabled(false);
			txtBe25num.setBounds(8, 30, 57, 21);

			lblBe20data.setText("Data");
			pnlSolicitacao.add(lblBe20data);
			lblBe20data.setBounds(81, 16, 23, 14);
			// Leaving the order date copies it into the forecast start date, replacing whatever
			// that field held.
			txtBe25data.addFocusListener(new FocusAdapter()
			{
				public void focusLost(FocusEvent e)
				{
					txtBe25dataFocusLost(e);
				}

			});
			pnlSolicitacao.add(txtBe25data);
			txtBe25data.setBounds(81, 30, 99, 21);

			lblBe20hora.setText("Hora");
			pnlSolicitacao.add(lblBe20hora);
			lblBe20hora.setBounds(196, 16, 23, 14);
			// Leaving the order hour copies it, as minutes, into the forecast start hour.
			txtBe25hora.addFocusListener(new FocusAdapter()
			{
				public void focusLost(FocusEvent e)
				{
					txtBe25horaFocusLost(e);
				}
			});
			pnlSolicitacao.add(txtBe25hora);
			txtBe25hora.setBounds(196, 30, 43, 21);

			label1.setText("Tipo");
			pnlSolicitacao.add(label1);
			// Labels take their own preferred size at a fixed top-left point, so a longer text
			// widens the label without moving its neighbours.
			label1.setBounds(new Rectangle(new Point(255, 16), label1.getPreferredSize()));
			
			pnlSolicitacao.add(cmbBe25tipo);
			// The combo width is fixed at 140, while its height follows the component's preferred
			// height.
			cmbBe25tipo.setBounds(255, 30, 140, cmbBe25tipo.getPreferredSize().height);

			txtBe25descr.setMaxLength(60);
			pnlSolicitacao.add(txtBe25descr);
			txtBe25descr.setBounds(411, 30, 427, txtBe25descr.getPreferredSize().height);

			label3.setText("Descri\u00e7\u00e3o geral");
			pnlSolicitacao.add(label3);
			label3.setBounds(new Rectangle(new Point(411, 16), label3.getPreferredSize()));

			txtBe25origem.setMaxLength(20);
			pnlSolicitacao.add(txtBe25origem);
			txtBe25origem.setBounds(854, 30, 147, txtBe25origem.getPreferredSize().height);

			label4.setText("Origem");
			pnlSolicitacao.add(label4);
			label4.setBounds(new Rectangle(new Point(854, 16), label4.getPreferredSize()));

			// The ten-character limit matches validarRegistro, which rejects any asset code
			// shorter than 10 characters as a group.
			nvgBe25bem.setMaxLength(10);
			pnlSolicitacao.add(nvgBe25bem);
			nvgBe25bem.setBounds(8, 68, 99, nvgBe25bem.getPreferredSize().height);
			
			lblAb25nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlSolicitacao.add(lblAb25nome);
			lblAb25nome.setBounds(109, 68, 447, 20);

			labelBe20bem.setText("Bem");
			pnlSolicitacao.add(labelBe20bem);
			labelBe20bem.setBounds(new Rectangle(new Point(8, 54), labelBe20bem.getPreferredSize()));

			labelBe20cc.setText("Centro Custo");
			pnlSolicitacao.add(labelBe20cc);
			labelBe20cc.setBounds(new Rectangle(new Point(572, 54), labelBe20cc.getPreferredSize()));
			
			pnlSolicitacao.add(nvgBe25cc);
			// Seven characters is also the length below which validarRegistro treats a cost centre
			// code as a group.
			nvgBe25cc.setMaxLength(7);
			nvgBe25cc.setBounds(572, 68, 78, nvgBe25cc.getPreferredSize().height);

			lblAb20nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlSolicitacao.add(lblAb20nome);
			lblAb20nome.setBounds(652, 68, 168, 20);

			{
				panel2.setBorder(new TitledBorder("Previs\u00e3o dos Servi\u00e7os"));
				panel2.setLayout(null);

				label6.setText("In\u00edcio");
				panel2.add(label6);
				label6.setBounds(new Rectangle(new Point(8, 26), label6.getPreferredSize()));

				label7.setText("Fim");
				panel2.add(label7);
				label7.setBounds(new Rectangle(new Point(8, 50), label7.getPreferredSize()));
				
				panel2.add(txtBe25prevIni);
				txtBe25prevIni.setBounds(36, 19, 99, 21);
				panel2.add(txtBe25prevIniHora);
				txtBe25prevIniHora.setBounds(139, 19, 43, 21);
				panel2.add(txtBe25prevFimHora);
				txtBe25prevFimHora.setBounds(139, 43, 43, 21);
				panel2.add(txtBe25prevFim);
				txtBe25prevFim.setBounds(36, 43, 99, 21);

				{
					// Preferred size is the furthest right and bottom edge of the children plus
					// the right and bottom insets; the left and top insets are already inside the
					// child coordinates. The end hour field, at x 139 with width 43, pushes the
					// width to at least 182 before insets. The parent still places this panel with
					// its own explicit bounds below.
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < panel2.getComponentCount(); i++) {
						Rectangle bounds = panel2.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = panel2.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel2.setMinimumSize(preferredSize);
					panel2.setPreferredSize(preferredSize);
				}
			}
			pnlSolicitacao.add(panel2);
			// Because the header also has a null layout, these bounds, not the preferred size,
			// decide where and how large the panel shows.
			panel2.setBounds(6, 94, 190, 71);

			{
				panel3.setBorder(new TitledBorder("Servi\u00e7os Realizados"));
				panel3.setLayout(null);

				label8.setText("In\u00edcio");
				panel3.add(label8);
				label8.setBounds(new Rectangle(new Point(8, 26), label8.getPreferredSize()));

				label9.setText("Fim");
				panel3.add(label9);
				label9.setBounds(new Rectangle(new Point(8, 50), label9.getPreferredSize()));
				
				panel3.add(txtBe25realIni);
				txtBe25realIni.setBounds(36, 19, 99, 21);
				panel3.add(txtBe25realIniHora);
				txtBe25realIniHora.setBounds(139, 19, 43, 21);
				panel3.add(txtBe25realFimHora);
				txtBe25realFimHora.setBounds(139, 43, 43, 21);
				panel3.add(txtBe25realFim);
				txtBe25realFim.setBounds(36, 43, 99, 21);

				{
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < panel3.getComponentCount(); i++) {
						Rectangle bounds = panel3.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = panel3.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel3.setMinimumSize(preferredSize);
					panel3.setPreferredSize(preferredSize);
				}
			}
			pnlSolicitacao.add(panel3);
			panel3.setBounds(270, 94, 190, 71);

			{
				panel4.setBorder(new TitledBorder("Paraliza\u00e7\u00e3o do Bem"));
				panel4.setLayout(null);

				label10.setText("In\u00edcio");
				panel4.add(label10);
				label10.setBounds(new Rectangle(new Point(8, 26), label10.getPreferredSize()));

				label11.setText("Fim");
				panel4.add(label11);
				label11.setBounds(new Rectangle(new Point(8, 50), label11.getPreferredSize()));
				
				panel4.add(txtBe25paradaIni);
				txtBe25paradaIni.setBounds(36, 19, 99, 21);
				panel4.add(txtBe25paradaIniHora);
				txtBe25paradaIniHora.setBounds(139, 19, 43, 21);
				panel4.add(txtBe25paradaFimHora);
				txtBe25paradaFimHora.setBounds(139, 43, 43, 21);
				panel4.add(txtBe25paradaFim);
				txtBe25paradaFim.setBounds(36, 43, 99, 21);

				{
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < panel4.getComponentCount(); i++) {
						Rectangle bounds = panel4.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = panel4.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel4.setMinimumSize(preferredSize);
					panel4.setPreferredSize(preferredSize);
				}
			}
			pnlSolicitacao.add(panel4);
			panel4.setBounds(534, 94, 190, 71);

			{
				panel5.setBorder(new TitledBorder("Encerramento"));
				panel5.setLayout(null);

				label12.setText("Data");
				panel5.add(label12);
				label12.setBounds(new Rectangle(new Point(8, 26), label12.getPreferredSize()));

				label13.setText("Usu\u00e1rio");
				panel5.add(label13);
				label13.setBounds(new Rectangle(new Point(8, 50), label13.getPreferredSize()));
				
				panel5.add(txtBe25encData);
				txtBe25encData.setBounds(48, 19, 99, 21);
				panel5.add(txtBe25encHora);
				txtBe25encHora.setBounds(150, 19, 43, 21);

				txtBe25encUser.setMaxLength(10);
				panel5.add(txtBe25encUser);
				txtBe25encUser.setBounds(48, 43, 77, txtBe25encUser.getPreferredSize().height);

				chkBe25scf.setText("SCF");
				panel5.add(chkBe25scf);
				chkBe25scf.setBounds(new Rectangle(new Point(150, 46), chkBe25scf.getPreferredSize()));

				{
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < panel5.getComponentCount(); i++) {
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
			}
			pnlSolicitacao.add(panel5);
			panel5.setBounds(802, 94, 202, 71);

			{
				pnlSolicitante3.setBorder(new TitledBorder(null, "Custos", TitledBorder.LEADING, TitledBorder.TOP));
				pnlSolicitante3.setLayout(null);

				label5.setText("M\u00e3o de obra");
				pnlSolicitante3.add(label5);
				label5.setBounds(178, 13, label5.getPreferredSize().width, 13);
				
				pnlSolicitante3.add(txtBe25exec);
				txtBe25exec.setBounds(178, 26, 127, txtBe25exec.getPreferredSize().height);

				label14.setText("Insumos");
				pnlSolicitante3.add(label14);
				label14.setBounds(349, 13, label14.getPreferredSize().width, 13);

				label15.setText("Equipamentos");
				pnlSolicitante3.add(label15);
				label15.setBounds(520, 13, label15.getPreferredSize().width, 13);

				label16.setText("Despesas");
				pnlSolicitante3.add(label16);
				label16.setBounds(691, 13, label16.getPreferredSize().width, 13);

				label17.setText("Total");
				pnlSolicitante3.add(label17);
				label17.setBounds(862, 13, label17.getPreferredSize().width, 13);
				
				pnlSolicitante3.add(txtBe25insumo);
				txtBe25insumo.setBounds(349, 26, 127, 21);
				pnlSolicitante3.add(txtBe25equipamentos);
				txtBe25equipamentos.setBounds(520, 26, 127, 21);
				pnlSolicitante3.add(txtBe25despesas);
				txtBe25despesas.setBounds(691, 26, 127, 21);
				pnlSolicitante3.add(txtTotal);
				txtTotal.setBounds(862, 26, 127, 21);
				pnlSolicitante3.add(txtBe25servico);
				txtBe25servico.setBounds(7, 26, 127, 21);

				label18.setText("Servi\u00e7os");
				pnlSolicitante3.add(label18);
				label18.setBounds(7, 13, 41, 13);

				{
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < pnlSolicitante3.getComponentCount(); i++) {
						Rectangle bounds = pnlSolicitante3.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlSolicitante3.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlSolicitante3.setMinimumSize(preferredSize);
					pnlSolicitante3.setPreferredSize(preferredSize);
				}
			}
			pnlSolicitacao.add(pnlSolicitante3);
			// The cost panel is 998 pixels wide and sits just under the four date panels, which
			// start at y 94 with height 71, ending at 165.
			pnlSolicitante3.setBounds(6, 165, 998, 53);

			labelDb01un.setText("Unid. Neg\u00f3cio");
			pnlSolicitacao.add(labelDb01un);
			labelDb01un.setBounds(832, 54, 66, 14);

			nvgBe25un.setMaxLength(20);
			pnlSolicitacao.add(nvgBe25un);
			nvgBe25un.setBounds(832, 68, 169, 20);

			{
				// Header preferred size: the cost panel, at x 6 with width 998 and y 165 with
				// height 53, reaches 1004 by 218 before insets, which the 1011 by 223 bounds below
				// contain.
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlSolicitacao.getComponentCount(); i++) {
					Rectangle bounds = pnlSolicitacao.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlSolicitacao.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlSolicitacao.setMinimumSize(preferredSize);
				pnlSolicitacao.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlSolicitacao);
		pnlSolicitacao.setBounds(3, 2, 1011, 223);

		{
			pnlSolicitante7.setBorder(new TitledBorder(null, "Observa\u00e7\u00f5es", TitledBorder.LEADING, TitledBorder.TOP));
			pnlSolicitante7.setLayout(null);

			scrollPane1.setViewportView(txtBe25obs);
			pnlSolicitante7.add(scrollPane1);
			scrollPane1.setBounds(7, 15, 819, 98);

			{
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlSolicitante7.getComponentCount(); i++) {
					Rectangle bounds = pnlSolicitante7.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlSolicitante7.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlSolicitante7.setMinimumSize(preferredSize);
				pnlSolicitante7.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlSolicitante7);
		pnlSolicitante7.setBounds(180, 514, 833, 119);

		{
			pnlAprovacoes.setBorder(new TitledBorder(null, "Aprova\u00e7\u00f5es", TitledBorder.LEADING, TitledBorder.TOP));
			pnlAprovacoes.setLayout(null);

			scrollPane3.setViewportView(sprBe252s);
			pnlAprovacoes.add(scrollPane3);
			scrollPane3.setBounds(6, 17, 163, 96);

			{
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlAprovacoes.getComponentCount(); i++) {
					Rectangle bounds = pnlAprovacoes.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlAprovacoes.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlAprovacoes.setMinimumSize(preferredSize);
				pnlAprovacoes.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlAprovacoes);
		pnlAprovacoes.setBounds(3, 514, 175, 119);

		{
			scrollPane.setBorder(new TitledBorder(null, "Servi\u00e7os", TitledBorder.LEADING, TitledBorder.TOP));

			// With auto resize off, the eighteen service columns keep the widths from
			// setLarguraTexto, and the grid scrolls sideways instead of squeezing them into 522
			// pixels.
			sprBe251s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			// Only a mouse click reloads the detail grids. Moving the selection with the keyboard
			// leaves them showing the previously loaded service.
			sprBe251s.addMouseListener(new MouseAdapter()
			{
				@Override
				public void mouseClicked(MouseEvent e)
				{
					sprBe251sMouseClicked(e);
				}
			});
			scrollPane.setViewportView(sprBe251s);
		}
		contentPane.add(scrollPane);
		scrollPane.setBounds(3, 228, 522, 284);

		{

			{
				panel1.setLayout(null);

				scrollPane2.setViewportView(sprBe2511s);
				panel1.add(scrollPane2);
				scrollPane2.setBounds(2, 1, 476, 231);

				btnFixarInsumos.setText("Fixar");
				btnFixarInsumos.addActionListener(new ActionListener()
				{
					public void actionPerformed(ActionEvent e)
					{
						btnFixarInsumosActionPerformed(e);
					}
				});
				panel1.add(btnFixarInsumos);
				btnFixarInsumos.setBounds(395, 234, 83, 21);

				{
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < panel1.getComponentCount(); i++) {
						Rectangle bounds = panel1.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = panel1.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel1.setMinimumSize(preferredSize);
					panel1.setPreferredSize(preferredSize);
				}
			}
			// Tabs are added in the order insumos, equipment, expenses, executors, unproductive
			// hours, and each tab pairs a grid with its own Fixar button.
			tabbedPane1.addTab("Insumos", panel1);

			{
				panel6.setLayout(null);

				scrollPane4.setViewportView(sprBe2512s);
				panel6.add(scrollPane4);
				scrollPane4.setBounds(3, 2, 476, 229);

				btnFixarEquipamentos.setText("Fixar");
				btnFixarEquipamentos.addActionListener(new ActionListener()
				{
					public void actionPerformed(ActionEvent e)
					{
						btnFixarEquipamentosActionPerformed(e);
					}
				});
				panel6.add(btnFixarEquipamentos);
				btnFixarEquipamentos.setBounds(396, 233, 83, 21);

				{
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < panel6.getComponentCount(); i++) {
						Rectangle bounds = panel6.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = panel6.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel6.setMinimumSize(preferredSize);
					panel6.setPreferredSize(preferredSize);
				}
			}
			tabbedPane1.addTab("Equipamentos", panel6);

			{
				panel7.setLayout(null);

				scrollPane5.setViewportView(sprBe2513s);
				panel7.add(scrollPane5);
				scrollPane5.setBounds(2, 2, 476, 229);

				btnFixarDespesas.setText("Fixar");
				btnFixarDespesas.addActionListener(new ActionListener()
				{
					public void actionPerformed(ActionEvent e)
					{
						btnFixarDespesasActionPerformed(e);
					}
				});
				panel7.add(btnFixarDespesas);
				btnFixarDespesas.setBounds(395, 233, 83, 21);

				{
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < panel7.getComponentCount(); i++) {
						Rectangle bounds = panel7.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = panel7.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel7.setMinimumSize(preferredSize);
					panel7.setPreferredSize(preferredSize);
				}
			}
			tabbedPane1.addTab("Despesas", panel7);

			{
				panel8.setLayout(null);

				// The executor and unproductive hours grids also keep their column widths and
				// scroll sideways.
				sprBe2514s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
				scrollPane6.setViewportView(sprBe2514s);
				panel8.add(scrollPane6);
				scrollPane6.setBounds(3, 1, 476, 230);

				btnFixarExecutores.setText("Fixar");
				btnFixarExecutores.addActionListener(new ActionListener()
				{
					public void actionPerformed(ActionEvent e)
					{
						btnFixarExecutoresActionPerformed(e);
					}
				});
				panel8.add(btnFixarExecutores);
				btnFixarExecutores.setBounds(396, 233, 83, 21);

				{
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < panel8.getComponentCount(); i++) {
						Rectangle bounds = panel8.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = panel8.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel8.setMinimumSize(preferredSize);
					panel8.setPreferredSize(preferredSize);
				}
			}
			tabbedPane1.addTab("Executores", panel8);

			{
				panel9.setLayout(null);

				sprBe2515s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
				scrollPane7.setViewportView(sprBe2515s);
				panel9.add(scrollPane7);
				scrollPane7.setBounds(3, 1, 476, 230);

				btnFixarHImprodutivas.setText("Fixar");
				btnFixarHImprodutivas.addActionListener(new ActionListener()
				{
					public void actionPerformed(ActionEvent e)
					{
						btnFixarHImprodutivasActionPerformed(e);
					}
				});
				panel9.add(btnFixarHImprodutivas);
				btnFixarHImprodutivas.setBounds(396, 233, 83, 21);

				{
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < panel9.getComponentCount(); i++) {
						Rectangle bounds = panel9.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = panel9.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel9.setMinimumSize(preferredSize);
					panel9.setPreferredSize(preferredSize);
				}
			}
			tabbedPane1.addTab("Horas Improdutivas", panel9);
		}
		contentPane.add(tabbedPane1);
		tabbedPane1.setBounds(526, 228, 485, 281);

		{
			// Window size: the header ends at x 3 + 1011 = 1014, and the approvals and
			// observations panels end at y 514 + 119 = 633. The content pane therefore prefers
			// 1014 by 633 plus its right and bottom insets, which pack then uses.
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
		
		// Centres the window over the owner frame or dialog; with no owner, Swing centres it on
		// the screen.
		setLocationRelativeTo(getOwner());
		
		// These objects serve windowLoad, operarTela, comporObjeto, the save and the delete.
		aa131Dao = RootDAO.factory.getAa131DAO();
		aa30Dao = RootDAO.factory.getAa30DAO();
		aa301Dao = RootDAO.factory.getAa301DAO();
		be25Dao = RootDAO.factory.getBe25DAO();
		be252Dao = RootDAO.factory.getBe252DAO();
		be25bo = ProcessoMultitec.factory.getBe25BO();
		
		// Cost centre lookup: the code field drives the search, and the name label shows the name
		// of the found record.
		controleBe25cc = new ControleDeNavegacao(Ab20.class);
		controleBe25cc.adicionaComponente(nvgBe25cc, "ab20codigo");
		controleBe25cc.adicionaComponente(lblAb20nome, "ab20nome");
		
		controleBe25bem = new ControleDeNavegacao(Ab25.class);
		controleBe25bem.adicionaComponente(nvgBe25bem, "ab25codigo");
		controleBe25bem.adicionaComponente(lblAb25nome, "ab25nome");
		
		// The business unit lookup binds only the code field; no name label is attached.
		controleBe25un = new ControleDeNavegacao(Ab36.class);
		controleBe25un.adicionaComponente(nvgBe25un, "ab36codigo");
		
		// Service code editor. When it loses focus, the selected row's service is read back from
		// the lookup and used to prefill empty insumo and equipment grids.
		ColunaNavegacao colunaBe01codigo = new ColunaNavegacao(new TextFieldString(11, true));
		colunaBe01codigo.getEditorComponent().addFocusListener(new FocusAdapter() {
			
			@Override
			public void focusLost(FocusEvent e) {
				int row = sprBe251s.getSelectedRow();
				
				// With no selected row there is no service to read, so nothing is prefilled.
				if (row < 0) return;
				
				Be01 be01 = (Be01) controleBe251serv.getObjetoInSpread(row);
				
				// Preenche insumos e equipamentos a partir do cadastro do serviço
				explodirServico(be01);
			}
		});
		
		// Seq. is checked for repeats in validarRegistro, and exibirObjeto orders the rows by it.
		sprBe251s.adicionaColuna(new ColunaInteger(false, true, 1L, 999L).setNome("Seq.").setLarguraTexto(3));
		sprBe251s.adicionaColuna(colunaBe01codigo.setNome("Serviço").setLarguraTexto(11));
		sprBe251s.adicionaColuna(new ColunaString().setNome("Descrição").setLarguraTexto(50).setEditavel(false));
		sprBe251s.adicionaColuna(new ColunaString().setNome("Classificação").setLarguraTexto(20).setEditavel(false));
		sprBe251s.adicionaColuna(new ColunaString().setNome("Detalhamento").setLarguraTexto(80));
		sprBe251s.adicionaColuna(new ColunaString().setNome("Pré Procedimento").setLarguraTexto(60));
		sprBe251s.adicionaColuna(new ColunaString().setNome("Pós Procedimento").setLarguraTexto(60));
		sprBe251s.adicionaColuna(new ColunaHora(true).setNome("Tempo").setLarguraTexto(6));
		sprBe251s.adicionaColuna(new ColunaData().setNome("Data Prev. Início").setLarguraTexto(12));
		sprBe251s.adicionaColuna(new ColunaHora().setNome("Hora Prev. Início").setLarguraTexto(12));
		sprBe251s.adicionaColuna(new ColunaData().setNome("Data Prev. Fim").setLarguraTexto(10));
		sprBe251s.adicionaColuna(new ColunaHora().setNome("Hora Prev. Fim").setLarguraTexto(10));
		sprBe251s.adicionaColuna(new ColunaData().setNome("Data Real Início").setLarguraTexto(12));
		sprBe251s.adicionaColuna(new ColunaHora().setNome("Hora Real Início").setLarguraTexto(12));
		sprBe251s.adicionaColuna(new ColunaData().setNome("Data Real Fim").setLarguraTexto(10));
		sprBe251s.adicionaColuna(new ColunaHora().setNome("Hora Real Fim").setLarguraTexto(10));
		
		sprBe251s.adicionaColuna(new ColunaString().setNome("Observações").setLarguraTexto(60));
		// Hidden holder for the row's Be251. A filled cell makes comporObjeto and the Fixar
		// buttons update that object rather than create a new one.
		sprBe251s.adicionaColuna(new ColunaInstancia().setNome("Instância"));
		// Single selection gives the Fixar buttons exactly one target row.
		sprBe251s.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		sprBe251s.configuraSpread();
		
		// Binds Be01 properties to the named columns. Finding a service by code fills description,
		// classification, detail, procedures and time in the same row.
		controleBe251serv = new ControleDeNavegacao(Be01.class);
		controleBe251serv.adicionaComponente(sprBe251s, "be01codigo", "Serviço", true);
		controleBe251serv.adicionaComponente(sprBe251s, "be01descr", "Descrição");
		controleBe251serv.adicionaComponente(sprBe251s, "be01clas", "Classificação");
		controleBe251serv.adicionaComponente(sprBe251s, "be01detalhe", "Detalhamento");
		controleBe251serv.adicionaComponente(sprBe251s, "be01preproc", "Pré Procedimento");
		controleBe251serv.adicionaComponente(sprBe251s, "be01posproc", "Pós Procedimento");
		controleBe251serv.adicionaComponente(sprBe251s, "be01tempo", "Tempo");

		
		// After each inserted row, the whole grid is rescanned and every row whose hidden SCE flag
		// is set is disabled. Rows without the flag are not re-enabled here.
		sprBe2511s.addSpreadRowListner(new SpreadRowAdapter() {
			@Override
			public void rowInserted(SpreadRowEvent evt) {
				super.rowInserted(evt);
				for (int i=0; i < sprBe2511s.getRowCount(); i++) {
					if (sprBe2511s.getValorBoolean(i, "SCE")) {
						sprBe2511s.setRowEnabled(false, i);
					}
				}
			}
		});
		
		// MP combo with the values M and P. Picking a new value clears the row's code, description
		// and unit, because the item lookup below filters by MP and the old item may not fit the
		// new choice.
		ColunaComboBox colunaMP = new ColunaComboBox(new Object[]{"M","P"}, false, 1);
		((ComboBox) colunaMP.getEditorComponent()).addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				// A combo change fires both a deselection and a selection event; acting only on
				// SELECTED clears the row once per change.
				if (e.getStateChange() == ItemEvent.SELECTED) {
					sprBe2511s.setValueAt(null, sprBe2511s.getSelectedRow(), "Código");
					sprBe2511s.setValueAt("", sprBe2511s.getSelectedRow(), "Descrição");
					sprBe2511s.setValueAt("", sprBe2511s.getSelectedRow(), "Unid");
				}
			}
		});
		
		sprBe2511s.adicionaColuna(colunaMP.setNome("MP").setLarguraTexto(2));
		sprBe2511s.adicionaColuna(new ColunaNavegacao(new TextFieldString(15, true)).setNome("Código").setLarguraTexto(10));
		sprBe2511s.adicionaColuna(new ColunaString().setNome("Descrição").setLarguraTexto(20).setEditavel(false));
		sprBe2511s.adicionaColuna(new ColunaString(6).setNome("Unid").setLarguraTexto(3).setEditavel(false));
		sprBe2511s.adicionaColuna(new ColunaDecimal(6, true).setNome("Qtde Prevista").setLarguraTexto(9));
		sprBe2511s.adicionaColuna(new ColunaDecimal(6, true).setNome("Qtde Real").setLarguraTexto(9));
		sprBe2511s.adicionaColuna(new ColunaCheckBox(false).setNome("SCE").setLarguraTexto(9).setVisivel(false));
		sprBe2511s.adicionaColuna(new ColunaInstancia().setNome("Instância"));
		sprBe2511s.configuraSpread();

		// The item lookup joins Aa50 so the description column can show aa50na next to the item
		// code and unit.
		controleBe2511item = new ControleDeNavegacao(
			Ab50.class,
			"INNER JOIN Aa50 ON ab50item = aa50id"
		){

			@Override
			public ParametrosWhere getWhereNavegacao(Integer row)
			{
				// M maps to ab50mps 0 and any other value to 1, the inverse of how exibirObjeto
				// picks M or P from a stored item. For a row with P, the filter becomes ab50mps =
				// 1 plus the standard filter for this client.
				int ab50mps = sprBe2511s.getValorString(row, "MP").equals("M") ? 0 : 1;
				return ParametrosWhere
					.createWhere("ab50mps = :mps " + RootDAO.getWherePadrao("AND", Ab50.class, SMR2001.this.getIdClientServer()), "mps", Integer.valueOf(ab50mps));
			}
		};
		
		controleBe2511item.adicionaComponente(sprBe2511s, "ab50codigo", "Código", true);
		controleBe2511item.adicionaComponente(sprBe2511s, "aa50na", "Descrição");
		controleBe2511item.adicionaComponente(sprBe2511s, "ab50umu", "Unid");
		
		sprBe2512s.adicionaColuna(new ColunaNavegacao(new TextFieldString(10, true)).setNome("Bem").setLarguraTexto(7));
		sprBe2512s.adicionaColuna(new ColunaString().setNome("Nome").setLarguraTexto(35).setEditavel(false));
		sprBe2512s.adicionaColuna(new ColunaHora(true).setNome("Min. Previsto").setLarguraTexto(7));
		sprBe2512s.adicionaColuna(new ColunaHora(true).setNome("Min. Real").setLarguraTexto(5));
		sprBe2512s.adicionaColuna(new ColunaInstancia().setNome("Instância"));
		sprBe2512s.configuraSpread();
		
		// The equipment lookup searches only Ab25 rows with ab25smr equal to 1, plus the standard
		// filter for this client.
		controleBe2512bem = new ControleDeNavegacao(Ab25.class){
			@Override
				public ParametrosWhere getWhereNavegacao(Integer row)
				{
				return ParametrosWhere
						.createWhere("ab25smr = :smr " + RootDAO.getWherePadrao("AND", Ab25.class, SMR2001.this.getIdClientServer()), "smr", Integer.valueOf(1));
				}
		};
		controleBe2512bem.adicionaComponente(sprBe2512s, "ab25codigo", "Bem", true);
		controleBe2512bem.adicionaComponente(sprBe2512s, "ab25nome", "Nome");
		
		sprBe2513s.adicionaColuna(new ColunaString().setNome("Despesa").setLarguraTexto(40));
		sprBe2513s.adicionaColuna(new ColunaDecimal(2, true).setNome("Valor").setLarguraTexto(15));
		sprBe2513s.adicionaColuna(new ColunaInstancia().setNome("Instância"));
		sprBe2513s.configuraSpread();
		
		sprBe2514s.adicionaColuna(new ColunaNavegacao(new TextFieldString(10, true)).setNome("Trabalhador").setLarguraTexto(10));
		sprBe2514s.adicionaColuna(new ColunaString().setNome("Nome").setLarguraTexto(30).setEditavel(false));
		sprBe2514s.adicionaColuna(new ColunaData().setNome("Data").setLarguraTexto(10));
		sprBe2514s.adicionaColuna(new ColunaHora().setNome("Hora início").setLarguraTexto(7));
		sprBe2514s.adicionaColuna(new ColunaHora().setNome("Hora fim").setLarguraTexto(7));
		sprBe2514s.adicionaColuna(new ColunaInstancia().setNome("Instância"));
		sprBe2514s.configuraSpread();
		
		controleBe2514trab = new ControleDeNavegacao(Ab83.class);
		controleBe2514trab.adicionaComponente(sprBe2514s, "ab83codigo", "Trabalhador", true);
		controleBe2514trab.adicionaComponente(sprBe2514s, "ab83nome", "Nome");
		
		sprBe2515s.adicionaColuna(new ColunaNavegacao(new TextFieldString(10, true)).setNome("Trabalhador").setLarguraTexto(10));
		sprBe2515s.adicionaColuna(new ColunaString().setNome("Nome").setLarguraTexto(25).setEditavel(false));
		sprBe2515s.adicionaColuna(new ColunaData().setNome("Data Início").setLarguraTexto(9));
		sprBe2515s.adicionaColuna(new ColunaHora().setNome("Hora Início").setLarguraTexto(7));
		sprBe2515s.adicionaColuna(new ColunaData().setNome("Data Fim").setLarguraTexto(9));
		sprBe2515s.adicionaColuna(new ColunaHora().setNome("Hora Fim").setLarguraTexto(7));
		sprBe2515s.adicionaColuna(new ColunaString(50).setNome("Justificativa").setLarguraTexto(50));
		sprBe2515s.adicionaColuna(new ColunaInstancia().setNome("Instância"));
		sprBe2515s.configuraSpread();
		
		controleBe2515trab = new ControleDeNavegacao(Ab83.class);
		controleBe2515trab.adicionaComponente(sprBe2515s, "ab83codigo", "Trabalhador", true);
		controleBe2515trab.adicionaComponente(sprBe2515s, "ab83nome", "Nome");
		
		// All approval columns are read-only. Aa30 holds the user object that comporObjeto hands
		// to each Be252.
		sprBe252s.adicionaColuna(new ColunaString(10).setNome("Usuário").setEditavel(false));
		sprBe252s.adicionaColuna(new ColunaData().setNome("Data").setEditavel(false));
		sprBe252s.adicionaColuna(new ColunaInstancia().setNome("Aa30"));
		sprBe252s.adicionaColuna(new ColunaInstancia().setNome("Instância"));
		// Users cannot add or remove approval rows. Rows come only from operarTela for a new order
		// or from the saved Be252s in exibirObjeto.
		sprBe252s.setPermiteExclusao(false);
		sprBe252s.setPermiteInclusao(false);
		sprBe252s.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		sprBe252s.configuraSpread();
		
		txtBe25data.setExibeDefault(true);
		txtBe25hora.setExibeDefault(true);
		txtBe25prevIni.setExibeDefault(true);
		txtBe25prevIniHora.setExibeDefault(true);
		
		
		// Enables the print menu, which leads to executaImprimir.
		super.getMenu().setMenuImprimirEnabled(true);
		
		super.setEntidadesObrigatorias(Ab25.class);
		
		// Default focus goes to the order date; setFocoComponenteDefault sends it to the number
		// field instead for "b".
		super.setComponenteFocoDefault(txtBe25data);
		// The focus order leaves out the number, origin, cost, real date and closing fields, which
		// operarTela disables.
		super.setFocusOrder(
			txtBe25data, txtBe25hora, cmbBe25tipo, txtBe25descr,
			nvgBe25bem, nvgBe25cc, nvgBe25un, txtBe25prevIni, txtBe25prevIniHora,
			txtBe25prevFim, txtBe25prevFimHora, txtBe25paradaIni, txtBe25paradaIniHora,
			txtBe25paradaFim, txtBe25paradaFimHora, sprBe251s, sprBe2511s, sprBe2512s,
			sprBe2513s, sprBe2514s, sprBe2515s, txtBe25obs
		);
	}
	
	/**
	 * Fills the type combo, reads the user's ALTERAOSMANUT parameter and, when an order was passed
	 * in, shows it.
	 */
	@Override
	protected void windowLoad() {
		
		// Type options come from the be25tipo legend. exibirObjeto picks one with
		// setSelectedByStartText, and comporObjeto reads its number back with getStartNumber(1).
		cmbBe25tipo.addItens(aa131Dao.findLegendaByNome("be25tipo"));
		
		Aa30 usuarioLogado = super.getVariaveisDoSistema().getUsuarioLogado();
		// The parameter is looked up by the logged user's id and the key ALTERAOSMANUT. Its text
		// is read through Decimal, so the content "1" gives 1, and any non-zero value lets
		// operarTela allow edits to approved orders.
		Aa301 aa301 = aa301Dao.findByUniqueKey(usuarioLogado.getAa30id(), "ALTERAOSMANUT");
		if (aa301 != null)
		   this.alteraOSManut = new Decimal(aa301.getAa301conteudo()).intValue();
		else
		   Mensagem.exibirMensagem("Necessário informar o parâmetro 'ALTERAOSMANUT' nos parâmetros do usuário "+usuarioLogado.getAa30user()+".", TipoMensagem.INFORMATION);
		
		if (be25Informada != null) {
			super.setRegistro(be25Informada);
		}		
	}
	
	/**
	 * Enables fields for the current operation and applies the rules for each operation.
	 */
	@Override
	protected void operarTela() {
		
		// Computed, real date and closing fields are disabled for every operation before any
		// operation check runs.
		txtBe25num.setHabilitado(false);
		txtBe25origem.setHabilitado(false);
		txtBe25servico.setHabilitado(false);
		txtBe25exec.setHabilitado(false);
		txtBe25insumo.setHabilitado(false);
		txtBe25equipamentos.setHabilitado(false);
		txtBe25despesas.setHabilitado(false);
		
		txtBe25realIni.setHabilitado(false);
		txtBe25realIniHora.setHabilitado(false);
		txtBe25realFim.setHabilitado(false);
		txtBe25realFimHora.setHabilitado(false);

		txtTotal.setHabilitado(false);
		txtBe25encData.setHabilitado(false);
		txtBe25encHora.setHabilitado(false);
		txtBe25encUser.setHabilitado(false);
		chkBe25scf.setHabilitado(false);
		
		// For "i", which executaSalvar treats as a new Be25, the origin is set to SMR2001 and the
		// approvals grid is filled with candidate approvers.
		if (super.getOperacao().equals("i")) {

			txtBe25origem.setValor("SMR2001");

			// apagarSpread is called explicitly because the approvals grid's limpaComponente does
			// nothing. Each user returned for ORDSERVMANUT then gets a row with no date and no
			// Instância, so comporObjeto creates a new Be252 for each.
			sprBe252s.apagarSpread();
			List<Aa30> aa30List = (List) aa30Dao.findUserByAprovacao("ORDSERVMANUT");
			
			// The row index mirrors addRow, since setValueAt addresses rows by position.
			int row = 0;
			for (Aa30 a30 : aa30List) {
				sprBe252s.addRow();
				
				sprBe252s.setValueAt(a30.getAa30user(), row, "Usuário");
				sprBe252s.setValueAt(a30, row, "Aa30");
				
				row++;
			}			
			
		}
			
		// For "c", the services grid is enabled but every cell is disabled, so rows can be
		// selected and clicked to browse details without editing them. Other operations make the
		// cells editable again.
		if (super.getOperacao().equals("c")) {
			sprBe251s.setHabilitado(true);
			sprBe251s.setDisableAllCells(true);
		} else {
			sprBe251s.setDisableAllCells(false);
		}
		
		if (super.getOperacao().equalsIgnoreCase("a")) {
			Be25 be25 = (Be25)super.getRegistro();
			
			// A closed order cannot be edited, and editing is cancelled without running the
			// approval check below.
			if (be25.getBe25encdata() != null) {
				Mensagem.exibirMensagem("A ordem já foi encerrada portanto não pode ser alterada.", TipoMensagem.INFORMATION);
				super.executaCancelar();
				return;
			}
			
			// The order is open at this point. If any approval exists and ALTERAOSMANUT is 0,
			// editing is cancelled; with a non-zero value, the user may edit an approved order.
			if(be252Dao.jaExisteAprovacao(be25.getBe25id()) && alteraOSManut == 0) {
				Mensagem.exibirMensagem("Usuário logado não pode editar ordem de serviço aprovada." , TipoMensagem.INFORMATION);
				super.executaCancelar();
			}
		}
		
		// For "b", the number becomes editable and the date is cleared, so comporObjetoBusca
		// searches by number alone unless a date is typed.
		if(super.getOperacao().equalsIgnoreCase("b")) {
			txtBe25num.setHabilitado(true);
			txtBe25num.setEditable(true);
			txtBe25num.requestFocus();
			
			txtBe25data.setValor(null);
		}
	}
	
	/**
	 * Copies a Be25 into every header field and grid. Services are sorted by Seq. and then id, and
	 * only the first service's details are loaded; the others appear when their row is clicked.
	 */
	@Override
	protected void exibirObjeto(EntidadeMultitec entidade) {
		Be25 be25 = (Be25) entidade;
		
		txtBe25num.setValor(be25.getBe25num());
		txtBe25data.setValor(be25.getBe25data());
		txtBe25hora.setValor(be25.getBe25hora());
		txtBe25descr.setValor(be25.getBe25descr());
		cmbBe25tipo.setSelectedByStartText(be25.getBe25tipo(), 1);
		// Lookups are set by id. A missing asset, cost centre or unit passes null instead of
		// reading an id from an absent object.
		controleBe25bem.setObjetoIdTextFieldNavegacao(be25.getAb25() == null ? null : be25.getAb25().getAb25id());
		txtBe25origem.setValor(be25.getBe25origem());
		
		controleBe25cc.setObjetoIdTextFieldNavegacao(be25.getAb20() == null ? null : be25.getAb20().getAb20id());
		controleBe25un.setObjetoIdTextFieldNavegacao(be25.getAb36() == null ? null : be25.getAb36().getAb36id());
		txtBe25prevIni.setValor(be25.getBe25previni());
		// One stored instant fills both a date field and an hour field; comporObjeto joins them
		// back with getTimeInMillis.
		txtBe25prevIniHora.setValor(be25.getBe25previni());
		txtBe25prevFim.setValor(be25.getBe25prevfim());
		txtBe25prevFimHora.setValor(be25.getBe25prevfim());
		
		txtBe25realIni.setValor(be25.getBe25realini());
		txtBe25realIniHora.setValor(be25.getBe25realini());
		txtBe25realFim.setValor(be25.getBe25realfim());
		txtBe25realFimHora.setValor(be25.getBe25realfim());
		
		txtBe25servico.setValor(be25.getBe25servico());
		txtBe25exec.setValor(be25.getBe25exec());
		txtBe25insumo.setValor(be25.getBe25insumo());
		txtBe25equipamentos.setValor(be25.getBe25equipamentos());
		txtBe25despesas.setValor(be25.getBe25despesas());
		// The total adds the five stored costs: services 100, labour 50, insumos 30, equipment 20
		// and expenses 0 show 200.
		txtTotal.setValor(be25.getBe25servico().sum(be25.getBe25exec()).sum(be25.getBe25insumo()).sum(be25.getBe25equipamentos()).sum(be25.getBe25despesas()));
		
		txtBe25obs.setValor(be25.getBe25obs());
		
		txtBe25encData.setValor(be25.getBe25encdata());
		txtBe25encHora.setValor(be25.getBe25enchora());
		txtBe25encUser.setValor(be25.getBe25encuser());
		txtBe25paradaIni.setValor(be25.getBe25paradaini());
		txtBe25paradaIniHora.setValor(be25.getBe25paradaini());
		txtBe25paradaFim.setValor(be25.getBe25paradafim());
		txtBe25paradaFimHora.setValor(be25.getBe25paradafim());
		
		// The SCF box is checked only when be25scf is 1; comporObjeto writes 1 or 0 back.
		chkBe25scf.setSelected(be25.getBe25scf().equals(1));
		// txtNivel is inherited from the base screen and carries be25nv; comporObjeto passes it
		// back as the last argument.
		txtNivel.setValor(be25.getBe25nv());
		
		// Every grid is emptied first, so rows from the previously shown order do not remain.
		sprBe251s.apagarSpread();
		sprBe2511s.apagarSpread();
		sprBe2512s.apagarSpread();
		sprBe2513s.apagarSpread();
		sprBe2514s.apagarSpread();
		sprBe2515s.apagarSpread();

		// The TreeSet compares by Seq., then by id, so two services with the same Seq. are both
		// shown (and the save, which rebuilds the services from the grid, keeps both).
		Set<Be251> be251sOrdenado = new TreeSet<Be251>(new Comparator<Be251>() {
			@Override
			public int compare(Be251 arg0, Be251 arg1) {
				int c = arg0.getBe251seq().compareTo(arg1.getBe251seq());
				return c != 0 ? c : arg0.getBe251id().compareTo(arg1.getBe251id());
			}
		});
		
		be251sOrdenado.addAll(be25.getBe251s());
		
		int row = 0;
		for (Be251 be251 : be251sOrdenado) {
			
			sprBe251s.addRow();
			
			sprBe251s.setValueAt(be251.getBe251seq(), row, "Seq.");
			
			controleBe251serv.setObjetoIdSpread(be251.getBe01() == null ? null : be251.getBe01().getBe01id(), row);

			// These values are written after the service lookup, so the values stored on the
			// service row replace the ones the lookup copied from the Be01 register, including
			// Tempo.
			sprBe251s.setValueAt(be251.getBe251detalhe(), row, "Detalhamento");
			sprBe251s.setValueAt(be251.getBe251preproc(), row, "Pré Procedimento");
			sprBe251s.setValueAt(be251.getBe251posproc(), row, "Pós Procedimento");
			sprBe251s.setValueAt(be251.getBe251tempo(), row, "Tempo");
			
			sprBe251s.setValueAt(be251.getBe251previni(), row, "Data Prev. Início");
			sprBe251s.setValueAt(be251.getBe251previni(), row, "Hora Prev. Início");
			sprBe251s.setValueAt(be251.getBe251prevfim(), row, "Data Prev. Fim");
			sprBe251s.setValueAt(be251.getBe251prevfim(), row, "Hora Prev. Fim");
			
			sprBe251s.setValueAt(be251.getBe251realini(), row, "Data Real Início");
			sprBe251s.setValueAt(be251.getBe251realini(), row, "Hora Real Início");
			sprBe251s.setValueAt(be251.getBe251realfim(), row, "Data Real Fim");
			sprBe251s.setValueAt(be251.getBe251realfim(), row, "Hora Real Fim");
			
			sprBe251s.setValueAt(be251.getBe251obs(), row, "Observações");
			
			// Keeping the Be251 in Instância lets a later click, Fixar or save work on this same
			// object and its detail sets.
			sprBe251s.setValueAt(be251, row, "Instância");
			
			// Somente o primeiro serviço tem seus detalhes exibidos ao carregar
			if (row == 0) {
				int row2 = 0;
				for (Be2511 be2511 : (Set<Be2511>) (Set) be251.getBe2511s()) {
					sprBe2511s.addRow();
					
					// MP is derived from the item's ab50mps: 0 shows M and any other value shows
					// P, which keeps the item lookup filter consistent for this row.
					sprBe2511s.setValueAt(be2511.getAb50().getAb50mps() == 0 ? "M" : "P", row2, "MP");
					
					controleBe2511item.setObjetoIdSpread(be2511.getAb50().getAb50id(), row2);

					sprBe2511s.setValueAt(be2511.getBe2511qtprev(), row2, "Qtde Prevista");
					sprBe2511s.setValueAt(be2511.getBe2511qtreal(), row2, "Qtde Real");
					sprBe2511s.setValueAt(be2511.getBe2511sce() == 1, row2, "SCE");
					sprBe2511s.setValueAt(be2511, row2, "Instância");
					
					// Items with SCE 1 are shown locked, so they cannot be edited in the grid.
					if (be2511.getBe2511sce() == 1)
						sprBe2511s.setRowEnabled(false, row2);					
					
					row2++;
				}
				
				// Equipment is shown in asset code order. Entries with the same asset code compare
				// as equal, and only the first one enters the shown set.
				Set<Be2512> be2512sOrdenado = new TreeSet<Be2512>(new Comparator<Be2512>() {
					@Override
					public int compare(Be2512 arg0, Be2512 arg1) {
						return arg0.getAb25().getAb25codigo().compareTo(arg1.getAb25().getAb25codigo());
					}
				});
				
				be2512sOrdenado.addAll(be251.getBe2512s());
				
				
				row2 = 0;
				for (Be2512 be2512 : be2512sOrdenado) {				
					sprBe2512s.addRow();
					
					controleBe2512bem.setObjetoIdSpread(be2512.getAb25().getAb25id(), row2);

					sprBe2512s.setValueAt(be2512.getBe2512minprev(), row2, "Min. Previsto");
					sprBe2512s.setValueAt(be2512.getBe2512minreal(), row2, "Min. Real");
					sprBe2512s.setValueAt(be2512, row2, "Instância");
					
					row2++;
				}
				
				row2 = 0;
				for (Be2513 be2513 : (Set<Be2513>) (Set) be251.getBe2513s()) {					
					sprBe2513s.addRow();
					
					sprBe2513s.setValueAt(be2513.getBe2513descr(), row2, "Despesa");
					sprBe2513s.setValueAt(be2513.getBe2513valor(), row2, "Valor");
					sprBe2513s.setValueAt(be2513, row2, "Instância");
					
					row2++;
				}
	
				row2 = 0;
				for (Be2514 be2514 : (Set<Be2514>) (Set) be251.getBe2514s()) {					
					sprBe2514s.addRow();
					
					controleBe2514trab.setObjetoIdSpread(be2514.getAb83().getAb83id(), row2);

					sprBe2514s.setValueAt(be2514.getBe2514data(), row2, "Data");
					sprBe2514s.setValueAt(be2514.getBe2514hi(), row2, "Hora início");
					sprBe2514s.setValueAt(be2514.getBe2514hf(), row2, "Hora fim");
					sprBe2514s.setValueAt(be2514, row2, "Instância");
					
					row2++;
				}
				
				// Sorting by worker code and then start keeps one entry per worker and start time,
				// matching the Fixar check.
				Set<Be2515> be2515sOrdenado = new TreeSet<Be2515>(TRABALHADOR_E_INICIO);
				
				be2515sOrdenado.addAll(be251.getBe2515s());
				
				row2 = 0;
				for (Be2515 be2515 : be2515sOrdenado) {					
					sprBe2515s.addRow();
					
					controleBe2515trab.setObjetoIdSpread(be2515.getAb83().getAb83id(), row2);

					sprBe2515s.setValueAt(be2515.getBe2515ini(), row2, "Data Início");
					sprBe2515s.setValueAt(be2515.getBe2515ini(), row2, "Hora Início");
					sprBe2515s.setValueAt(be2515.getBe2515fim(), row2, "Data Fim");
					sprBe2515s.setValueAt(be2515.getBe2515fim(), row2, "Hora Fim");
					sprBe2515s.setValueAt(be2515.getBe2515just(), row2, "Justificativa");
					sprBe2515s.setValueAt(be2515, row2, "Instância");
					
					row2++;
				}
				
				// Puts the services grid into editing on its first cell once the first service's
				// details are loaded.
				sprBe251s.editarPrimeiraCelula();
			}
			row++;
		}
		
		// Approvals are always rebuilt from the saved Be252s, replacing any rows operarTela added
		// for an insert.
		sprBe252s.apagarSpread();
		
		row = 0;
		for (Be252 be252 : (Set<Be252>) (Set) be25.getBe252s()) {				
			sprBe252s.addRow();
			
			sprBe252s.setValueAt(be252.getAa30().getAa30user(), row, "Usuário");
			sprBe252s.setValueAt(be252.getBe252data(), row, "Data");
			sprBe252s.setValueAt(be252.getAa30(), row, "Aa30");
			sprBe252s.setValueAt(be252, row, "Instância");
			
			row++;
		}
	}
	
	/**
	 * Checks, in order: the asset is present and not a group, the cost centre is not a group when
	 * given, service codes are not groups, and Seq. values are unique. The first failing check
	 * throws and names the field or grid cell.
	 */
	@Override
	protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException {
		
		
		Ab25 bem = (Ab25) controleBe25bem.getObjeto();
		if (bem == null) throw new ValidacaoCadastroException("Necessário informar o bem patrimonial.", "be25bem");
		// Groups are recognised by code length: an asset code of 7 characters fails, and one of 10
		// passes.
		if (bem.getAb25codigo().length() < 10) throw new ValidacaoCadastroException("O bem patrimonial não pode ser grupo.", "be25bem");
		
		Ab20 centroDeCusto = (Ab20) controleBe25cc.getObjeto();
		if (centroDeCusto != null) {
			// The cost centre is optional, but when chosen its code needs at least 7 characters.
			if (centroDeCusto.getAb20codigo().length() < 7) throw new ValidacaoCadastroException("O centro de custo não pode ser grupo.", "be25cc");
		}

		Set<String> sequenciasInformadas = new HashSet<String>();
		for (int row = 0; row < sprBe251s.getRowCount(); row++) {
			
			Be01 be01 = (Be01) controleBe251serv.getObjetoInSpread(row);
			if (be01 != null) {	
				// Service codes shorter than 7 characters are groups. Rows without a service skip
				// this check.
				if (be01.getBe01codigo().length() < 7) throw new ValidacaoSpreadException("O serviço não pode ser grupo.", sprBe251s, row, "Serviço");
			}
			
			// Seq. is compared as text, so rows with Seq. 1, 2 and 1 fail on the third row with
			// the cursor on its Seq. cell.
			String sequencias = sprBe251s.getValorString(row, "Seq.");

			if (sequenciasInformadas.size() > 0 && sequenciasInformadas.contains(sequencias))
				throw new ValidacaoSpreadException("Existem sequências repetidas.", sprBe251s, row, "Seq.");
			
			sequenciasInformadas.add(sequencias);
		}
	}

	/**
	 * Copies the header fields into the given Be25, then rebuilds its services from the services
	 * grid and, for an insert, its approvals from the approvals grid. Progress messages and
	 * cancellation are checked once per grid row.
	 */
	@Override
	protected void comporObjeto(EntidadeMultitec entidade) throws ThreadCanceladaException {
		
		Be25 be25 = (Be25) entidade;
		
		Integer nr = txtBe25num.getValorInteger();
		// A number of 0 means none was entered, so the next order number comes from
		// findProxNumeroOS; a typed or loaded number is kept.
		if(nr==0) {
			nr = be25Dao.findProxNumeroOS();
		}
		
		// Each date and hour pair is joined by getTimeInMillis from the date field's calendar and
		// the hour field's minutes. The displayed total is not passed.
		be25.comporEntidade(
				getVariaveisDoSistema().getEmpresaCentralizadora(be25.getNomeEmpCentralizadora()),
				nr,
				txtBe25data.getValorDate(),
				txtBe25hora.getValorTime(),
				txtBe25descr.getValorString(),
				cmbBe25tipo.getStartNumber(1),
				(Ab25) controleBe25bem.getObjeto(),
				txtBe25origem.getValorString(), 

				(Ab20) controleBe25cc.getObjeto(),
				(Ab36) controleBe25un.getObjeto(),				
				MetodosDiversos.getTimeInMillis(txtBe25prevIni.getValorCalendar(), txtBe25prevIniHora.getValorQtdMinutos().intValue()),
				MetodosDiversos.getTimeInMillis(txtBe25prevFim.getValorCalendar(), txtBe25prevFimHora.getValorQtdMinutos().intValue()),
				
				MetodosDiversos.getTimeInMillis(txtBe25realIni.getValorCalendar(), txtBe25realIniHora.getValorQtdMinutos().intValue()),
				MetodosDiversos.getTimeInMillis(txtBe25realFim.getValorCalendar(), txtBe25realFimHora.getValorQtdMinutos().intValue()),
				
				txtBe25servico.getValorDecimal(),
				txtBe25exec.getValorDecimal(),
				txtBe25insumo.getValorDecimal(),
				txtBe25equipamentos.getValorDecimal(),
				txtBe25despesas.getValorDecimal(),

				txtBe25obs.getValorString(),
				
				txtBe25encData.getValorDate(),
				txtBe25encHora.getValorTime(),
				txtBe25encUser.getValorString(),
				
				MetodosDiversos.getTimeInMillis(txtBe25paradaIni.getValorCalendar(), txtBe25paradaIniHora.getValorQtdMinutos().intValue()),
				MetodosDiversos.getTimeInMillis(txtBe25paradaFim.getValorCalendar(), txtBe25paradaFimHora.getValorQtdMinutos().intValue()),
				
				chkBe25scf.isSelected() ? 1 : 0,
				super.getDataUsrUltimaAlteracao(),
				txtNivel.getValorInteger()
		);
		
		
		// The services set is emptied before the grid is read, so it is rebuilt only from rows
		// still in the grid.
		if (be25.getBe251s() != null) {
			be25.getBe251s().clear();
		}
		
		for (int row = 0; row < sprBe251s.getRowCount(); row++) {
			
			// Checking cancellation on each row lets a long grid stop between rows by throwing
			// ThreadCanceladaException.
			if(super.isCancelado()) {
				throw new ThreadCanceladaException();
			}
			super.setMensagem("Compondo serviços: " + sprBe251s.getValorString(row, "Serviço"));
			// Reusing the row's Be251 keeps the detail sets written by Fixar or loaded by
			// exibirObjeto. A row that had neither gets a new Be251 with no details.
			Be251 be251 = (Be251) sprBe251s.getValueAt(row, "Instância");
			if(be251 == null) {
				be251 = new Be251();
			}
			
			be251.comporEntidade(
					be25,
					sprBe251s.getValorInteger(row, "Seq."),
					(Be01) controleBe251serv.getObjetoInSpread(row),
					sprBe251s.getValorString(row, "Detalhamento"),
					sprBe251s.getValorString(row, "Pré Procedimento"),
					sprBe251s.getValorString(row, "Pós Procedimento"),
					sprBe251s.getValorInteger(row, "Tempo"),
					
					MetodosDiversos.getTimeInMillis(sprBe251s.getValorDate(row, "Data Prev. Início"), sprBe251s.getValorTime(row, "Hora Prev. Início")),
					MetodosDiversos.getTimeInMillis(sprBe251s.getValorDate(row, "Data Prev. Fim"), sprBe251s.getValorTime(row, "Hora Prev. Fim")),
					
					MetodosDiversos.getTimeInMillis(sprBe251s.getValorDate(row, "Data Real Início"), sprBe251s.getValorTime(row, "Hora Real Início")),
					MetodosDiversos.getTimeInMillis(sprBe251s.getValorDate(row, "Data Real Fim"), sprBe251s.getValorTime(row, "Hora Real Fim")),
					
					sprBe251s.getValorString(row, "Observações")
			);
		} 
		
		// Approvals are composed only for "i"; for other operations, the approval set already on
		// the record is left untouched.
		if (super.getOperacao().equals("i")) {
			if (be25.getBe252s() != null) {
				be25.getBe252s().clear();
			}
			
			for (int row = 0; row < sprBe252s.getRowCount(); row++) {
				
				if(super.isCancelado()) {
					throw new ThreadCanceladaException();
				}
				super.setMensagem("Compondo aprovações: " + sprBe252s.getValorString(row, "Usuário"));
				Be252 be252 = (Be252) sprBe252s.getValueAt(row, "Instância");
				// Rows added by operarTela have no Instância, so each gets a new Be252 with its
				// user and date.
				if(be252 == null) {
					be252 = new Be252();
				}
				
				be252.comporEntidade(
						be25,
						(Aa30) sprBe252s.getValueAt(row, "Aa30"),
						sprBe252s.getValorDate(row, "Data")
				);
			} 			
		}
	}
	
	/**
	 * For "b", focus goes to the number field, which is the search key; every other operation uses
	 * the base default, the order date.
	 */
	@Override
	protected void setFocoComponenteDefault() {
		
		if (super.getOperacao().equalsIgnoreCase("b")) {
			txtBe25num.requestFocus();
		} else {
			super.setFocoComponenteDefault();
		}
	}
	
	/**
	 * Builds the search from the order number plus the company filter, adding the order date only
	 * when one was typed. Number 15 with no date finds order 15 on any date.
	 */
	@Override
	protected ParametrosWhere comporObjetoBusca(EntidadeMultitec entidade) {
		
		Integer nr = txtBe25num.getValorInteger();
		Date dtSolicitacao = txtBe25data.getValorDate();
		
		ParametrosWhere busca = ParametrosWhere.createWhere(
				"be25num = :num " + RootDAO.getWhereEmpresa("AND", Be25.class, getIdClientServer()), "num", nr);
		
		if(dtSolicitacao!=null) {
			busca.addWhere("AND", "be25data = :data", "data", dtSolicitacao);
		}		
		return busca;
	}

	/**
	 * An insert composes a new Be25, while any other operation composes the loaded record in
	 * place. gravarOS then stores it with false as its second argument, and the composed object is
	 * returned.
	 */
	@Override
	protected EntidadeMultitec executaSalvar() throws Exception, ThreadCanceladaException {

		Be25 be25;

		if(getOperacao().equals("i")) {
			be25 = new Be25();
		} else {
			be25 = (Be25) super.getRegistro(); 
		}
		
		comporObjeto(be25);
		
		try {
			be25bo.gravarOS(be25, false);
			return be25;
		} catch (Exception e) {
			throw e;
		}
	}

	@Override
	protected void executaExcluir() throws Exception {
		// The business object deletes first; the base delete runs only if excluirOS returns
		// without throwing.
		be25bo.excluirOS((Be25) super.getRegistro());
		
		super.executaExcluir();
	}

	/**
	 * Printing opens SMR2001L1, passing this screen to it.
	 */
	@Override
	protected void executaImprimir() {

		SMR2001L1 smr2001l1 = new SMR2001L1(this);
		smr2001l1.setVisible(true);
		
	}
	
	/**
	 * Any error while copying the date is reported through TelaErro instead of propagating from
	 * the focus handler.
	 */
	private void txtBe25dataFocusLost(FocusEvent e)
	{
		try {
			this.txtBe25prevIni.setValor(this.txtBe25data.getValorDate());			
		} catch (Exception e2) {
			TelaErro.trataErro(e2, "Erro ao exibir data prevista de início.");
		}		
	}

	/**
	 * Copies the hour as minutes; errors are reported through TelaErro as above.
	 */
	private void txtBe25horaFocusLost(FocusEvent e)
	{
		try {
			txtBe25prevIniHora.setValor(txtBe25hora.getValorQtdMinutos());
		} catch (Exception e2) {
			TelaErro.trataErro(e2, "Erro ao exibir hora prevista de início.");
		}		
	}

	/**
	 * Reloads the detail grids from the clicked row's Be251. With no selection it uses row 0. Rows
	 * without an instance, not yet saved or fixed, get emptied grids filled from their service's
	 * register, as leaving the service code does, so a Fixar does not move the previous
	 * service's rows into them.
	 */
	private void sprBe251sMouseClicked(MouseEvent e)
	{
		try {
			// With no selection, the method falls back to row 0, the same service exibirObjeto
			// shows at load.
			int row = sprBe251s.getSelectedRow() < 0 ? 0 : sprBe251s.getSelectedRow();
			Be251 be251 = (Be251) sprBe251s.getValueAt(row, "Instância");
			
			// A row without a Be251 has neither been loaded nor written by Fixar. Its detail grids
			// are emptied and, if a service is set, prefilled from that service's register.
			if (be251 == null) {
				sprBe2511s.apagarSpread();
				sprBe2512s.apagarSpread();
				sprBe2513s.apagarSpread();
				sprBe2514s.apagarSpread();
				sprBe2515s.apagarSpread();
				explodirServico((Be01) controleBe251serv.getObjetoInSpread(row));
				return;
			}
			
			// Each detail grid is cleared and refilled from the Be251 sets, so edits in these
			// grids that were not written with Fixar are discarded when a service row is clicked.
			sprBe2511s.apagarSpread();
			
			int row2 = 0;
			// As in exibirObjeto, MP and SCE are filled here, and the row lock is applied from
			// the stored SCE value.
			for (Be2511 be2511 : (Set<Be2511>) (Set) be251.getBe2511s()) {
				sprBe2511s.addRow();
				sprBe2511s.setValueAt(be2511.getAb50().getAb50mps() == 0 ? "M" : "P", row2, "MP");
				controleBe2511item.setObjetoIdSpread(be2511.getAb50().getAb50id(), row2);
				sprBe2511s.setValueAt(be2511.getBe2511qtprev(), row2, "Qtde Prevista");
				sprBe2511s.setValueAt(be2511.getBe2511qtreal(), row2, "Qtde Real");
				sprBe2511s.setValueAt(be2511.getBe2511sce() == 1, row2, "SCE");
				sprBe2511s.setValueAt(be2511, row2, "Instância");
				
				if (be2511.getBe2511sce().intValue() == 1)
					sprBe2511s.setRowEnabled(false, row2);
							
				row2++;
			}
	
			
			sprBe2512s.apagarSpread();
			// Same asset code ordering as exibirObjeto, so a service shows its equipment the same
			// way on load and on click.
			Set<Be2512> be2512sOrdenado = new TreeSet<Be2512>(new Comparator<Be2512>() {
				@Override
				public int compare(Be2512 arg0, Be2512 arg1) {
					return arg0.getAb25().getAb25codigo().compareTo(arg1.getAb25().getAb25codigo());
				}
			});
			
			be2512sOrdenado.addAll(be251.getBe2512s());
			
			row2 = 0;
			for (Be2512 be2512 : be2512sOrdenado) {										
				sprBe2512s.addRow();
				
				controleBe2512bem.setObjetoIdSpread(be2512.getAb25().getAb25id(), row2);
				
				sprBe2512s.setValueAt(be2512.getBe2512minprev(), row2, "Min. Previsto");
				sprBe2512s.setValueAt(be2512.getBe2512minreal(), row2, "Min. Real");
				sprBe2512s.setValueAt(be2512, row2, "Instância");
				
				row2++;
			}
			
			sprBe2513s.apagarSpread();
			row2 = 0;
			for (Be2513 be2513 : (Set<Be2513>) (Set) be251.getBe2513s()) {				
				sprBe2513s.addRow();
				
				sprBe2513s.setValueAt(be2513.getBe2513descr(), row2, "Despesa");
				sprBe2513s.setValueAt(be2513.getBe2513valor(), row2, "Valor");
				sprBe2513s.setValueAt(be2513, row2, "Instância");
				
				row2++;
			}

			sprBe2514s.apagarSpread();
			row2 = 0;
			for (Be2514 be2514 : (Set<Be2514>) (Set) be251.getBe2514s()) {					
				sprBe2514s.addRow();
				
				controleBe2514trab.setObjetoIdSpread(be2514.getAb83().getAb83id(), row2);
				sprBe2514s.setValueAt(be2514.getBe2514data(), row2, "Data");
				sprBe2514s.setValueAt(be2514.getBe2514hi(), row2, "Hora início");
				sprBe2514s.setValueAt(be2514.getBe2514hf(), row2, "Hora fim");
				sprBe2514s.setValueAt(be2514, row2, "Instância");
				
				row2++;
			}
			
			sprBe2515s.apagarSpread();
			
					
			// Same worker and start ordering as exibirObjeto.
			Set<Be2515> be2515sOrdenado = new TreeSet<Be2515>(TRABALHADOR_E_INICIO);
			
			be2515sOrdenado.addAll(be251.getBe2515s());
			
			row2 = 0;
			for (Be2515 be2515 : be2515sOrdenado) {					
				sprBe2515s.addRow();
				
				controleBe2515trab.setObjetoIdSpread(be2515.getAb83().getAb83id(), row2);

				sprBe2515s.setValueAt(be2515.getBe2515ini(), row2, "Data Início");
				sprBe2515s.setValueAt(be2515.getBe2515ini(), row2, "Hora Início");
				sprBe2515s.setValueAt(be2515.getBe2515fim(), row2, "Data Fim");
				sprBe2515s.setValueAt(be2515.getBe2515fim(), row2, "Hora Fim");
				sprBe2515s.setValueAt(be2515.getBe2515just(), row2, "Justificativa");
				sprBe2515s.setValueAt(be2515, row2, "Instância");
				
				row2++;
			}
			
		} catch (Exception e2) {
			TelaErro.trataErro(e2, "Erro ao exibir naturezas.");
		}
	}

	/**
	 * Writes the insumo grid into the selected service's Be251. Every row must have an item before
	 * anything changes; then the set is cleared and each row is composed into its existing Be2511
	 * or a new one.
	 */
	private void btnFixarInsumosActionPerformed(ActionEvent e)
	{
		try {
			int row = sprBe251s.getSelectedRow();
			
			if (row == -1) {
				Mensagem.exibirMensagem("Necessário selecionar um serviço.", TipoMensagem.INFORMATION);
				return;
			}
			Be251 be251 = (Be251) sprBe251s.getValueAt(row, "Instância");
			// A service row with no Be251 gets a new one stored in Instância, so comporObjeto
			// later reuses it with these details instead of creating an empty one.
			if (be251 == null) {
				be251 = new Be251();
				sprBe251s.setValueAt(be251, row, "Instância");
			}
			
			for (int row2 = 0; row2 < sprBe2511s.getRowCount(); row2++) {
				if (controleBe2511item.getObjetoInSpread(row2) == null) {
					Mensagem.exibirMensagem("É necessário informar o insumo.", TipoMensagem.WARNING);
					// Editing jumps to the MP cell of the first row without an item.
					sprBe2511s.editarCelula(row2, "MP");
					return;
				}
			}
			
			if (be251.getBe2511s() != null) {
				// Clearing first makes the grid replace the old set entirely. Every row was
				// checked for an item above, so no row is dropped.
				be251.getBe2511s().clear();
			}
			
			for (int row2 = 0; row2 < sprBe2511s.getRowCount(); row2++) {
				Be2511 be2511 = (Be2511) sprBe2511s.getValueAt(row2, "Instância");
				if (be2511 == null) {
					be2511 = new Be2511();
				}
				
				Ab50 ab50 = (Ab50) controleBe2511item.getObjetoInSpread(row2);
				
				// The row's Be2511 is composed with the selected Be251 as owner, and the hidden
				// SCE check becomes 1 when set and 0 otherwise.
				be2511.comporEntidade(
					be251, 
					ab50,
					sprBe2511s.getValorDecimal(row2, "Qtde Prevista"),
					sprBe2511s.getValorDecimal(row2,"Qtde Real"), 
					sprBe2511s.getValorBoolean(row2, "SCE") ? 1 : 0
				);				
			}
			
		} catch (Exception e2) {
			TelaErro.trataErro(e2, "Erro ao fixar insumos no serviço.");
		}
	}

	/**
	 * Writes the equipment grid into the selected service's Be251. It first checks that each row
	 * has an asset and that no asset appears twice; both checks run before the set is cleared.
	 */
	private void btnFixarEquipamentosActionPerformed(ActionEvent e)
	{
		try {
			int row = sprBe251s.getSelectedRow();
			
			if (row == -1) {
				Mensagem.exibirMensagem("Necessário selecionar um serviço.", TipoMensagem.INFORMATION);
				return;
			}
			Be251 be251 = (Be251) sprBe251s.getValueAt(row, "Instância");
			if (be251 == null) {
				be251 = new Be251();
				sprBe251s.setValueAt(be251, row, "Instância");
			}
			
			Set<Object> ab25ids = new HashSet<Object>(); 
			
			for (int row2 = 0; row2 < sprBe2512s.getRowCount(); row2++) {
				Ab25 ab25 = (Ab25) controleBe2512bem.getObjetoInSpread(row2);
				if (ab25 == null) {
					Mensagem.exibirMensagem("É necessário informar a ferramenta.", TipoMensagem.WARNING);
					sprBe2512s.editarCelula(row2, "Bem");
					return;
				}
				// Repeats are detected by asset id: rows with ids 4, 9 and 4 stop on the third row
				// with the cursor on its Bem cell.
				if (ab25ids.contains(ab25.getAb25id())) {
					Mensagem.exibirMensagem("Existem ferramentas repetidas para o serviço selecionado.", TipoMensagem.WARNING);
					sprBe2512s.editarCelula(row2, "Bem");
					return;
				}
				ab25ids.add(ab25.getAb25id());
			}
			
			// This point is reached only when every row passed both checks, so no rejected row is
			// left in the set.
			if (be251.getBe2512s() != null) {
				be251.getBe2512s().clear();
			}
			
			for (int row2 = 0; row2 < sprBe2512s.getRowCount(); row2++) {
				// An existing Be2512 in the row is reused, so equipment loaded from the record is
				// updated rather than replaced.
				Be2512 be2512 = (Be2512) sprBe2512s.getValueAt(row2, "Instância");
				if (be2512 == null) {
					be2512 = new Be2512();
				}
				
				Ab25 ab25 = (Ab25) controleBe2512bem.getObjetoInSpread(row2);
				
				be2512.comporEntidade(
					be251, 
					ab25,
					sprBe2512s.getValorInteger(row2, "Min. Previsto"),
					sprBe2512s.getValorInteger(row2, "Min. Real")
				);
			}
		} catch (Exception e2) {
			TelaErro.trataErro(e2, "Erro ao fixar ferramentas no serviço.");
		}
	}

	/**
	 * Writes the expense grid into the selected service's Be251. Each row needs a description, and
	 * its value is taken as entered.
	 */
	private void btnFixarDespesasActionPerformed(ActionEvent e)
	{
		try {
			int row = sprBe251s.getSelectedRow();
			
			if (row == -1) {
				Mensagem.exibirMensagem("Necessário selecionar um serviço.", TipoMensagem.INFORMATION);
				return;
			}
			Be251 be251 = (Be251) sprBe251s.getValueAt(row, "Instância");
			if (be251 == null) {
				be251 = new Be251();
				sprBe251s.setValueAt(be251, row, "Instância");
			}
			
			if (be251.getBe2513s() != null) {
				be251.getBe2513s().clear();
			}
			
			for (int row2 = 0; row2 < sprBe2513s.getRowCount(); row2++) {
				Be2513 be2513 = (Be2513) sprBe2513s.getValueAt(row2, "Instância");
				if (be2513 == null) {
					be2513 = new Be2513();
				}
				
				String be2513descr = sprBe2513s.getValorString(row2, "Despesa");
				// The description check runs row by row inside the composing loop.
				if (be2513descr == null) {
					Mensagem.exibirMensagem("É necessário informar a descrição da despesa.", TipoMensagem.WARNING);
					sprBe2513s.editarCelula(row2, "Despesa");
					return;
				}
				
				be2513.comporEntidade(
					be251, 
					sprBe2513s.getValorString(row2, "Despesa"),
					sprBe2513s.getValorDecimal(row2, "Valor")
				);
			}
		} catch (Exception e2) {
			TelaErro.trataErro(e2, "Erro ao fixar despesas no serviço.");
		}
	}

	/**
	 * Writes the executor grid into the selected service's Be251. Each row must have a worker, a
	 * date, a start hour and an end hour.
	 */
	private void btnFixarExecutoresActionPerformed(ActionEvent e)
	{
		try {
			int row = sprBe251s.getSelectedRow();
			
			if (row == -1) {
				Mensagem.exibirMensagem("Necessário selecionar um serviço.", TipoMensagem.INFORMATION);
				return;
			}
			Be251 be251 = (Be251) sprBe251s.getValueAt(row, "Instância");
			if (be251 == null) {
				be251 = new Be251();
				sprBe251s.setValueAt(be251, row, "Instância");
			}
			
			if (be251.getBe2514s() != null) {
				be251.getBe2514s().clear();
			}
			
			for (int row2 = 0; row2 < sprBe2514s.getRowCount(); row2++) {
				Be2514 be2514 = (Be2514) sprBe2514s.getValueAt(row2, "Instância");
				if (be2514 == null) {
					be2514 = new Be2514();
				}
				
				Ab83 ab83 = (Ab83) controleBe2514trab.getObjetoInSpread(row2);
				if (ab83 == null) {
					Mensagem.exibirMensagem("É necessário informar o trabalhador para execução do serviço.", TipoMensagem.WARNING);
					sprBe2514s.editarCelula(row2, "Trabalhador");
					return;
				}
				
				// Each check opens the missing cell for editing and returns, ending the write at
				// that row.
				if (sprBe2514s.getValorDate(row2, "Data") == null) {
					Mensagem.exibirMensagem("É necessário informar a data do executor.", TipoMensagem.WARNING);
					sprBe2514s.editarCelula(row2, "Data");
					return;
				}
				
				if (sprBe2514s.getValorTime(row2, "Hora início") == null) {
					Mensagem.exibirMensagem("É necessário informar a hora início do executor.", TipoMensagem.WARNING);
					sprBe2514s.editarCelula(row2, "Hora início");
					return;
				}

				if (sprBe2514s.getValorTime(row2, "Hora fim") == null) {
					Mensagem.exibirMensagem("É necessário informar a hora fim do executor.", TipoMensagem.WARNING);
					sprBe2514s.editarCelula(row2, "Hora fim");
					return;
				}
				
				be2514.comporEntidade(
					be251, 
					(Ab83) controleBe2514trab.getObjetoInSpread(row2),
					sprBe2514s.getValorDate(row2, "Data"),
					sprBe2514s.getValorTime(row2, "Hora início"),
					sprBe2514s.getValorTime(row2, "Hora fim")
				);
			}			
		} catch (Exception e2) {
			TelaErro.trataErro(e2, "Erro ao fixar executores no serviço.");
		}
	}

	/**
	 * Writes the unproductive hours grid into the selected service's Be251, after checking that
	 * each row has a worker and that no worker and start pair repeats.
	 */
	private void btnFixarHImprodutivasActionPerformed(ActionEvent e)
	{
		try {
			int row = sprBe251s.getSelectedRow();
			
			if (row == -1) {
				Mensagem.exibirMensagem("Necessário selecionar um serviço.", TipoMensagem.INFORMATION);
				return;
			}
			Be251 be251 = (Be251) sprBe251s.getValueAt(row, "Instância");
			if (be251 == null) {
				be251 = new Be251();
				sprBe251s.setValueAt(be251, row, "Instância");
			}
			
			Set<String> ab83idsCodigos = new HashSet<String>(); 
			
			for (int row2 = 0; row2 < sprBe2515s.getRowCount(); row2++) {
				Ab83 ab83 = (Ab83) controleBe2515trab.getObjetoInSpread(row2);
				if (ab83 == null) {
					Mensagem.exibirMensagem("É necessário informar a trabalhador para horas improdutivas.", TipoMensagem.WARNING);
					sprBe2515s.editarCelula(row2, "Trabalhador");
					return;
				}
				// The key joins the worker id and the start instant: worker 7 starting at instant
				// 1000 gives "7-1000". The same worker with a different start is allowed.
				String chave = ab83.getAb83id() + "-" + MetodosDiversos.getTimeInMillis(sprBe2515s.getValorDate(row2, "Data Início"), sprBe2515s.getValorTime(row2, "Hora Início"));
				if (ab83idsCodigos.contains(chave)) {
					Mensagem.exibirMensagem("Existem horas improdutivas repetidas para o serviço selecionado.", TipoMensagem.WARNING);
					sprBe2515s.editarCelula(row2, "Trabalhador");
					return;
				}
				ab83idsCodigos.add(chave);
			}
			
			// This point is reached only after every row passed both checks.
			if (be251.getBe2515s() != null) {
				be251.getBe2515s().clear();
			}
			
			for (int row2 = 0; row2 < sprBe2515s.getRowCount(); row2++) {
				Be2515 be2515 = (Be2515) sprBe2515s.getValueAt(row2, "Instância");
				if (be2515 == null) {
					be2515 = new Be2515();
				}
				
				// Start and end are each joined from a date column and an hour column into one
				// instant.
				Long iniImprodutiva = MetodosDiversos.getTimeInMillis(sprBe2515s.getValorDate(row2, "Data Início"), sprBe2515s.getValorTime(row2, "Hora Início"));
				Long fimImprodutiva = MetodosDiversos.getTimeInMillis(sprBe2515s.getValorDate(row2, "Data Fim"),    sprBe2515s.getValorTime(row2, "Hora Fim"));
				
				be2515.comporEntidade(
						be251,
						(Ab83) controleBe2515trab.getObjetoInSpread(row2),
						iniImprodutiva, 
						fimImprodutiva, 
						sprBe2515s.getValorString(row2, "Justificativa")
				);
			}			
		} catch (Exception e2) {
			TelaErro.trataErro(e2, "Erro ao fixar horas improdutivas no serviço.");
		}
	}
	
	/**
	 * Prefills the insumo and equipment grids from a service's register rows, but only grids that
	 * are still empty; a null service does nothing.
	 */
	private void explodirServico(Be01 be01)
	{
		try {
			if (be01 == null) return;
			
			// A non-empty grid is left alone, so leaving the service code again after editing the
			// items neither duplicates nor overwrites them.
			if (sprBe2511s.getRowCount() == 0) {
				int row2 = 0;
				for (Be011 be011 : (Set<Be011>) (Set) be01.getBe011s()) {
					sprBe2511s.addRow();
					
					// Rows prefilled here have no Instância, so Fixar creates new Be2511 objects
					// for them.
					controleBe2511item.setObjetoIdSpread(be011.getAb50() == null ? null : be011.getAb50().getAb50id(), row2);

					// The register quantity fills both the planned and the real quantity, so a
					// register quantity of 2 starts both columns at 2.
					sprBe2511s.setValueAt(be011.getBe011qt(), row2, "Qtde Prevista");
					sprBe2511s.setValueAt(be011.getBe011qt(), row2, "Qtde Real");
					
					row2++;
				}
			}
			
			if (sprBe2512s.getRowCount() == 0) {
				int row2 = 0;
				for (Be012 be012 : (Set<Be012>) (Set) be01.getBe012s()) {
					sprBe2512s.addRow();
					
					controleBe2512bem.setObjetoIdSpread(be012.getAb25() == null ? null : be012.getAb25().getAb25id(), row2);

					// Likewise, the register minutes fill both the planned and the real minutes.
					sprBe2512s.setValueAt(be012.getBe012min(), row2, "Min. Previsto");
					sprBe2512s.setValueAt(be012.getBe012min(), row2, "Min. Real");

					row2++;
				}
			}
			
		} catch (Exception e2) {
			TelaErro.trataErro(e2, "Erro ao exibir dados do serviço.");
		}
	}

	/**
	 * The accessors below return the screen's own component and control objects, not copies, so a
	 * caller that changes one changes what this screen shows.
	 */
	public Panel getPnlSolicitacao()
	{
		return pnlSolicitacao;
	}

	public Label getLblBe20num()
	{
		return lblBe20num;
	}

	public TextFieldInteger getTxtBe25num()
	{
		return txtBe25num;
	}

	public Label getLblBe20data()
	{
		return lblBe20data;
	}

	public TextFieldData getTxtBe25data()
	{
		return txtBe25data;
	}

	public Label getLblBe20hora()
	{
		return lblBe20hora;
	}

	public TextFieldHora getTxtBe25hora()
	{
		return txtBe25hora;
	}

	public Label getLabel1()
	{
		return label1;
	}

	public ComboBox getCmbBe25tipo()
	{
		return cmbBe25tipo;
	}

	public TextFieldString getTxtBe25descr()
	{
		return txtBe25descr;
	}

	public Label getLabel3()
	{
		return label3;
	}

	public TextFieldString getTxtBe25origem()
	{
		return txtBe25origem;
	}

	public Label getLabel4()
	{
		return label4;
	}

	public TextFieldNavegacao getNvgBe25bem()
	{
		return nvgBe25bem;
	}

	public Label getLblAb25nome()
	{
		return lblAb25nome;
	}

	public Label getLabelBe20bem()
	{
		return labelBe20bem;
	}

	public Label getLabelBe20cc()
	{
		return labelBe20cc;
	}

	public TextFieldNavegacao getNvgBe25cc()
	{
		return nvgBe25cc;
	}

	public Label getLblAb20nome()
	{
		return lblAb20nome;
	}

	public Panel getPanel2()
	{
		return panel2;
	}

	public Label getLabel6()
	{
		return label6;
	}

	public Label getLabel7()
	{
		return label7;
	}

	public TextFieldData getTxtBe25prevIni()
	{
		return txtBe25prevIni;
	}

	public TextFieldHora getTxtBe25prevIniHora()
	{
		return txtBe25prevIniHora;
	}

	public TextFieldHora getTxtBe25prevFimHora()
	{
		return txtBe25prevFimHora;
	}

	public TextFieldData getTxtBe25prevFim()
	{
		return txtBe25prevFim;
	}

	public Panel getPanel3()
	{
		return panel3;
	}

	public Label getLabel8()
	{
		return label8;
	}

	public Label getLabel9()
	{
		return label9;
	}

	public TextFieldData getTxtBe25realIni()
	{
		return txtBe25realIni;
	}

	public TextFieldHora getTxtBe25realIniHora()
	{
		return txtBe25realIniHora;
	}

	public TextFieldHora getTxtBe25realFimHora()
	{
		return txtBe25realFimHora;
	}

	public TextFieldData getTxtBe25realFim()
	{
		return txtBe25realFim;
	}

	public Panel getPanel4()
	{
		return panel4;
	}

	public Label getLabel10()
	{
		return label10;
	}

	public Label getLabel11()
	{
		return label11;
	}

	public CheckBox getChkBe25scf()
	{
		return chkBe25scf;
	}

	public Label getLabelDb01un()
	{
		return labelDb01un;
	}

	public TextFieldNavegacao getNvgBe25un()
	{
		return nvgBe25un;
	}

	/**
	 * Returns the business unit lookup itself; setting an id on it changes the unit field on this
	 * screen.
	 */
	public ControleDeNavegacao getControleBe25un()
	{
		return controleBe25un;
	}

	public TextFieldData getTxtBe25paradaIni()
	{
		return txtBe25paradaIni;
	}

	public TextFieldHora getTxtBe25paradaIniHora()
	{
		return txtBe25paradaIniHora;
	}

	public TextFieldHora getTxtBe25paradaFimHora()
	{
		return txtBe25paradaFimHora;
	}

	public TextFieldData getTxtBe25paradaFim()
	{
		return txtBe25paradaFim;
	}

	public Panel getPanel5()
	{
		return panel5;
	}

	public Label getLabel12()
	{
		return label12;
	}

	public Label getLabel13()
	{
		return label13;
	}

	public TextFieldData getTxtBe25encData()
	{
		return txtBe25encData;
	}

	public TextFieldHora getTxtBe25encHora()
	{
		return txtBe25encHora;
	}

	public TextFieldString getTxtBe25encUser()
	{
		return txtBe25encUser;
	}

	public Panel getPnlSolicitante3()
	{
		return pnlSolicitante3;
	}

	public Label getLabel5()
	{
		return label5;
	}

	public TextFieldDecimal getTxtBe25exec()
	{
		return txtBe25exec;
	}

	public Label getLabel14()
	{
		return label14;
	}

	public Label getLabel15()
	{
		return label15;
	}

	public Label getLabel16()
	{
		return label16;
	}

	public Label getLabel17()
	{
		return label17;
	}

	public TextFieldDecimal getTxtBe25insumo()
	{
		return txtBe25insumo;
	}

	public TextFieldDecimal getTxtBe25despesas()
	{
		return txtBe25despesas;
	}

	public TextFieldDecimal getTxtBe25equipamentos()
	{
		return txtBe25equipamentos;
	}

	public TextFieldDecimal getTxtBe25servico()
	{
		return txtBe25servico;
	}

	public Label getLabel18()
	{
		return label18;
	}

	public Button getBtnFixarInsumos()
	{
		return btnFixarInsumos;
	}

	public Button getBtnFixarDespesas()
	{
		return btnFixarDespesas;
	}

	public Button getBtnFixarExecutores()
	{
		return btnFixarExecutores;
	}

	public Button getBtnFixarHImprodutivas()
	{
		return btnFixarHImprodutivas;
	}

	public ControleDeNavegacao getControleBe25cc()
	{
		return controleBe25cc;
	}

	public ControleDeNavegacao getControleBe25bem()
	{
		return controleBe25bem;
	}

	/**
	 * Returns the services lookup; getObjetoInSpread on it with a row index gives that row's Be01.
	 */
	public ControleDeNavegacao getControleBe251serv()
	{
		return controleBe251serv;
	}

	public ControleDeNavegacao getControleBe2511item()
	{
		return controleBe2511item;
	}

	public ControleDeNavegacao getControleBe2512bem()
	{
		return controleBe2512bem;
	}

	public ControleDeNavegacao getControleBe2514trab()
	{
		return controleBe2514trab;
	}

	public ControleDeNavegacao getControleBe2515trab()
	{
		return controleBe2515trab;
	}

	public TextFieldDecimal getTxtTotal()
	{
		return txtTotal;
	}

	public Panel getPnlSolicitante7()
	{
		return pnlSolicitante7;
	}

	public ScrollPane getScrollPane1()
	{
		return scrollPane1;
	}

	/**
	 * Returns the approvals grid, whose limpaComponente does nothing.
	 */
	public Spread getSprBe252s()
	{
		return sprBe252s;
	}

	public ScrollPane getScrollPane()
	{
		return scrollPane;
	}

	public Spread getSprBe251s()
	{
		return sprBe251s;
	}

	public TabbedPane getTabbedPane1()
	{
		return tabbedPane1;
	}

	public Panel getPanel1()
	{
		return panel1;
	}

	public ScrollPane getScrollPane2()
	{
		return scrollPane2;
	}

	public Spread getSprBe2511s()
	{
		return sprBe2511s;
	}

	public Panel getPanel6()
	{
		return panel6;
	}

	public ScrollPane getScrollPane4()
	{
		return scrollPane4;
	}

	public Spread getSprBe2512s()
	{
		return sprBe2512s;
	}

	public Button getBtnFixarEquipamentos()
	{
		return btnFixarEquipamentos;
	}

	public Panel getPanel7()
	{
		return panel7;
	}

	public ScrollPane getScrollPane5()
	{
		return scrollPane5;
	}

	public Spread getSprBe2513s()
	{
		return sprBe2513s;
	}

	public Panel getPanel8()
	{
		return panel8;
	}

	public ScrollPane getScrollPane6()
	{
		return scrollPane6;
	}

	public Spread getSprBe2514s()
	{
		return sprBe2514s;
	}

	public Panel getPanel9()
	{
		return panel9;
	}

	public ScrollPane getScrollPane7()
	{
		return scrollPane7;
	}

	public Spread getSprBe2515s()
	{
		return sprBe2515s;
	}

	public TextArea getTxtBe25obs()
	{
		return txtBe25obs;
	}

	public Panel getPnlAprovacoes()
	{
		return pnlAprovacoes;
	}

	public ScrollPane getScrollPane3()
	{
		return scrollPane3;
	}

	/**
	 * Returns the same approvals grid as getSprBe252s.
	 */
	public Spread getSprDa202s()
	{
		return sprBe252s;
	}
	
}
