/*
 * Swing registration screen for a Bc22 stock-count correction record. It pairs a reference
 * month/year and a stock date with an item, one positive or negative quantity, a possession code
 * and, when that code is nonzero, an entity. The constructor builds an absolute-positioned form
 * and attaches two ControleDeNavegacao lookups, one for Ab50 items and one for Ab80 entities. The
 * overridden TelaCadastro hooks split the work: windowLoad fills the possession combo,
 * exibirObjeto copies a record into the fields, validarRegistro checks them and comporObjeto
 * writes them back into the record. The possession combo's listener and operarTela together decide
 * whether the entity field is editable.
 */
package sam.cliente.swing.tarefas.sce;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Calendar;

import javax.swing.JLabel;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.ComponenteMultitec;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelRadioMPS;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.dao.cas.Aa131DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.EntidadeMultitec;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab80;
import sam.vo.sce.Bc22;

/**
 * <h1>SCE2006</h1>
 * <p>
 * Tela Cadastro de Correção de Apontamento.
 * </p>
 */
public class SCE2006 extends TelaCadastro {

	private Panel pnlControleAb76item;
	private TextFieldNavegacao nvgBc22item;
	private Label lblab50na;
	private PanelRadioMPS pnlMps;
	private JLabel label1;
	private JLabel label2;
	private Panel panel1;
	private JLabel label4;
	private JLabel label5;
	private TextFieldDecimal txtBc22qtpos;
	private TextFieldDecimal txtBc22qtneg;
	private Label labelBc05ent;
	private TextFieldNavegacao nvgBc22ent;
	private Label lblAa80na;
	private ComboBox cmbBc22posse;
	private JLabel label7;
	private TextFieldData txtMesAno;
	/**
	 * Its anonymous subclass keeps its value when the form is cleared; see the construction in
	 * initComponents.
	 */
	private TextFieldData txtBc22dataest;

	/** Campos */
	private Aa131DAO Aa131Dao;

	/** Componentes */
	private ControleDeNavegacao controleBc22item;
	/**
	 * Resolves the entity code typed in nvgBc22ent to an Ab80 and shows its name in lblAa80na;
	 * getObjeto() is null while no entity is chosen.
	 */
	private ControleDeNavegacao controleBc22ent;

	/**
	 * Construtor
	 * 
	 * @param parent
	 *            frame pai.
	 */
	public SCE2006(final Frame parent) {
		// An empty Bc22 is handed to the base screen as the entity this form edits; exibirObjeto
		// and comporObjeto cast their argument back to Bc22.
		super(parent, new Bc22());
		this.setTitle("SCE2006 - Correção de Apontamento");
		initComponents();
	}

