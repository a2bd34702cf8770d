/*
 * A Swing report dialog collects a business-unit group, a range of business units inside that
 * group, a range of entities and a date range, then asks a business object for the report data.
 * initComponents places every widget at fixed coordinates in three titled panels and sizes each
 * panel from its children's bounds. It then wires ControleDeNavegacao objects that tie each code
 * field to its description label and to a ButtonList. The business-unit lookups filter by whatever
 * group code is typed at lookup time, and leaving the group field resets both business-unit
 * fields. preImprimir refuses to print without a group; executaImprimir runs the query on a
 * MultitecSwingThread and assigns the result to print.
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

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.scn.SCN1003BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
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

public class SCN1003 extends TelaRelatorio {
	private Panel panel1;

	private Label labelDb01un;

	/**
	 * Business-unit code fields allow up to 20 characters, while the entity code fields below
	 * allow 10.
	 */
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

	/**
	 * Each navigation control binds a code field and its description label to one entity class.
	 * The Ini/Fin pairs are handed to a ButtonList, which turns them into a range where clause at
	 * print time.
	 */
	private ControleDeNavegacao controleAb35;

	private ControleDeNavegacao controleAb36Ini;

	private ControleDeNavegacao controleAb36Fin;

	private ControleDeNavegacao controleAb80Ini;

	private ControleDeNavegacao controleAb80Fin;

	/**
	 * The title is set before initComponents. initComponents ends by packing the dialog and
	 * placing it relative to the owner, so the constructor returns a fully laid-out dialog.
	 */
	public SCN1003(Frame owner) {
		super(owner);
		setTitle("SCN1003 - Status das Reservas");
		initComponents();
	}

	protected void initComponents() {
		// Create components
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

		// Get content pane
		Container c = getContentPane();
		// With a null layout nothing repositions children, so every component added below needs
		// its own setBounds call or it keeps a zero size.
		c.setLayout(null);

		// Container panel1
		this.panel1.setBorder(new TitledBorder(null,
				"Unidades de Negócio",
				TitledBorder.LEADING,
				TitledBorder.TOP,
				new Font("Tahoma", Font.BOLD, 11)));
		this.panel1.setLayout(null);

		// Label: labelDb01un
		this.labelDb01un.setText("Inicial");
		this.panel1.add(this.labelDb01un);
		this.labelDb01un.setBounds(12, 57, 31, 14);

		// TextFieldNavegacao: nvgAb36codigoInicial
		this.nvgAb36codigoInicial.setMaxLength(20);
		this.panel1.add(this.nvgAb36codigoInicial);
		this.nvgAb36codigoInicial.setBounds(44, 51, 169, 20);

		// Label - descrição
		this.lblAb36descrInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
		this.panel1.add(this.lblAb36descrInicial);
		this.lblAb36descrInicial.setBounds(216, 51, 449, 20);

		// Label: labelDb01un2
		this.labelDb01un2.setText("Final");
		this.panel1.add(this.labelDb01un2);
		this.labelDb01un2.setBounds(12, 79, 31, 14);

		// TextFieldNavegacao: nvgAb36codigoFinal
		this.nvgAb36codigoFinal.setMaxLength(20);
		this.panel1.add(this.nvgAb36codigoFinal);
		this.nvgAb36codigoFinal.setBounds(44, 73, 169, 20);

		// Label - descrição
		this.lblAb36descrFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
		this.panel1.add(this.lblAb36descrFinal);
		this.lblAb36descrFinal.setBounds(216, 73, 449, 20);

		// Label: label1
		this.label1.setText("Grupo de Unidades de Negócio");
		this.panel1.add(this.label1);
		this.label1.setBounds(12, 27, 147, 14);

		// TextFieldNavegacao: nvgAb35codigo
		this.nvgAb35codigo.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				nvgAb35codigoFocusLost(e);
			}
		});
		this.panel1.add(this.nvgAb35codigo);
		this.nvgAb35codigo.setBounds(169, 21, 44, 20);

		// Label - descrição
		this.lblAb35descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
		this.panel1.add(this.lblAb35descr);
		this.lblAb35descr.setBounds(216, 21, 234, 20);

		// ButtonList: btlAb36
		this.panel1.add(this.btlAb36);
		// The list button sits to the right of both business-unit rows, spanning y 55 to 86, and
		// serves both the initial and final code.
		this.btlAb36.setBounds(672, 55, 40, 31);

		// Compute preferred size
		Dimension preferredSize = new Dimension();
		for (int i = 0; i < this.panel1.getComponentCount(); i++) {
			Rectangle bounds = this.panel1.getComponent(i).getBounds();
			preferredSize.width = Math.max(bounds.x + bounds.width,
					preferredSize.width);
			preferredSize.height = Math.max(bounds.y + bounds.height,
					preferredSize.height);
		}
		Insets insets = this.panel1.getInsets();
		preferredSize.width += insets.right;
		preferredSize.height += insets.bottom;
		this.panel1.setMinimumSize(preferredSize);
		this.panel1.setPreferredSize(preferredSize);
		c.add(this.panel1);
		// Under the content pane's null layout, this explicit 722x101 rectangle is the size
		// actually shown. The computed preferred size only feeds the minimum and preferred hints.
		this.panel1.setBounds(3, 1, 722, 101);

		// Container pnlControleAa80
		this.pnlControleAa80.setBorder(new TitledBorder(
				null, "Entidades",
				TitledBorder.LEADING,
				TitledBorder.TOP,
				new Font("Tahoma", Font.BOLD, 11)));
		this.pnlControleAa80.setLayout(null);

		// Label: labelAa80codigoIni
		this.labelAa80codigoIni.setText("Inicial");
		this.pnlControleAa80.add(this.labelAa80codigoIni);
		// The label keeps its own preferred size and only its top-left corner is fixed, so a text
		// change resizes it without moving it.
		this.labelAa80codigoIni.setBounds(new Rectangle(new Point(11, 23),
				this.labelAa80codigoIni.getPreferredSize()));

		// NvgTextField: nvgAa80codigoInicial
		this.nvgAa80codigoInicial.setMaxLength(10);
		this.pnlControleAa80.add(this.nvgAa80codigoInicial);
		// The width is fixed at 99 and the height follows the field's preferred height, which
		// keeps it aligned with the 20-pixel description labels.
		this.nvgAa80codigoInicial.setBounds(41, 17, 99,
				this.nvgAa80codigoInicial.getPreferredSize().height);

		// Label: labelAa80codigoFin
		this.labelAa80codigoFin.setText("Final");
		this.pnlControleAa80.add(this.labelAa80codigoFin);
		this.labelAa80codigoFin.setBounds(new Rectangle(new Point(11, 49),
				this.labelAa80codigoFin.getPreferredSize()));

		// NvgTextField: nvgAa80codigoFinal
		this.nvgAa80codigoFinal.setMaxLength(10);
		this.pnlControleAa80.add(this.nvgAa80codigoFinal);
		this.nvgAa80codigoFinal.setBounds(41, 43, 99,
				this.nvgAa80codigoFinal.getPreferredSize().height);

		// ButtonList: btlAa80
		this.pnlControleAa80.add(this.btlAa80);
		this.btlAa80.setBounds(525, 25, 40, 31);

		// Label: lblAa80naInicial
		this.lblAa80naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
		this.pnlControleAa80.add(this.lblAa80naInicial);
		this.lblAa80naInicial.setBounds(143, 17, 377, 20);

		// Label: lblAa80naFinal
		this.lblAa80naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
		this.pnlControleAa80.add(this.lblAa80naFinal);
		this.lblAa80naFinal.setBounds(143, 43, 377, 20);

		// Compute preferred size
		Dimension pnlControleAa80PreferredSize = new Dimension();
		for (int i = 0; i < this.pnlControleAa80.getComponentCount(); i++) {
			Rectangle bounds = this.pnlControleAa80.getComponent(i).getBounds();
			pnlControleAa80PreferredSize.width = Math.max(bounds.x
					+ bounds.width, pnlControleAa80PreferredSize.width);
			pnlControleAa80PreferredSize.height = Math.max(bounds.y
					+ bounds.height, pnlControleAa80PreferredSize.height);
		}
		Insets pnlControleAa80Insets = this.pnlControleAa80.getInsets();
		pnlControleAa80PreferredSize.width += pnlControleAa80Insets.right;
		pnlControleAa80PreferredSize.height += pnlControleAa80Insets.bottom;
		this.pnlControleAa80.setMinimumSize(pnlControleAa80PreferredSize);
		this.pnlControleAa80.setPreferredSize(pnlControleAa80PreferredSize);
		c.add(this.pnlControleAa80);
		this.pnlControleAa80.setBounds(3, 108, 572, 74);

		// Container pnlData
		this.pnlData.setBorder(new TitledBorder(null, "Data",
				TitledBorder.LEADING,
				TitledBorder.TOP,
				new Font("Tahoma", Font.BOLD, 11)));
		this.pnlData.setLayout(null);

		// Label: label13
		this.label13.setText("Inicial");
		this.pnlData.add(this.label13);
		this.label13.setBounds(new Rectangle(new Point(9, 23), this.label13
				.getPreferredSize()));

		// Label: label14
		this.label14.setText("Final");
		this.pnlData.add(this.label14);
		this.label14.setBounds(new Rectangle(new Point(9, 49), this.label14
				.getPreferredSize()));

		// TextFieldData: txtDataInicial
		this.txtDataInicial.setText("01/01/1900");
		this.pnlData.add(this.txtDataInicial);
		this.txtDataInicial.setBounds(40, 17, 100,
				this.txtDataInicial.getPreferredSize().height);

		// TextFieldData: txtDataFinal
		this.txtDataFinal.setText("31/12/2099");
		this.pnlData.add(this.txtDataFinal);
		this.txtDataFinal.setBounds(40, 43, 100,
				this.txtDataFinal.getPreferredSize().height);

		// Compute preferred size
		Dimension pnlDataPreferredSize = new Dimension();
		for (int i = 0; i < this.pnlData.getComponentCount(); i++) {
			Rectangle bounds = this.pnlData.getComponent(i).getBounds();
			pnlDataPreferredSize.width = Math.max(bounds.x + bounds.width,
					pnlDataPreferredSize.width);
			pnlDataPreferredSize.height = Math.max(bounds.y + bounds.height,
					pnlDataPreferredSize.height);
		}
		Insets pnlDataInsets = this.pnlData.getInsets();
		pnlDataPreferredSize.width += pnlDataInsets.right;
		pnlDataPreferredSize.height += pnlDataInsets.bottom;
		this.pnlData.setMinimumSize(pnlDataPreferredSize);
		this.pnlData.setPreferredSize(pnlDataPreferredSize);
		c.add(this.pnlData);
		this.pnlData.setBounds(576, 108, 149, 74);

		// Compute preferred size
		Dimension contentPanePreferredSize = new Dimension();
		for (int i = 0; i < c.getComponentCount(); i++) {
			Rectangle bounds = c.getComponent(i).getBounds();
			contentPanePreferredSize.width = Math.max(bounds.x + bounds.width,
					contentPanePreferredSize.width);
			contentPanePreferredSize.height = Math.max(bounds.y + bounds.height,
					contentPanePreferredSize.height);
		}
		Insets contentPaneInsets = c.getInsets();
		contentPanePreferredSize.width += contentPaneInsets.right;
		contentPanePreferredSize.height += contentPaneInsets.bottom;
		c.setMinimumSize(contentPanePreferredSize);
		c.setPreferredSize(contentPanePreferredSize);
		// pack must come before setLocationRelativeTo, because positioning relative to the owner
		// uses the final window size.
		pack();
		setLocationRelativeTo(getOwner());

		controleAb35 = new ControleDeNavegacao(Ab35.class);
		controleAb35.adicionaComponente(nvgAb35codigo, "ab35codigo");
		controleAb35.adicionaComponente(lblAb35descr, "ab35descr");

		// The anonymous subclass restricts business-unit lookups to rows joined to the group whose
		// code is in nvgAb35codigo. The code is read on each call, so a later change of group is
		// honoured. RootDAO's default clause for Ab36 is appended with an AND prefix, and
		// idDominio is ignored. For group "01" the clause starts "ab35codigo = :gun" with gun
		// bound to "01".
		controleAb36Ini = new ControleDeNavegacao(Ab36.class,
				"INNER JOIN Ab35 ON ab35id = ab36gun") {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer idDominio) {
				String gun = nvgAb35codigo.getValorString();

				return ParametrosWhere.createWhere("ab35codigo = :gun "
						+ RootDAO.getWherePadrao("AND", Ab36.class,
								getIdClientServer()), "gun", gun);

			}
		};
		controleAb36Ini.adicionaComponente(nvgAb36codigoInicial, "ab36codigo");
		controleAb36Ini.adicionaComponente(lblAb36descrInicial, "ab36descr");

		// The final control repeats the initial control's join and filter, so both ends of the
		// range are limited to the same group.
		controleAb36Fin = new ControleDeNavegacao(Ab36.class,
				"INNER JOIN Ab35 ON ab35id = ab36gun") {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer idDominio) {
				String gun = nvgAb35codigo.getValorString();

				return ParametrosWhere.createWhere("ab35codigo = :gun "
						+ RootDAO.getWherePadrao("AND", Ab36.class,
								getIdClientServer()), "gun", gun);

			}
		};
		controleAb36Fin.adicionaComponente(nvgAb36codigoFinal, "ab36codigo");
		controleAb36Fin.adicionaComponente(lblAb36descrFinal, "ab36descr");

		// Each column spec is "property;caption", giving the lookup list's columns. Both range
		// controls are passed so the list can fill either end.
		btlAb36.configurarButtonList(this, "Unidades de Negócio",
				new String[] { "ab36codigo;Código",
						"ab36descr;Descrição" }, controleAb36Ini,
				controleAb36Fin);

		// Entity lookups have no join or custom filter, and their description label shows the
		// aa80na property.
		controleAb80Ini = new ControleDeNavegacao(Ab80.class);
		controleAb80Ini.adicionaComponente(nvgAa80codigoInicial, "ab80codigo");
		controleAb80Ini.adicionaComponente(lblAa80naInicial, "aa80na");

		controleAb80Fin = new ControleDeNavegacao(Ab80.class);
		controleAb80Fin.adicionaComponente(nvgAa80codigoFinal, "ab80codigo");
		controleAb80Fin.adicionaComponente(lblAa80naFinal, "aa80na");

		btlAa80.configurarButtonList(this, "Entidades",
				new String[] { "ab80codigo;Código", "aa80na;Nome Abreviado",
						"aa80nome;Nome" }, controleAb80Ini, controleAb80Fin);

		super.getTxtNomeRelatorio().setValor("Status das Reservas");

		// Focus starts on the group code because the business-unit lookups depend on it. The tab
		// order then runs through the ranges and dates.
		super.setComponenteFocoInicial(nvgAb35codigo);
		super.setFocusOrder(nvgAb35codigo, nvgAb36codigoInicial,
				nvgAb36codigoFinal, nvgAa80codigoInicial, nvgAa80codigoFinal,
				txtDataInicial, txtDataFinal);
	}

	@Override
	protected void windowLoad() {
		// On load, inicialFinal runs on the entity pair. Then only the initial control is passed
		// null through setObjetoIdTextFieldNavegacao, while the final control keeps whatever
		// inicialFinal left.
		ControleDeNavegacao.inicialFinal(controleAb80Ini, controleAb80Fin);
		controleAb80Ini.setObjetoIdTextFieldNavegacao(null);
	}

	@Override
	protected boolean preImprimir() {

		// A group is required because executaImprimir reads its id with no null check. Without
		// this guard, printing with an empty group would fail inside the worker thread.
		if (controleAb35.getObjeto() == null) {
			Mensagem.exibirMensagem(
					"Necessário informar um grupo de unidade de negócio.",
					TipoMensagem.INFORMATION);
			nvgAb35codigo.requestFocus();
			return false;
		}

		// Once the group check passes, any further validation is left to TelaRelatorio.
		return super.preImprimir();
	}

	@Override
	protected void executaImprimir() throws Exception {
		// The title parameter is added before the thread starts, so getParametros() inside
		// execucao already contains it.
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio()
				.getValorString());
		new MultitecSwingThread("Aguarde...", true) {
			@Override
			public boolean execucao() throws Exception,
					ThreadCanceladaException {
				// The business object gets this thread's control object before the query runs, so
				// both share the same thread handle.
				SCN1003BO bo = ProcessoMultitec.factory.getSCN1003BO();
				bo.setControleThread(getControleThread());

				// The cast assumes the group control holds an Ab35. preImprimir is the method here
				// that rejects a missing group.
				Ab35 ab35 = (Ab35) controleAb35.getObjeto();

				// The arguments go in this order: group id, start and end dates, the business-unit
				// range clause, the entity range clause and the report parameters. The ranges come
				// from the ButtonLists, not from the text fields directly.
				print = bo.getDadosRelatorio(ab35.getAb35id(),
						txtDataInicial.getValorDate(),
						txtDataFinal.getValorDate(),
						btlAb36.getWhereInicialFinal(),
						btlAa80.getWhereInicialFinal(), getParametros());

				// Returning true tells the thread framework that execution finished normally.
				return true;
			}
		}.iniciaExecucao();

	}

	/**
	 * Both business-unit selections are cleared before inicialFinal runs, so codes picked under a
	 * previous group do not carry over. This happens on every focus loss, even when the group code
	 * did not change.
	 */
	private void nvgAb35codigoFocusLost(FocusEvent e) {
		controleAb36Ini.setObjetoIdTextFieldNavegacao(null);
		controleAb36Fin.setObjetoIdTextFieldNavegacao(null);

		ControleDeNavegacao.inicialFinal(controleAb36Ini, controleAb36Fin);
	}

	/**
	 * The accessors return the live component instances held in the fields, so callers act on the
	 * dialog's actual widgets.
	 */
	public Panel getPanel1() {
		return panel1;
	}

	public Label getLabelDb01un() {
		return labelDb01un;
	}

	public TextFieldNavegacao getNvgAb36codigoInicial() {
		return nvgAb36codigoInicial;
	}

	public Label getLblAb36descrInicial() {
		return lblAb36descrInicial;
	}

	public Label getLabelDb01un2() {
		return labelDb01un2;
	}

	public TextFieldNavegacao getNvgAb36codigoFinal() {
		return nvgAb36codigoFinal;
	}

	public Label getLblAb36descrFinal() {
		return lblAb36descrFinal;
	}

	public Label getLabel1() {
		return label1;
	}

	public TextFieldNavegacao getNvgAb35codigo() {
		return nvgAb35codigo;
	}

	public Label getLblAb35descr() {
		return lblAb35descr;
	}

	public ButtonList getBtlAb36() {
		return btlAb36;
	}

	public Panel getPnlControleAa80() {
		return pnlControleAa80;
	}

	public Label getLabelAa80codigoIni() {
		return labelAa80codigoIni;
	}

	public TextFieldNavegacao getNvgAa80codigoInicial() {
		return nvgAa80codigoInicial;
	}

	public Label getLabelAa80codigoFin() {
		return labelAa80codigoFin;
	}

	public TextFieldNavegacao getNvgAa80codigoFinal() {
		return nvgAa80codigoFinal;
	}

	public ButtonList getBtlAa80() {
		return btlAa80;
	}

	public Label getLblAa80naInicial() {
		return lblAa80naInicial;
	}

	public Label getLblAa80naFinal() {
		return lblAa80naFinal;
	}

	public Panel getPnlData() {
		return pnlData;
	}

	public Label getLabel13() {
		return label13;
	}

	public Label getLabel14() {
		return label14;
	}

	public TextFieldData getTxtDataInicial() {
		return txtDataInicial;
	}

	public TextFieldData getTxtDataFinal() {
		return txtDataFinal;
	}

}
