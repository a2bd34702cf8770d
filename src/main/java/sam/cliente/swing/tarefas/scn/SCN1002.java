/*
 * Builds a report-filter window and hands the chosen criteria to a business object that produces
 * the report data. The criteria are a required business-unit group, an initial/final business-unit
 * range limited to that group, an initial/final entity range, a date range and a listing mode.
 * initComponents lays out absolutely positioned panels and ties each code field to a description
 * label through navigation controls. The business-unit lookups read the group field's current text
 * each time they filter, so that field's focus-lost handler resets them. preImprimir blocks
 * printing until a group is loaded, and executaImprimir runs the data fetch on a background
 * thread, storing the result in the inherited print field.
 */
package sam.cliente.swing.tarefas.scn;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.ButtonGroup;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.scn.SCN1002BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab35;
import sam.vo.cgs.Ab36;
import sam.vo.cgs.Ab80;

public class SCN1002 extends TelaRelatorio {
	private Panel panel1;
	private Label labelDb01un;
	private TextFieldNavegacao nvgAb36codigoInicial;
	private Label lblAb36descrInicial;
	private Label labelDb01un2;
	private TextFieldNavegacao nvgAb36codigoFinal;
	private Label lblAb36descrFinal;
	private Label label1;
	private TextFieldNavegacao nvgAb35codigo;
	private Label lblAb35descr;
	private ButtonList btlAb36;
	private Panel pnlControleAa80;
	private Label labelAa80codigoIni;
	private TextFieldNavegacao nvgAa80codigoInicial;
	private Label labelAa80codigoFin;
	private TextFieldNavegacao nvgAa80codigoFinal;
	private ButtonList btlAa80;
	private Label lblAa80naInicial;
	private Label lblAa80naFinal;
	private Panel pnlData;
	private Label label13;
	private Label label14;
	private TextFieldData txtDataInicial;
	private TextFieldData txtDataFinal;
	private Panel pnlData2;
	private RadioButton rdoUN;
	private RadioButton rdoEntidade;

	/**
	 * Each control binds a code field and a description label to one entity class; the
	 * initial/final pairs of Ab36 and Ab80 are later handed to the button lists as range bounds.
	 */
	private ControleDeNavegacao controleAb35;
	private ControleDeNavegacao controleAb36Ini;
	private ControleDeNavegacao controleAb36Fin;
	private ControleDeNavegacao controleAb80Ini;
	private ControleDeNavegacao controleAb80Fin;

	/**
	 * initComponents must run before the report name is set, because it builds the fields; the
	 * name set here matches rdoUN, which starts selected.
	 */
	public SCN1002(Frame frame) {
		super(frame);
		this.setTitle("SCN1002 - Reservas");
		this.initComponents();
		this.getTxtNomeRelatorio().setValor("Reservas por Unidade de Negócio");
	}