	private void initComponents() {
		this.pnlControleAb76item = new Panel();
		this.nvgBc22item = new TextFieldNavegacao();
		this.lblab50na = new Label();
		this.pnlMps = new PanelRadioMPS();
		this.label1 = new JLabel();
		this.label2 = new JLabel();
		this.panel1 = new Panel();
		this.label4 = new JLabel();
		this.label5 = new JLabel();
		this.txtBc22qtpos = new TextFieldDecimal();
		this.txtBc22qtneg = new TextFieldDecimal();
		this.labelBc05ent = new Label();
		this.nvgBc22ent = new TextFieldNavegacao();
		this.lblAa80na = new Label();
		this.cmbBc22posse = new ComboBox();
		this.label7 = new JLabel();
		this.txtMesAno = new TextFieldData();
		// limpaComponente is overridden with an empty body, so clearing the form leaves the stock
		// date in place; operarTela is the only place here that resets it, on insert.
		this.txtBc22dataest = new TextFieldData() {
			@Override public void limpaComponente() {
				// Não limpa
			}
		};

		// ======== this ========
		final Container contentPane = this.getContentPane();
		// With a null layout every component needs an explicit setBounds, which is why each add
		// below is followed by one.
		contentPane.setLayout(null);

		// ======== pnlControleAb76item ========
		{
			this.pnlControleAb76item.setBorder(new TitledBorder(null, "Item", TitledBorder.LEADING,
					TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			this.pnlControleAb76item.setLayout(null);

			this.nvgBc22item.setMaxLength(15);
			this.pnlControleAb76item.add(this.nvgBc22item);
			this.nvgBc22item.setBounds(8, 39, 135, this.nvgBc22item.getPreferredSize().height);

			this.lblab50na.setBorder(new BevelBorder(BevelBorder.LOWERED));
			this.pnlControleAb76item.add(this.lblab50na);
			this.lblab50na.setBounds(147, 39, 428, 20);
			this.pnlControleAb76item.add(this.pnlMps);
			this.pnlMps.setBounds(new Rectangle(new Point(4, 13), this.pnlMps.getPreferredSize()));

			{
				// Preferred size is the farthest right and bottom child edge plus the right and
				// bottom insets; child bounds already include the left and top insets. For
				// example, a child ending at x 575 with a right inset of 2 gives a width of 577.
				final Dimension preferredSize = new Dimension();
				for (int i = 0; i < this.pnlControleAb76item.getComponentCount(); i++) {
					final Rectangle bounds = this.pnlControleAb76item.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				final Insets insets = this.pnlControleAb76item.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				this.pnlControleAb76item.setMinimumSize(preferredSize);
				this.pnlControleAb76item.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(this.pnlControleAb76item);
		this.pnlControleAb76item.setBounds(3, 56, 581, 68);

		// ---- label1 ----
		this.label1.setText("Data de Referência");
		contentPane.add(this.label1);
		this.label1.setBounds(new Rectangle(new Point(6, 11), this.label1.getPreferredSize()));

		// ---- label2 ----
		this.label2.setText("Data do Estoque a Corrigir");
		contentPane.add(this.label2);
		this.label2.setBounds(6, 37, 132, 14);

		// ======== panel1 ========
		{
			this.panel1.setBorder(new TitledBorder(null, "Qtde de Correção", TitledBorder.LEADING,
					TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			this.panel1.setLayout(null);

			// ---- label4 ----
			this.label4.setText("(+) Positiva");
			this.panel1.add(this.label4);
			this.label4.setBounds(new Rectangle(new Point(10, 26), this.label4.getPreferredSize()));

			// ---- label5 ----
			this.label5.setText("(-) Negativa");
			this.panel1.add(this.label5);
			this.label5.setBounds(new Rectangle(new Point(10, 53), this.label5.getPreferredSize()));

			// ---- txtBc22qtpos ----
			this.txtBc22qtpos.setMaxCasasDecimais(3);
			// Both quantity fields accept up to three decimals within plus or minus 999,999,999;
			// validarRegistro adds the rule that only one may be positive.
			this.txtBc22qtpos.setMaxValue(9.99999999E08);
			this.txtBc22qtpos.setMinValue(-9.99999999E08);
			this.panel1.add(this.txtBc22qtpos);
			this.txtBc22qtpos.setBounds(70, 21, 115, 21);

			// ---- txtBc22qtneg ----
			this.txtBc22qtneg.setMaxCasasDecimais(3);
			// The initial text uses a comma as the decimal separator, matching the field's display
			// format.
			this.txtBc22qtneg.setText("0,000");
			this.txtBc22qtneg.setMaxValue(9.99999999E08);
			this.txtBc22qtneg.setMinValue(-9.99999999E08);
			this.panel1.add(this.txtBc22qtneg);
			this.txtBc22qtneg.setBounds(70, 48, 115, 21);

			{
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
		this.panel1.setBounds(3, 125, 194, 80);

		// ---- labelBc05ent ----
		this.labelBc05ent.setText("Entidade");
		contentPane.add(this.labelBc05ent);
		this.labelBc05ent.setBounds(201, 168, 42, 14);

		// ---- nvgBc22ent ----
		this.nvgBc22ent.setMaxLength(10);
		contentPane.add(this.nvgBc22ent);
		this.nvgBc22ent.setBounds(201, 183, 99, 20);

		// ---- lblAa80na ----
		this.lblAa80na.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(this.lblAa80na);
		this.lblAa80na.setBounds(301, 183, 281, 20);

		// ---- cmbBc22posse ----
		this.cmbBc22posse.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(final ItemEvent e) {
				SCE2006.this.cmbBc22posseItemStateChanged(e);
			}
		});
		contentPane.add(this.cmbBc22posse);
		this.cmbBc22posse.setBounds(200, 143, 209, 21);

		// ---- label7 ----
		this.label7.setText("Posse do Saldo");
		contentPane.add(this.label7);
		this.label7.setBounds(new Rectangle(new Point(200, 129), this.label7.getPreferredSize()));
		contentPane.add(this.txtMesAno);
		this.txtMesAno.setBounds(142, 4, 80, 21);
		contentPane.add(this.txtBc22dataest);
		this.txtBc22dataest.setBounds(142, 30, 100, 21);

		{
			// Same sizing rule as the panels, applied to the whole content pane so that pack()
			// below has a preferred size to work with.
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
		// pack must run after the preferred size is set; the window is then centred on its owner.
		this.pack();
		this.setLocationRelativeTo(this.getOwner());

		// padrão mês/ano
		this.txtMesAno.setPattern(2);
		// The field shows its default value when it is empty.
		this.txtMesAno.setExibeDefault(true);

		// --------------------------- CONTROLES ---------------------------

		this.controleBc22item = new ControleDeNavegacao(
				Ab50.class,
				"INNER JOIN Aa50 ON ab50item = aa50id LEFT JOIN Ab10 ON ab50ncm = ab10id "
						+ RootDAO.getWhereEmpresa("AND", Ab50.class, this.getIdClientServer()));
		// The query joins Aa50 to get the item name (aa50na) and left-joins Ab10, then adds the
		// company filter from RootDAO.getWhereEmpresa with an AND prefix. The radio panel's
		// controllers are registered with the item lookup.
		this.controleBc22item.adicionaControladorDeRegistro(this.pnlMps.getControladores());
		this.controleBc22item.adicionaComponente(this.nvgBc22item, "ab50codigo");
		this.controleBc22item.adicionaComponente(this.lblab50na, "aa50na");
		// Only the material and product radios are left, matching the two ab50mps values that
		// exibirObjeto handles.
		this.pnlMps.removerRadio(ComponenteMultitec.TipoEntidade.SERVICO);

		this.controleBc22ent = new ControleDeNavegacao(Ab80.class);
		this.controleBc22ent.adicionaComponente(this.nvgBc22ent, "ab80codigo");
		this.controleBc22ent.adicionaComponente(this.lblAa80na, "aa80na");

		// Focus starts on the month/year field and then moves through dates, radios, item,
		// quantities, possession and entity in the listed order.
		super.setComponenteFocoDefault(this.txtMesAno);
		super.setFocusOrder(this.txtMesAno, this.txtBc22dataest, this.pnlMps.getRdoMaterial(), this.pnlMps
				.getRdoProduto(), this.nvgBc22item, this.txtBc22qtpos, this.txtBc22qtneg, this.cmbBc22posse,
				this.nvgBc22ent);
	}

	@Override
	protected void windowLoad() {
		this.Aa131Dao = RootDAO.factory.getAa131DAO();
		// The combo items are the legends stored under "bc22posse"; getStartNumber(1) later reads
		// the numeric code at the start of the selected text.
		this.cmbBc22posse.addItens(this.Aa131Dao.findLegendaByNome("bc22posse"));
	}

	@Override
	protected void operarTela() {
		// The entity field starts disabled; the possession listener enables it again when a
		// nonzero code is selected.
		this.nvgBc22ent.setHabilitado(false);
		if (super.getOperacao().equalsIgnoreCase("i")) {
			// On insert ("i") the stock date is cleared here, because its limpaComponente override
			// keeps the old value.
			this.txtBc22dataest.setValor(null);
		}
	}

	@Override
	protected void exibirObjeto(final EntidadeMultitec vo) {
		final Bc22 bc = (Bc22) vo;

		// Month and year are rebuilt as a day-1 date string, so month 3 gives "1/3/" followed by
		// the year.
		this.txtMesAno.setValor("1/" + bc.getBc22mes() + "/" + bc.getBc22ano());
		this.txtBc22dataest.setValor(bc.getBc22dataest());
		final Ab50 ab50 = bc.getAb50();
		// ab50mps 0 selects material and 1 selects product; any other value leaves the radios as
		// they were.
		if (ab50.getAb50mps().equals(0)) {
			this.pnlMps.getRdoMaterial().setSelected(true);
		} else if (ab50.getAb50mps().equals(1)) {
			this.pnlMps.getRdoProduto().setSelected(true);
		}
		// The item lookup is set by id, which fills both the code field and the name label.
		this.controleBc22item.setObjetoIdTextFieldNavegacao(ab50.getAb50id());
		this.txtBc22qtpos.setValor(bc.getBc22qtpos());
		this.txtBc22qtneg.setValor(bc.getBc22qtneg());
		this.cmbBc22posse.setSelectedByStartText(bc.getBc22posse(), 1);

		// A record without an entity clears the entity lookup instead of keeping a previous value.
		this.controleBc22ent.setObjetoIdTextFieldNavegacao(bc.getAb80() != null ? bc.getAb80().getAb80id() : null);
	}

	@Override
	protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException {
		// Checks run in order, and the first failure throws ValidacaoCadastroException with its
		// message; most checks also move focus to the offending field first.
		if (this.txtBc22dataest.getValorDate() == null) {
			this.txtBc22dataest.requestFocus();
			throw new ValidacaoCadastroException("Necessário informar a data do estoque.");
		}

		if (this.controleBc22item.getObjeto() == null) {
			this.nvgBc22item.requestFocus();
			throw new ValidacaoCadastroException("Necessário informar o item.");
		}
		// ab50grupo nonzero marks a group item, which cannot be corrected.
		if ((((Ab50) this.controleBc22item.getObjeto()).getAb50grupo()).intValue() != 0) {
			this.nvgBc22item.requestFocus();
			throw new ValidacaoCadastroException("Item não pode ser grupo.");
		}

		// Together with the next check, exactly one quantity must be positive. For example, 5 and
		// 0 passes, 5 and 2 fails here, and 0 and 0 fails below. Negative entries count as not
		// positive.
		if (this.txtBc22qtpos.getValorDecimal().compareTo(0.0) > 0
				&& this.txtBc22qtneg.getValorDecimal().compareTo(0.0) > 0) {
			throw new ValidacaoCadastroException(
					"Só poderá existir ao menos uma quantidade de correção. Positiva ou Negativa.");
		}

		if (this.txtBc22qtpos.getValorDecimal().compareTo(0.0) <= 0
				&& this.txtBc22qtneg.getValorDecimal().compareTo(0.0) <= 0) {
			this.txtBc22qtpos.requestFocus();
			throw new ValidacaoCadastroException("Necessário informar ao menos uma quantidade de correção.");
		}

		// A nonzero possession code requires an entity; code 0 needs none.
		if (this.cmbBc22posse.getStartNumber(1).intValue() > 0 && this.controleBc22ent.getObjeto() == null) {
			this.nvgBc22ent.requestFocus();
			throw new ValidacaoCadastroException("Necessário informar a entidade.");
		}
	}

	@Override
	protected void comporObjeto(final EntidadeMultitec vo) throws ThreadCanceladaException {
		final Bc22 bc = (Bc22) vo;

		bc.setBc22ano(this.txtMesAno.getValorCalendar().get(Calendar.YEAR));
		// Calendar.MONTH is zero-based, so March reads as 2 and is stored as 3, matching the
		// "1/mes/ano" string built in exibirObjeto.
		bc.setBc22mes(this.txtMesAno.getValorCalendar().get(Calendar.MONTH) + 1);
		bc.setBc22dataest(this.txtBc22dataest.getValorDate());
		bc.setAb50((Ab50) this.controleBc22item.getObjeto());
		bc.setBc22qtpos(this.txtBc22qtpos.getValorDecimal());
		bc.setBc22qtneg(this.txtBc22qtneg.getValorDecimal());
		// Stores the numeric code that starts the selected legend, the same value tested in
		// validarRegistro.
		bc.setBc22posse(this.cmbBc22posse.getStartNumber(1));

		// Null when possession is 0, since the listener clears the entity lookup in that case.
		bc.setAb80((Ab80) this.controleBc22ent.getObjeto());
		// The centralising company is looked up from the system variables using the name the
		// record reports.
		bc.setAa65(this.getVariaveisDoSistema().getEmpresaCentralizadora(bc.getNomeEmpCentralizadora()));

		// Last-change date/user and level come from the base screen's values and its txtNivel
		// field.
		bc.setBc22du(super.getDataUsrUltimaAlteracao());
		bc.setBc22nv(this.txtNivel.getValorInteger());
	}

	private void cmbBc22posseItemStateChanged(final ItemEvent e) {
		try {
			// Changing the selection also raises a DESELECTED event for the previous item; only
			// the SELECTED event is handled, so each change is acted on once.
			if (e.getStateChange() == ItemEvent.SELECTED) {
				// Code 0 disables the entity field and clears its lookup, so a stale entity is not
				// saved; any other code enables it.
				if (this.cmbBc22posse.getStartNumber(1).equals(0)) {
					this.nvgBc22ent.setHabilitado(false);
					this.controleBc22ent.setObjetoIdTextFieldNavegacao(null);
				} else {
					this.nvgBc22ent.setHabilitado(true);
				}
			}
		} catch (final Exception ex) {
			// Any failure while reading the code or updating the lookup is reported through
			// TelaErro rather than escaping the event thread.
			TelaErro.trataErro(ex, "Erro ao carregar Arvore de campos");
		}
	}

	/**
	 * Getters below return the component, DAO and controller fields directly.
	 */
	public Panel getPnlControleAb76item() {
		return pnlControleAb76item;
	}

	public TextFieldNavegacao getNvgBc22item() {
		return nvgBc22item;
	}

	public Label getLblab50na() {
		return lblab50na;
	}

	public PanelRadioMPS getPnlMps() {
		return pnlMps;
	}

	public JLabel getLabel1() {
		return label1;
	}

	public JLabel getLabel2() {
		return label2;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public JLabel getLabel4() {
		return label4;
	}

	public JLabel getLabel5() {
		return label5;
	}

	public TextFieldDecimal getTxtBc22qtpos() {
		return txtBc22qtpos;
	}

	public TextFieldDecimal getTxtBc22qtneg() {
		return txtBc22qtneg;
	}

	public Label getLabelBc05ent() {
		return labelBc05ent;
	}

	public TextFieldNavegacao getNvgBc22ent() {
		return nvgBc22ent;
	}

	public Label getLblAa80na() {
		return lblAa80na;
	}

	public ComboBox getCmbBc22posse() {
		return cmbBc22posse;
	}

	public JLabel getLabel7() {
		return label7;
	}

	public TextFieldData getTxtMesAno() {
		return txtMesAno;
	}

	public TextFieldData getTxtBc22dataest() {
		return txtBc22dataest;
	}

	public Aa131DAO getAa131Dao() {
		return Aa131Dao;
	}

	public ControleDeNavegacao getControleBc22item() {
		return controleBc22item;
	}

	public ControleDeNavegacao getControleBc22ent() {
		return controleBc22ent;
	}
}