	/**
	 * Panels use null layouts with fixed bounds, and the navigation controls are created last
	 * because they register fields that must already exist.
	 */
	protected void initComponents() {
		this.panel1 = new Panel();
		this.labelDb01un = new Label();
		this.nvgAb36codigoInicial = new TextFieldNavegacao();
		this.lblAb36descrInicial = new Label();
		this.labelDb01un2 = new Label();
		this.nvgAb36codigoFinal = new TextFieldNavegacao();
		this.lblAb36descrFinal = new Label();
		this.label1 = new Label();
		this.nvgAb35codigo = new TextFieldNavegacao();
		this.lblAb35descr = new Label();
		this.btlAb36 = new ButtonList();
		this.pnlControleAa80 = new Panel();
		this.labelAa80codigoIni = new Label();
		this.nvgAa80codigoInicial = new TextFieldNavegacao();
		this.labelAa80codigoFin = new Label();
		this.nvgAa80codigoFinal = new TextFieldNavegacao();
		this.btlAa80 = new ButtonList();
		this.lblAa80naInicial = new Label();
		this.lblAa80naFinal = new Label();
		this.pnlData = new Panel();
		this.label13 = new Label();
		this.label14 = new Label();
		this.txtDataInicial = new TextFieldData();
		this.txtDataFinal = new TextFieldData();
		this.pnlData2 = new Panel();
		this.rdoUN = new RadioButton();
		this.rdoEntidade = new RadioButton();
		Container contentPane = this.getContentPane();
		// With a null layout each child needs explicit setBounds; a child added without bounds
		// keeps zero size and does not show.
		contentPane.setLayout(null);
		this.panel1.setBorder(new TitledBorder(null, "Unidades de Negócio", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
		this.panel1.setLayout(null);
		this.labelDb01un.setText("Inicial");
		this.panel1.add(this.labelDb01un);
		this.labelDb01un.setBounds(12, 57, 31, 14);
		this.nvgAb36codigoInicial.setMaxLength(20);
		this.panel1.add(this.nvgAb36codigoInicial);
		this.nvgAb36codigoInicial.setBounds(44, 51, 169, 20);
		this.lblAb36descrInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
		this.panel1.add(this.lblAb36descrInicial);
		this.lblAb36descrInicial.setBounds(216, 51, 606, 20);
		this.labelDb01un2.setText("Final");
		this.panel1.add(this.labelDb01un2);
		this.labelDb01un2.setBounds(12, 79, 31, 14);
		this.nvgAb36codigoFinal.setMaxLength(20);
		this.panel1.add(this.nvgAb36codigoFinal);
		this.nvgAb36codigoFinal.setBounds(44, 73, 169, 20);
		this.lblAb36descrFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
		this.panel1.add(this.lblAb36descrFinal);
		this.lblAb36descrFinal.setBounds(216, 73, 606, 20);
		this.label1.setText("Grupo de Unidades de Negócio");
		this.panel1.add(this.label1);
		this.label1.setBounds(12, 27, 147, 14);
		this.nvgAb35codigo.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				nvgAb35codigoFocusLost(e);
			}
		});
		this.panel1.add(this.nvgAb35codigo);
		this.nvgAb35codigo.setBounds(169, 21, 44, 20);
		this.lblAb35descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
		this.panel1.add(this.lblAb35descr);
		this.lblAb35descr.setBounds(216, 21, 234, 20);
		this.panel1.add(this.btlAb36);
		this.btlAb36.setBounds(828, 55, 40, 31);
		{
			Dimension size = new Dimension();
			for (int indexComponent = 0; indexComponent < this.panel1.getComponentCount(); indexComponent++) {
				Rectangle bounds = this.panel1.getComponent(indexComponent).getBounds();
				size.width = Math.max((bounds.x + bounds.width), size.width);
				size.height = Math.max((bounds.y + bounds.height), size.height);
			}
			Insets insets = this.panel1.getInsets();
			size.width += insets.right;
			size.height += insets.bottom;
			this.panel1.setMinimumSize(size);
			this.panel1.setPreferredSize(size);
		}
		contentPane.add(this.panel1);
		// The explicit bounds override the computed preferred size for actual placement; the
		// computed size only matters to code that queries preferred or minimum size.
		this.panel1.setBounds(5, 4, 876, 101);
		this.pnlControleAa80.setBorder(new TitledBorder(null, "Entidades", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
		this.pnlControleAa80.setLayout(null);
		this.labelAa80codigoIni.setText("Inicial");
		this.pnlControleAa80.add(this.labelAa80codigoIni);
		// Using the label's preferred size lets the bounds fit the text without a hard-coded
		// width.
		this.labelAa80codigoIni.setBounds(new Rectangle(new Point(11, 23), this.labelAa80codigoIni.getPreferredSize()));
		this.nvgAa80codigoInicial.setMaxLength(10);
		this.pnlControleAa80.add(this.nvgAa80codigoInicial);
		this.nvgAa80codigoInicial.setBounds(41, 17, 99, this.nvgAa80codigoInicial.getPreferredSize().height);
		this.labelAa80codigoFin.setText("Final");
		this.pnlControleAa80.add(this.labelAa80codigoFin);
		this.labelAa80codigoFin.setBounds(new Rectangle(new Point(11, 49), this.labelAa80codigoFin.getPreferredSize()));
		this.nvgAa80codigoFinal.setMaxLength(10);
		this.pnlControleAa80.add(this.nvgAa80codigoFinal);
		this.nvgAa80codigoFinal.setBounds(41, 43, 99, this.nvgAa80codigoFinal.getPreferredSize().height);
		this.pnlControleAa80.add(this.btlAa80);
		this.btlAa80.setBounds(525, 25, 40, 31);
		this.lblAa80naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
		this.pnlControleAa80.add(this.lblAa80naInicial);
		this.lblAa80naInicial.setBounds(143, 17, 377, 20);
		this.lblAa80naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
		this.pnlControleAa80.add(this.lblAa80naFinal);
		this.lblAa80naFinal.setBounds(143, 43, 377, 20);
		{
			Dimension size = new Dimension();
			for (int indexComponent = 0; indexComponent < this.pnlControleAa80.getComponentCount(); indexComponent++) {
				Rectangle bounds = this.pnlControleAa80.getComponent(indexComponent).getBounds();
				size.width = Math.max((bounds.x + bounds.width), size.width);
				size.height = Math.max((bounds.y + bounds.height), size.height);
			}
			Insets insets = this.pnlControleAa80.getInsets();
			size.width += insets.right;
			size.height += insets.bottom;
			this.pnlControleAa80.setMinimumSize(size);
			this.pnlControleAa80.setPreferredSize(size);
		}
		contentPane.add(this.pnlControleAa80);
		this.pnlControleAa80.setBounds(5, 111, 572, 74);
		this.pnlData.setBorder(new TitledBorder(null, "Data", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
		this.pnlData.setLayout(null);
		this.label13.setText("Inicial");
		this.pnlData.add(this.label13);
		this.label13.setBounds(new Rectangle(new Point(9, 23), this.label13.getPreferredSize()));
		this.label14.setText("Final");
		this.pnlData.add(this.label14);
		this.label14.setBounds(new Rectangle(new Point(9, 49), this.label14.getPreferredSize()));
		// These defaults give a wide date range that the user narrows as needed.
		this.txtDataInicial.setText("01/01/1900");
		this.pnlData.add(this.txtDataInicial);
		this.txtDataInicial.setBounds(40, 17, 100, this.txtDataInicial.getPreferredSize().height);
		this.txtDataFinal.setText("31/12/2099");
		this.pnlData.add(this.txtDataFinal);
		this.txtDataFinal.setBounds(40, 43, 100, this.txtDataFinal.getPreferredSize().height);
		{
			Dimension size = new Dimension();
			for (int indexComponent = 0; indexComponent < this.pnlData.getComponentCount(); indexComponent++) {
				Rectangle bounds = this.pnlData.getComponent(indexComponent).getBounds();
				size.width = Math.max((bounds.x + bounds.width), size.width);
				size.height = Math.max((bounds.y + bounds.height), size.height);
			}
			Insets insets = this.pnlData.getInsets();
			size.width += insets.right;
			size.height += insets.bottom;
			this.pnlData.setMinimumSize(size);
			this.pnlData.setPreferredSize(size);
		}
		contentPane.add(this.pnlData);
		this.pnlData.setBounds(578, 110, 149, 74);
		this.pnlData2.setBorder(new TitledBorder(null, "Listagem", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
		this.pnlData2.setLayout(null);
		this.rdoUN.setText("Por Unidade de Negócio");
		this.rdoUN.setSelectDefault(true);
		// rdoUN starts selected, so GRUPO_BY_UN is true and the report name reads by business unit
		// until the user switches.
		this.rdoUN.setSelected(true);
		this.rdoUN.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				rdoUNItemStateChanged(e);
			}
		});
		this.pnlData2.add(this.rdoUN);
		this.rdoUN.setBounds(new Rectangle(new Point(9, 20), this.rdoUN.getPreferredSize()));
		this.rdoEntidade.setText("Por Entidade");
		this.rdoEntidade.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				rdoEntidadeItemStateChanged(e);
			}
		});
		this.pnlData2.add(this.rdoEntidade);
		this.rdoEntidade.setBounds(new Rectangle(new Point(9, 45), this.rdoEntidade.getPreferredSize()));
		{
			Dimension size = new Dimension();
			for (int indexComponent = 0; indexComponent < this.pnlData2.getComponentCount(); indexComponent++) {
				Rectangle bounds = this.pnlData2.getComponent(indexComponent).getBounds();
				size.width = Math.max((bounds.x + bounds.width), size.width);
				size.height = Math.max((bounds.y + bounds.height), size.height);
			}
			Insets insets = this.pnlData2.getInsets();
			size.width += insets.right;
			size.height += insets.bottom;
			this.pnlData2.setMinimumSize(size);
			this.pnlData2.setPreferredSize(size);
		}
		contentPane.add(this.pnlData2);
		this.pnlData2.setBounds(728, 110, 153, 74);
		{
			Dimension size = new Dimension();
			for (int indexComponent = 0; indexComponent < contentPane.getComponentCount(); indexComponent++) {
				Rectangle bounds = contentPane.getComponent(indexComponent).getBounds();
				size.width = Math.max((bounds.x + bounds.width), size.width);
				size.height = Math.max((bounds.y + bounds.height), size.height);
			}
			Insets insets = contentPane.getInsets();
			size.width += insets.right;
			size.height += insets.bottom;
			contentPane.setMinimumSize(size);
			contentPane.setPreferredSize(size);
		}
		this.pack();
		// Centring must follow pack(), since the window has no final size before it.
		this.setLocationRelativeTo(this.getOwner());
		// The group makes the two radio buttons exclusive; switching selection fires item events
		// on both buttons, so both handlers run.
		ButtonGroup btoListagem = new ButtonGroup();
		btoListagem.add(this.rdoUN);
		btoListagem.add(this.rdoEntidade);
		this.txtDataInicial.setExibeDefault(true);
		this.txtDataFinal.setExibeDefault(true);

		this.controleAb35 = new ControleDeNavegacao(Ab35.class);
		this.controleAb35.adicionaComponente(this.nvgAb35codigo, "ab35codigo");
		this.controleAb35.adicionaComponente(this.lblAb35descr, "ab35descr");

		// Unidades de negócio restritas ao grupo informado
		this.controleAb36Ini = new ControleDeNavegacao(Ab36.class, "INNER JOIN Ab35 ON ab35id = ab36gun") {
			// The group code is read from nvgAb35codigo on every lookup, not captured once, so the
			// filter follows whatever is currently typed. Together with the Ab35 join, it limits
			// unit lookups to the chosen group and appends the standard Ab36 where clause built
			// from this screen's getIdClientServer().
			@Override
			public ParametrosWhere getWhereNavegacao(Integer idClientServer) {
				String ab35codigo = nvgAb35codigo.getValorString();
				return ParametrosWhere.createWhere("ab35codigo = :gun " + RootDAO.getWherePadrao("AND", Ab36.class, SCN1002.this.getIdClientServer()), "gun", ab35codigo);
			}
		};
		this.controleAb36Ini.adicionaComponente(this.nvgAb36codigoInicial, "ab36codigo");
		this.controleAb36Ini.adicionaComponente(this.lblAb36descrInicial, "ab36descr");

		// Same filter as the initial control; any change to one must be mirrored in the other, or
		// the two range bounds would search different sets.
		this.controleAb36Fin = new ControleDeNavegacao(Ab36.class, "INNER JOIN Ab35 ON ab35id = ab36gun") {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer idClientServer) {
				String ab35codigo = nvgAb35codigo.getValorString();
				return ParametrosWhere.createWhere("ab35codigo = :gun " + RootDAO.getWherePadrao("AND", Ab36.class, SCN1002.this.getIdClientServer()), "gun", ab35codigo);
			}
		};
		this.controleAb36Fin.adicionaComponente(this.nvgAb36codigoFinal, "ab36codigo");
		this.controleAb36Fin.adicionaComponente(this.lblAb36descrFinal, "ab36descr");

		// Each string pairs a field name with a column caption, separated by a semicolon. The two
		// controls become the list's bounds, and getWhereInicialFinal later turns them into the
		// unit range filter.
		this.btlAb36.configurarButtonList(this, "Unidades de Negócio", new String[] { "ab36codigo;Código", "ab36descr;Descrição" }, this.controleAb36Ini, this.controleAb36Fin);

		// The entity controls have no custom where clause, so entity lookups are not limited by
		// the chosen group.
		this.controleAb80Ini = new ControleDeNavegacao(Ab80.class);
		this.controleAb80Ini.adicionaComponente(this.nvgAa80codigoInicial, "ab80codigo");
		this.controleAb80Ini.adicionaComponente(this.lblAa80naInicial, "aa80na");

		this.controleAb80Fin = new ControleDeNavegacao(Ab80.class);
		this.controleAb80Fin.adicionaComponente(this.nvgAa80codigoFinal, "ab80codigo");
		this.controleAb80Fin.adicionaComponente(this.lblAa80naFinal, "aa80na");

		this.btlAa80.configurarButtonList(this, "Entidades", new String[] { "ab80codigo;Código", "aa80na;Nome Abreviado", "aa80nome;Nome" }, this.controleAb80Ini, this.controleAb80Fin);

		// Focus starts on the group field because it is required and drives the unit lookups.
		this.setComponenteFocoInicial(this.nvgAb35codigo);

		this.setFocusOrder(this.nvgAb35codigo, this.nvgAb36codigoInicial, this.nvgAb36codigoFinal, this.nvgAa80codigoInicial, this.nvgAa80codigoFinal, this.txtDataInicial, this.txtDataFinal, this.rdoUN, this.rdoEntidade);
	}

	@Override
	protected void windowLoad() {
		// Pairs the entity controls as an initial/final range on load, then passes null to the
		// initial control so it starts without a selection.
		ControleDeNavegacao.inicialFinal(this.controleAb80Ini, this.controleAb80Fin);
		this.controleAb80Ini.setObjetoIdTextFieldNavegacao(null);
	}

	/**
	 * Returns false and refocuses the group field when no Ab35 object is loaded. This matters
	 * because executaImprimir calls getAb35id on that object without a null check. When a group is
	 * present, the superclass checks decide.
	 */
	@Override
	protected boolean preImprimir() {
		if (this.controleAb35.getObjeto() == null) {
			Mensagem.exibirMensagem("Necessário informar um grupo de unidade de negócio.", TipoMensagem.INFORMATION);
			this.nvgAb35codigo.requestFocus();
			return false;
		}
		return super.preImprimir();
	}

	@Override
	protected void executaImprimir() throws Exception {
		// Parameters are added before the thread starts so that getParametros(), called inside
		// execucao, already contains them. GRUPO_BY_UN is true when listing by business unit.
		super.addParametro("TITULO_RELATORIO", this.getTxtNomeRelatorio().getValorString());
		super.addParametro("GRUPO_BY_UN", this.rdoUN.isSelected());

		// The data fetch runs in execucao, started by iniciaExecucao. The business object receives
		// this thread's control object, and the result goes to the inherited print field for
		// printing.
		new MultitecSwingThread("Aguarde...", true) {
			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {

				SCN1002BO scn1002bo = ProcessoMultitec.factory.getSCN1002BO();
				scn1002bo.setControleThread(this.getControleThread());
				Ab35 ab35 = (Ab35) controleAb35.getObjeto();
				// Passes the group id, both dates, the where fragments from both button lists and
				// the grouping flag. rdoUN is read again here, so a change made after the
				// parameters were added would show up only in this argument.
				SCN1002.this.print = scn1002bo.getDadosRelatorio(ab35.getAb35id(), txtDataInicial.getValorDate(), txtDataFinal.getValorDate(), btlAb36.getWhereInicialFinal(),
						btlAa80.getWhereInicialFinal(), rdoUN.isSelected(), SCN1002.this.getParametros());
				return true;
			}
		}.iniciaExecucao();
	}

	/**
	 * Passes null to both unit controls, since a unit chosen earlier may not belong to the new
	 * group, then re-pairs them as a range. This runs on every focus loss, even if the code is
	 * unchanged, so tabbing through the group field always clears the unit range.
	 */
	private void nvgAb35codigoFocusLost(FocusEvent e) {
		this.controleAb36Ini.setObjetoIdTextFieldNavegacao(null);
		this.controleAb36Fin.setObjetoIdTextFieldNavegacao(null);
		ControleDeNavegacao.inicialFinal(this.controleAb36Ini, this.controleAb36Fin);

	}

	/**
	 * The handler tests rdoUN rather than the event source, so the report name follows the current
	 * selection whichever button fired. It overwrites any name the user typed.
	 */
	private void rdoUNItemStateChanged(ItemEvent e) {
		if (this.rdoUN.isSelected())
			this.getTxtNomeRelatorio().setValor("Reservas por Unidade de Negócio");
		else
			this.getTxtNomeRelatorio().setValor("Reservas por Entidade");
	}

	/**
	 * Same body as rdoUNItemStateChanged; because the button group fires events on both buttons,
	 * the name is set twice per switch, with the same result.
	 */
	private void rdoEntidadeItemStateChanged(ItemEvent e) {
		if (this.rdoUN.isSelected())
			this.getTxtNomeRelatorio().setValor("Reservas por Unidade de Negócio");
		else
			this.getTxtNomeRelatorio().setValor("Reservas por Entidade");
	}

	/**
	 * The accessors return the live fields, so callers act directly on the components and controls
	 * in this window.
	 */
	public ButtonList getBtlAa80() {
		return this.btlAa80;
	}

	public ButtonList getBtlAb36() {
		return this.btlAb36;
	}

	/**
	 * Returns controleAb80Fin; the accessor name and the field name differ.
	 */
	public ControleDeNavegacao getControleAa80Fin() {
		return this.controleAb80Fin;
	}

	/**
	 * Returns controleAb80Ini, the entity control that windowLoad resets to null.
	 */
	public ControleDeNavegacao getControleAa80Ini() {
		return this.controleAb80Ini;
	}

	/**
	 * Its object is null until a group is loaded, which preImprimir checks before printing.
	 */
	public ControleDeNavegacao getControleAb35() {
		return this.controleAb35;
	}

	public ControleDeNavegacao getControleAb36Fin() {
		return this.controleAb36Fin;
	}

	public ControleDeNavegacao getControleAb36Ini() {
		return this.controleAb36Ini;
	}

	public Label getLabel1() {
		return this.label1;
	}

	public Label getLabel13() {
		return this.label13;
	}

	public Label getLabel14() {
		return this.label14;
	}

	public Label getLabelAa80codigoFin() {
		return this.labelAa80codigoFin;
	}

	public Label getLabelAa80codigoIni() {
		return this.labelAa80codigoIni;
	}

	public Label getLabelDb01un() {
		return this.labelDb01un;
	}

	public Label getLabelDb01un2() {
		return this.labelDb01un2;
	}

	public Label getLblAa80naFinal() {
		return this.lblAa80naFinal;
	}

	public Label getLblAa80naInicial() {
		return this.lblAa80naInicial;
	}

	public Label getLblAb35descr() {
		return this.lblAb35descr;
	}

	public Label getLblAb36descrFinal() {
		return this.lblAb36descrFinal;
	}

	public Label getLblAb36descrInicial() {
		return this.lblAb36descrInicial;
	}

	public TextFieldNavegacao getNvgAa80codigoFinal() {
		return this.nvgAa80codigoFinal;
	}

	public TextFieldNavegacao getNvgAa80codigoInicial() {
		return this.nvgAa80codigoInicial;
	}

	/**
	 * This field's text is what the unit lookups filter on, and losing its focus resets the unit
	 * range.
	 */
	public TextFieldNavegacao getNvgAb35codigo() {
		return this.nvgAb35codigo;
	}

	public TextFieldNavegacao getNvgAb36codigoFinal() {
		return this.nvgAb36codigoFinal;
	}

	public TextFieldNavegacao getNvgAb36codigoInicial() {
		return this.nvgAb36codigoInicial;
	}

	public Panel getPanel1() {
		return this.panel1;
	}

	public Panel getPnlControleAa80() {
		return this.pnlControleAa80;
	}

	public Panel getPnlData() {
		return this.pnlData;
	}

	public Panel getPnlData2() {
		return this.pnlData2;
	}

	public RadioButton getRdoEntidade() {
		return this.rdoEntidade;
	}

	/**
	 * Its selection state sets both the report name and the grouping flag passed to the business
	 * object.
	 */
	public RadioButton getRdoUN() {
		return this.rdoUN;
	}

	public TextFieldData getTxtDataFinal() {
		return this.txtDataFinal;
	}

	/**
	 * The value is read as a date in executaImprimir, defaulting to the 1900 start shown in
	 * initComponents.
	 */
	public TextFieldData getTxtDataInicial() {
		return this.txtDataInicial;
	}
}
