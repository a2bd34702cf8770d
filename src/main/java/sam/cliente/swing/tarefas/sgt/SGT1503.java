/*
 * Builds a Swing record-entry window for an Ed33 entity, places its controls at fixed pixel
 * positions, and moves data between those controls and the entity. Lookup fields are bound through
 * ControleDeNavegacao objects, which turn a typed code into a related record, show its description
 * in a bordered label, and keep that record for later reads. exibirObjeto fills the controls from
 * an entity and comporObjeto writes them back in mirrored order, while validarRegistro rejects
 * short cost-centre and account codes. Focus-lost handlers on the value and rate fields fill in
 * the PIS and COFINS bases and amounts as the user tabs through. The DAO and lookup controls are
 * created in initComponents, which the constructor runs, and windowLoad depends on them.
 */
package sam.cliente.swing.tarefas.sgt;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelRadioMPS;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.dao.cas.Aa131DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.Scale;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab21;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab80;
import sam.vo.sgt.Ed33;

public class SGT1503 extends TelaCadastro {

	public SGT1503(Frame frame) {
		// The superclass receives a new Ed33 as the entity this window edits. initComponents runs
		// only after that constructor returns, so every component field is still null while the
		// superclass is being built.
		super(frame, new Ed33());
		setTitle("SGT1503 - Operações Geradoras Contribuição e Créditos (F100)");
		initComponents();
	}

	/**
	 * Creates every widget, gives each absolute bounds, wires the focus handlers, and then builds
	 * the DAO and the lookup controls and sets the focus order. The lookup controls come after the
	 * widgets because adicionaComponente takes those widget instances.
	 */
	protected void initComponents() {
		label1 = new Label();
		txtEd33data = new TextFieldData();
		label2 = new Label();
		cmbEd33oper = new ComboBox();
		nvgEd33entidade = new TextFieldNavegacao();
		label3 = new Label();
		lblAa80na = new Label();
		label4 = new Label();
		txtEd33valor = new TextFieldDecimal();
		panel1 = new Panel();
		label5 = new Label();
		nvgEd33cstpis = new TextFieldNavegacao();
		lblAb19descrPis = new Label();
		label6 = new Label();
		label7 = new Label();
		label8 = new Label();
		txtEd33bcpis = new TextFieldDecimal();
		txtEd33aliqpis = new TextFieldDecimal();
		txtEd33pis = new TextFieldDecimal();
		panel2 = new Panel();
		label9 = new Label();
		nvgEd33cstcofins = new TextFieldNavegacao();
		lblAb19descrCofins = new Label();
		label10 = new Label();
		label11 = new Label();
		label12 = new Label();
		txtEd33bccofins = new TextFieldDecimal();
		txtEd33aliqcofins = new TextFieldDecimal();
		txtEd33cofins = new TextFieldDecimal();
		label13 = new Label();
		nvgEd33codbccred = new TextFieldNavegacao();
		lblAb19descrBC = new Label();
		chkEd33origem = new CheckBox();
		label14 = new Label();
		scrollPane1 = new ScrollPane();
		txtEd33descroper = new TextArea();
		label15 = new Label();
		label16 = new Label();
		nvgEd33cta = new TextFieldNavegacao();
		lblAb21nome = new Label();
		nvgEd33cc = new TextFieldNavegacao();
		lblAb20nome = new Label();
		panel5 = new Panel();
		pnlMPS = new PanelRadioMPS();
		nvgEd33item = new TextFieldNavegacao();
		lblAa50na = new Label();

		// ======== this ========
		Container contentPane = getContentPane();
		// With a null layout each child needs explicit bounds. A child added without setBounds
		// keeps a zero size and does not show.
		contentPane.setLayout(null);

		// ---- label1 ----
		label1.setText("Data");
		contentPane.add(label1);
		// Each label gets its preferred size at a fixed origin, so a longer text grows to the
		// right instead of being clipped.
		label1.setBounds(new Rectangle(new Point(4, 2), label1.getPreferredSize()));
		contentPane.add(txtEd33data);
		// The width is fixed, but the height follows the field's preferred height, so the row
		// adapts to the font in use.
		txtEd33data.setBounds(4, 17, 99, txtEd33data.getPreferredSize().height);

		// ---- label2 ----
		label2.setText("Operação");
		contentPane.add(label2);
		label2.setBounds(new Rectangle(new Point(111, 2), label2.getPreferredSize()));
		contentPane.add(cmbEd33oper);
		cmbEd33oper.setBounds(111, 17, 464, cmbEd33oper.getPreferredSize().height);

		// ---- nvgEd33entidade ----
		nvgEd33entidade.setMaxLength(10);
		contentPane.add(nvgEd33entidade);
		// Lookup code fields use a fixed 20-pixel height. Their max lengths (10 here, then 2, 2,
		// 2, 11, 7 and 15) bound the entity, CST, base-code, account, cost-centre and item codes
		// that can be typed.
		nvgEd33entidade.setBounds(4, 55, 101, 20);

		// ---- label3 ----
		label3.setText("Entidade");
		contentPane.add(label3);
		label3.setBounds(4, 40, 42, 14);

		// ---- lblAa80na ----
		lblAa80na.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAa80na);
		lblAa80na.setBounds(107, 55, 335, 20);

		// ---- label4 ----
		label4.setText("Valor");
		contentPane.add(label4);
		label4.setBounds(new Rectangle(new Point(550, 40), label4.getPreferredSize()));

		// ---- txtEd33valor ----
		txtEd33valor.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				txtEd33valorFocusLost(e);
			}
		});
		contentPane.add(txtEd33valor);
		txtEd33valor.setBounds(459, 54, 115, txtEd33valor.getPreferredSize().height);

		// ======== panel1 ========
		{
			panel1.setBorder(new TitledBorder("PIS"));
			// The PIS panel also uses a null layout, so its children's bounds are relative to the
			// panel, including the titled border's space.
			panel1.setLayout(null);

			// ---- label5 ----
			label5.setText("CST");
			panel1.add(label5);
			label5.setBounds(new Rectangle(new Point(8, 21), label5.getPreferredSize()));

			// ---- nvgEd33cstpis ----
			nvgEd33cstpis.setMaxLength(2);
			panel1.add(nvgEd33cstpis);
			nvgEd33cstpis.setBounds(30, 15, 44, 20);

			// ---- lblAb19descrPis ----
			lblAb19descrPis.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel1.add(lblAb19descrPis);
			lblAb19descrPis.setBounds(76, 15, 493, 20);

			// ---- label6 ----
			label6.setText("BC");
			panel1.add(label6);
			label6.setBounds(new Rectangle(new Point(8, 47), label6.getPreferredSize()));

			// ---- label7 ----
			label7.setText("%");
			panel1.add(label7);
			label7.setBounds(new Rectangle(new Point(246, 47), label7.getPreferredSize()));

			// ---- label8 ----
			label8.setText("Pis");
			panel1.add(label8);
			label8.setBounds(new Rectangle(new Point(435, 47), label8.getPreferredSize()));
			panel1.add(txtEd33bcpis);
			txtEd33bcpis.setBounds(30, 40, 115, txtEd33bcpis.getPreferredSize().height);

			// ---- txtEd33aliqpis ----
			txtEd33aliqpis.setMaxCasasDecimais(4);
			// Leaving the PIS rate recomputes the PIS amount from the current base and rate.
			txtEd33aliqpis.addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					txtEd33aliqpisFocusLost(e);
				}
			});
			panel1.add(txtEd33aliqpis);
			txtEd33aliqpis.setBounds(262, 40, 75, txtEd33aliqpis.getPreferredSize().height);
			panel1.add(txtEd33pis);
			txtEd33pis.setBounds(454, 40, 115, txtEd33pis.getPreferredSize().height);

			{
				// compute preferred size
				Dimension preferredSize = new Dimension();
				// The preferred size is the furthest right and bottom edge of any child plus the
				// right and bottom insets; the left and top insets are already inside the child
				// coordinates. Here the description label ends at 76 + 493 = 569 and the PIS
				// amount field at 454 + 115 = 569, so the width is 569 plus the titled border's
				// right inset.
				for (int i = 0; i < panel1.getComponentCount(); i++) {
					Rectangle bounds = panel1.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds
							.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds
							.height, preferredSize.height);
				}
				Insets insets = panel1.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel1.setMinimumSize(preferredSize);
				panel1.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel1);
		// The fixed bounds set here, not the computed preferred size, decide where the panel shows
		// and how large it is inside the null-layout content pane.
		panel1.setBounds(2, 143, 576, 68);

		// ======== panel2 ========
		{
			panel2.setBorder(new TitledBorder("COFINS"));
			panel2.setLayout(null);

			// ---- label9 ----
			label9.setText("CST");
			panel2.add(label9);
			label9.setBounds(new Rectangle(new Point(8, 21), label9.getPreferredSize()));

			// ---- nvgEd33cstcofins ----
			nvgEd33cstcofins.setMaxLength(2);
			panel2.add(nvgEd33cstcofins);
			nvgEd33cstcofins.setBounds(30, 15, 44, 20);

			// ---- lblAb19descrCofins ----
			lblAb19descrCofins.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblAb19descrCofins);
			lblAb19descrCofins.setBounds(76, 15, 492, 20);

			// ---- label10 ----
			label10.setText("BC");
			panel2.add(label10);
			label10.setBounds(new Rectangle(new Point(8, 47), label10.getPreferredSize()));

			// ---- label11 ----
			label11.setText("%");
			panel2.add(label11);
			label11.setBounds(new Rectangle(new Point(246, 47), label11.getPreferredSize()));

			// ---- label12 ----
			label12.setText("Cofins");
			panel2.add(label12);
			label12.setBounds(new Rectangle(new Point(418, 47), label12.getPreferredSize()));
			panel2.add(txtEd33bccofins);
			txtEd33bccofins.setBounds(30, 40, 115, txtEd33bccofins.getPreferredSize().height);

			// ---- txtEd33aliqcofins ----
			txtEd33aliqcofins.addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					txtEd33aliqcofinsFocusLost(e);
				}
			});
			panel2.add(txtEd33aliqcofins);
			txtEd33aliqcofins.setBounds(262, 40, 75, txtEd33aliqcofins.getPreferredSize().height);
			panel2.add(txtEd33cofins);
			txtEd33cofins.setBounds(454, 40, 115, txtEd33cofins.getPreferredSize().height);

			{
				// compute preferred size
				Dimension preferredSize = new Dimension();
				// Same sizing rule as the PIS panel: the COFINS description label ends at 76 + 492
				// = 568 and the amount field at 454 + 115 = 569, so the width is 569 plus the
				// right inset.
				for (int i = 0; i < panel2.getComponentCount(); i++) {
					Rectangle bounds = panel2.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds
							.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds
							.height, preferredSize.height);
				}
				Insets insets = panel2.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel2.setMinimumSize(preferredSize);
				panel2.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel2);
		panel2.setBounds(2, 213, 576, 68);

		// ---- label13 ----
		label13.setText("C\u00f3digo de BC do cr\u00e9dito de Pis/Cofins");
		contentPane.add(label13);
		label13.setBounds(4, 284, 180, 14);

		// ---- nvgEd33codbccred ----
		nvgEd33codbccred.setMaxLength(2);
		contentPane.add(nvgEd33codbccred);
		nvgEd33codbccred.setBounds(4, 300, 47, 20);

		// ---- lblAb19descrBC ----
		lblAb19descrBC.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAb19descrBC);
		lblAb19descrBC.setBounds(53, 300, 524, 20);

		// ---- chkEd33origem ----
		chkEd33origem.setText("Origem do cr\u00e9dito no mercado interno");
		chkEd33origem.setSelectDefault(true);
		contentPane.add(chkEd33origem);
		// The checkbox sits lowest on screen at y 445, below the description area, and it is also
		// last in the focus order.
		chkEd33origem.setBounds(5, 445, 201, 16);

		// ---- label14 ----
		label14.setText("Descri\u00e7\u00e3o da opera\u00e7\u00e3o");
		contentPane.add(label14);
		label14.setBounds(new Rectangle(new Point(4, 362), label14.getPreferredSize()));

		// ---- txtEd33descroper ----
		txtEd33descroper.setMaxLength(255);
		// Only the scroll pane is added and sized. Adding the text area itself to the content pane
		// would take it out of the viewport, because Swing moves a component out of its previous
		// parent when it is added elsewhere.
		scrollPane1.setViewportView(txtEd33descroper);
		contentPane.add(scrollPane1);
		scrollPane1.setBounds(4, 377, 573, 63);

		// ---- label15 ----
		label15.setText("Conta cont\u00e1bil");
		contentPane.add(label15);
		label15.setBounds(new Rectangle(new Point(4, 323), label15.getPreferredSize()));

		// ---- label16 ----
		label16.setText("Centro de custo");
		contentPane.add(label16);
		label16.setBounds(new Rectangle(new Point(320, 323), label16.getPreferredSize()));

		// ---- nvgEd33cta ----
		nvgEd33cta.setMaxLength(11);
		contentPane.add(nvgEd33cta);
		nvgEd33cta.setBounds(4, 338, 106, 20);

		// ---- lblAb21nome ----
		lblAb21nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAb21nome);
		lblAb21nome.setBounds(112, 338, 203, 20);

		// ---- nvgEd33cc ----
		nvgEd33cc.setMaxLength(7);
		contentPane.add(nvgEd33cc);
		nvgEd33cc.setBounds(320, 338, 84, 20);

		// ---- lblAb20nome ----
		lblAb20nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAb20nome);
		lblAb20nome.setBounds(405, 338, 172, 20);

		// ======== panel5 ========
		{
			panel5.setBorder(new TitledBorder("Item"));
			panel5.setLayout(null);
			panel5.add(pnlMPS);
			// The radio panel's current MPS choice is read by the item lookup filter each time a
			// search runs.
			pnlMPS.setBounds(3, 12, 181, 22);

			// ---- nvgEd33item ----
			nvgEd33item.setMaxLength(15);
			panel5.add(nvgEd33item);
			nvgEd33item.setBounds(7, 35, 134, 20);

			// ---- lblAa50na ----
			lblAa50na.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel5.add(lblAa50na);
			lblAa50na.setBounds(143, 35, 426, 20);

			{
				// compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel5.getComponentCount(); i++) {
					Rectangle bounds = panel5.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds
							.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds
							.height, preferredSize.height);
				}
				Insets insets = panel5.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel5.setMinimumSize(preferredSize);
				panel5.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel5);
		// The item panel sits at y 80, between the entity row and the PIS panel, even though it is
		// added to the content pane after them.
		panel5.setBounds(2, 80, 576, 62);

		{
			// compute preferred size
			Dimension preferredSize = new Dimension();
			// The lowest child is the checkbox at 445 + 16 = 461, and the widest are the panels at
			// 2 + 576 = 578. So pack() receives about 578 by 461 plus the content pane's right and
			// bottom insets.
			for (int i = 0; i < contentPane.getComponentCount(); i++) {
				Rectangle bounds = contentPane.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds
						.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds
						.height, preferredSize.height);
			}
			Insets insets = contentPane.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			contentPane.setMinimumSize(preferredSize);
			contentPane.setPreferredSize(preferredSize);
		}
		// pack() sizes the dialog from the preferred size computed just above, so that size must
		// be set before this call. Centring on the owner comes after pack so it uses the final
		// size.
		pack();
		setLocationRelativeTo(getOwner());
		// The DAO is fetched once here and reused by windowLoad to fill the operation combo.
		aa131Dao = RootDAO.factory.getAa131DAO();

		// Item lookups search Ab50 joined to Aa50 through ab50item = aa50id. The join lets column
		// aa50na be bound to lblAa50na below.
		controleEd33item = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id ") {

			public ParametrosWhere getWhereNavegacao(Integer valor) {
				// The filter is rebuilt on every lookup and reads pnlMPS.getSelectedMPS() at that
				// moment, so changing the radio choice changes which item a code resolves to; the
				// valor argument is not used. RootDAO.getWherePadrao appends its own clause using
				// the client-server id.
				return ParametrosWhere.createWhere("ab50mps = :mps " + RootDAO.getWherePadrao("And", Ab50.class, getIdClientServer()), "mps", pnlMPS
						.getSelectedMPS());
			}
		};
		controleEd33item.adicionaControladorDeRegistro(pnlMPS.getControladores());
		controleEd33item.adicionaComponente(nvgEd33item, "ab50codigo");
		controleEd33item.adicionaComponente(lblAa50na, "aa50na");

		// The entity, account and cost-centre lookups keep ControleDeNavegacao's own filter, with
		// no override of getWhereNavegacao.
		controleEd33entidade = new ControleDeNavegacao(Ab80.class);
		controleEd33entidade.adicionaComponente(nvgEd33entidade, "ab80codigo");
		controleEd33entidade.adicionaComponente(lblAa80na, "aa80na");

		// The three Ab19 lookups differ only in the value bound to :grupo: 9 for the PIS CST
		// field, 12 for the COFINS CST field and 33 for the credit base code field. A code that
		// resolves in one of these fields may therefore not resolve in another.
		controleEd33cstpis = new ControleDeNavegacao(Ab19.class) {

			public ParametrosWhere getWhereNavegacao(Integer valor) {
				return ParametrosWhere.createWhere("ab19grupo = :grupo " + RootDAO.getWherePadrao("AND", Ab19.class, getIdClientServer()), "grupo", 9);
			}
		};
		controleEd33cstpis.adicionaComponente(nvgEd33cstpis, "ab19codigo");
		controleEd33cstpis.adicionaComponente(lblAb19descrPis, "ab19descr");

		controleEd33cstcofins = new ControleDeNavegacao(Ab19.class) {

			public ParametrosWhere getWhereNavegacao(Integer valor) {
				return ParametrosWhere.createWhere("ab19grupo = :grupo " + RootDAO.getWherePadrao("AND", Ab19.class, getIdClientServer()), "grupo", 12);
			}
		};
		controleEd33cstcofins.adicionaComponente(nvgEd33cstcofins, "ab19codigo");
		controleEd33cstcofins.adicionaComponente(lblAb19descrCofins, "ab19descr");

		controleEd33codbccred = new ControleDeNavegacao(Ab19.class) {

			public ParametrosWhere getWhereNavegacao(Integer valor) {
				return ParametrosWhere.createWhere("ab19grupo = :grupo " + RootDAO.getWherePadrao("AND", Ab19.class, getIdClientServer()), "grupo", 33);
			}
		};
		controleEd33codbccred.adicionaComponente(nvgEd33codbccred, "ab19codigo");
		controleEd33codbccred.adicionaComponente(lblAb19descrBC, "ab19descr");

		controleEd33cta = new ControleDeNavegacao(Ab21.class);
		controleEd33cta.adicionaComponente(nvgEd33cta, "ab21codigo");
		controleEd33cta.adicionaComponente(lblAb21nome, "ab21nome");

		controleEd33cc = new ControleDeNavegacao(Ab20.class);
		controleEd33cc.adicionaComponente(nvgEd33cc, "ab20codigo");
		controleEd33cc.adicionaComponente(lblAb20nome, "ab20nome");

		txtEd33data.setExibeDefault(true);
		// The date field gets initial focus. The order passed below drives tabbing, and tabbing
		// decides when the focus-lost calculations fire: value before the PIS block, then base
		// before rate before amount.
		super.setComponenteFocoDefault(txtEd33data);
		// The three radio buttons of pnlMPS are listed one by one, so tabbing passes each of them
		// before reaching the item code.
		super.setFocusOrder(txtEd33data, cmbEd33oper, nvgEd33entidade, txtEd33valor, pnlMPS.getRdoMaterial(), pnlMPS.getRdoProduto(), pnlMPS.getRdoServico(), nvgEd33item, nvgEd33cstpis, txtEd33bcpis, txtEd33aliqpis, txtEd33pis,
				nvgEd33cstcofins, txtEd33bccofins, txtEd33aliqcofins, txtEd33cofins, nvgEd33codbccred, nvgEd33cta, nvgEd33cc, txtEd33descroper, chkEd33origem);
	}

	/**
	 * Método adicionar a lógica da janela quando a janela for carregada.
	 */
	protected void windowLoad() {
		// Material is preselected each time the window loads, so the item filter has an MPS value
		// before the first search.
		pnlMPS.getRdoMaterial().setSelected(true);
		// The combo items are the legend entries aa131Dao finds under the name ed33oper. aa131Dao
		// is only assigned in initComponents, so that must have run first.
		cmbEd33oper.addItens(aa131Dao.findLegendaByNome("ed33oper"));
	}

	/**
	 * Exibir do objeto dentro dos componentes do cadastro.
	 */
	protected void exibirObjeto(EntidadeMultitec multitec) {
		// The cast expects the Ed33 type passed to the superclass constructor; any other entity
		// type throws ClassCastException.
		Ed33 ed = (Ed33) multitec;
		txtEd33data.setValor(ed.getEd33data());
		// The operation is selected by matching its stored value against the item text with
		// argument 1; comporObjeto reads it back with getStartNumber(1).
		cmbEd33oper.setSelectedByStartText(ed.getEd33oper(), 1);
		// Each related record is loaded into its lookup control by id. A missing relation passes
		// null, and the null check comes before the id getter is called.
		controleEd33entidade.setObjetoIdTextFieldNavegacao(ed.getAb80() == null ? null : ed.getAb80().getAb80id());
		controleEd33item.setObjetoIdTextFieldNavegacao(ed.getAb50() == null ? null : ed.getAb50().getAb50id());
		txtEd33valor.setValor(ed.getEd33valor());
		controleEd33cstpis.setObjetoIdTextFieldNavegacao(ed.getAb19ByEd33cstpis() == null ? null : ed.getAb19ByEd33cstpis().getAb19id());
		txtEd33bcpis.setValor(ed.getEd33bcpis());
		txtEd33aliqpis.setValor(ed.getEd33aliqpis());
		txtEd33pis.setValor(ed.getEd33pis());
		controleEd33cstcofins.setObjetoIdTextFieldNavegacao(ed.getAb19ByEd33cstcofins() == null ? null : ed.getAb19ByEd33cstcofins().getAb19id());
		txtEd33bccofins.setValor(ed.getEd33bccofins());
		txtEd33aliqcofins.setValor(ed.getEd33aliqcofins());
		txtEd33cofins.setValor(ed.getEd33cofins());
		controleEd33codbccred.setObjetoIdTextFieldNavegacao(ed.getAb19ByEd33codbccred() == null ? null : ed.getAb19ByEd33codbccred().getAb19id());
		// A stored 1 checks the box and any other number leaves it clear; comporObjeto writes back
		// only 1 or 0.
		chkEd33origem.setSelected(ed.getEd33origem() == 1);
		controleEd33cta.setObjetoIdTextFieldNavegacao(ed.getAb21() == null ? null : ed.getAb21().getAb21id());
		controleEd33cc.setObjetoIdTextFieldNavegacao(ed.getAb20() == null ? null : ed.getAb20().getAb20id());
		txtEd33descroper.setValor(ed.getEd33descroper());
		// txtNivel comes from the superclass, and its value round-trips through ed33nv here and in
		// comporObjeto.
		txtNivel.setValor(ed.getEd33nv());
	}

	/**
	 * Logica aplicada para validar o registro.
	 */
	protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException {
		// A resolved cost-centre code shorter than the field's limit of 7 is refused as a group.
		// For example, code 12345 (length 5) throws and names ed33cc. When no record is resolved,
		// any length passes.
		if (controleEd33cc.getObjeto() != null && nvgEd33cc.getText().length() < 7)
			throw new ValidacaoCadastroException("O centro de custo não pode ser grupo.", "ed33cc");
		// Same rule for the account, with the field's limit of 11: a resolved code of 8 characters
		// throws and names ed33cta.
		if (controleEd33cta.getObjeto() != null && nvgEd33cta.getText().length() < 11)
			throw new ValidacaoCadastroException("A conta contábil não pode ser grupo.", "ed33cta");
	}

	/**
	 * Preenche o objeto com os dados dos campos em tela.
	 */
	protected void comporObjeto(EntidadeMultitec multitec) throws ThreadCanceladaException {
		// Same cast as in exibirObjeto; this method writes every on-screen value into the entity
		// that is passed in.
		Ed33 ed = (Ed33) multitec;
		ed.setEd33data(txtEd33data.getValorDate());
		// getStartNumber(1) pairs with setSelectedByStartText(..., 1) in exibirObjeto, so both
		// sides must keep the same argument for the value to round-trip.
		ed.setEd33oper(cmbEd33oper.getStartNumber(1));
		// getObjeto can return null, as the checks in validarRegistro show, and a null is stored
		// here as it is, clearing the relation.
		ed.setAb80((Ab80) controleEd33entidade.getObjeto());
		ed.setAb50((Ab50) controleEd33item.getObjeto());
		ed.setEd33valor(txtEd33valor.getValorDecimal());
		ed.setAb19ByEd33cstpis((Ab19) controleEd33cstpis.getObjeto());
		ed.setEd33bcpis(txtEd33bcpis.getValorDecimal());
		ed.setEd33aliqpis(txtEd33aliqpis.getValorDecimal());
		ed.setEd33pis(txtEd33pis.getValorDecimal());
		ed.setAb19ByEd33cstcofins((Ab19) controleEd33cstcofins.getObjeto());
		ed.setEd33bccofins(txtEd33bccofins.getValorDecimal());
		ed.setEd33aliqcofins(txtEd33aliqcofins.getValorDecimal());
		ed.setEd33cofins(txtEd33cofins.getValorDecimal());
		ed.setAb19ByEd33codbccred((Ab19) controleEd33codbccred.getObjeto());
		// The checkbox is reduced to 1 when checked and 0 otherwise, the same encoding
		// exibirObjeto reads.
		ed.setEd33origem(chkEd33origem.isSelected() ? 1 : 0);
		ed.setAb21((Ab21) controleEd33cta.getObjeto());
		ed.setAb20((Ab20) controleEd33cc.getObjeto());
		ed.setEd33descroper(txtEd33descroper.getValorString());
		// The centralizing company comes from the system variables, looked up by the entity's own
		// getNomeEmpCentralizadora value, not from any control on screen.
		ed.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(ed.getNomeEmpCentralizadora()));
		// The last-change stamp is taken from the superclass at compose time, so it reflects the
		// moment the object is composed, not when it was loaded.
		ed.setEd33du(super.getDataUsrUltimaAlteracao());
		ed.setEd33nv(txtNivel.getValorInteger());
	}

	/**
	 * Widget fields are assigned only in initComponents; until the constructor calls it, they are
	 * null.
	 */
	private Label label1;
	private TextFieldData txtEd33data;
	private Label label2;
	private ComboBox cmbEd33oper;
	private TextFieldNavegacao nvgEd33entidade;
	private Label label3;
	private Label lblAa80na;
	private Label label4;
	private TextFieldDecimal txtEd33valor;
	private Panel panel1;
	private Label label5;
	private TextFieldNavegacao nvgEd33cstpis;
	private Label lblAb19descrPis;
	private Label label6;
	private Label label7;
	private Label label8;
	private TextFieldDecimal txtEd33bcpis;
	private TextFieldDecimal txtEd33aliqpis;
	private TextFieldDecimal txtEd33pis;
	private Panel panel2;
	private Label label9;
	private TextFieldNavegacao nvgEd33cstcofins;
	private Label lblAb19descrCofins;
	private Label label10;
	private Label label11;
	private Label label12;
	private TextFieldDecimal txtEd33bccofins;
	private TextFieldDecimal txtEd33aliqcofins;
	private TextFieldDecimal txtEd33cofins;
	private Label label13;
	private TextFieldNavegacao nvgEd33codbccred;
	private Label lblAb19descrBC;
	private CheckBox chkEd33origem;
	private Label label14;
	private ScrollPane scrollPane1;
	private TextArea txtEd33descroper;
	private Label label15;
	private Label label16;
	private TextFieldNavegacao nvgEd33cta;
	private Label lblAb21nome;
	private TextFieldNavegacao nvgEd33cc;
	private Label lblAb20nome;
	private Panel panel5;
	/**
	 * Its selected MPS feeds the item lookup filter at search time.
	 */
	private PanelRadioMPS pnlMPS;
	private TextFieldNavegacao nvgEd33item;
	private Label lblAa50na;
	/**
	 * Each control pairs a code field with a description label and holds the record found for that
	 * code. exibirObjeto sets the record by id, and comporObjeto and validarRegistro read it.
	 */
	private ControleDeNavegacao controleEd33entidade;
	private ControleDeNavegacao controleEd33item;
	private ControleDeNavegacao controleEd33cstpis;
	private ControleDeNavegacao controleEd33cstcofins;
	private ControleDeNavegacao controleEd33codbccred;
	private ControleDeNavegacao controleEd33cta;
	private ControleDeNavegacao controleEd33cc;
	/**
	 * Assigned in initComponents and used by windowLoad to load the operation legend entries.
	 */
	private Aa131DAO aa131Dao;

	/**
	 * Copies the value into each tax base only while that base equals 0D, so a base typed by hand
	 * is kept. For example, a value of 1000 with PIS base 0 and COFINS base 250 gives a PIS base
	 * of 1000 and leaves 250. The amounts are not recomputed here; that waits until the rate
	 * fields lose focus.
	 */
	private void txtEd33valorFocusLost(FocusEvent e) {
        try {
			if (txtEd33bcpis.getValorDecimal().equals(0D))
				txtEd33bcpis.setValor(txtEd33valor.getValorDecimal());
			if (txtEd33bccofins.getValorDecimal().equals(0D))
				txtEd33bccofins.setValor(txtEd33valor.getValorDecimal());
		} catch (Exception ex) {
			// Any exception is reported through TelaErro with a fixed message rather than escaping
			// the focus event.
			TelaErro.trataErro(ex, "Erro ao calcular valores.");
		}
	}

	/**
	 * PIS = base × rate / 100 with Scale.ROUND_2; for example, base 1000.00 at rate 1.65 gives
	 * 1650.00 / 100 = 16.50. This runs only when the rate field loses focus, so a later base
	 * change leaves the amount as it was until the rate field is left again.
	 */
	private void txtEd33aliqpisFocusLost(FocusEvent e) {
        try {
			Decimal pis = txtEd33bcpis.getValorDecimal().multiply(txtEd33aliqpis.getValorDecimal())
						.divide(100D, Scale.ROUND_2);
			txtEd33pis.setValor(pis);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao calcular valores.");
		}
	}

	/**
	 * Same formula for COFINS, with an extra round(2) on the result; for example, base 1000.00 at
	 * rate 7.6 gives 7600.00 / 100 = 76.00.
	 */
	private void txtEd33aliqcofinsFocusLost(FocusEvent e) {
        try {
			Decimal cofins = txtEd33bccofins.getValorDecimal().multiply(txtEd33aliqcofins.getValorDecimal())
						.divide(100D, Scale.ROUND_2);
			txtEd33cofins.setValor(cofins.round(2));
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao calcular valores.");
		}
	}

	/**
	 * @return Retorna a label1
	 */
	public Label getLabel1() {
		// Each public getter below returns the field's reference to the live widget, so callers
		// act directly on the on-screen component.
		return label1;
	}

	/**
	 * @return Retorna a txtEd33data
	 */
	public TextFieldData getTxtEd33data() {
		return txtEd33data;
	}

	/**
	 * @return Retorna a label2
	 */
	public Label getLabel2() {
		return label2;
	}

	/**
	 * @return Retorna a cmbEd33oper
	 */
	public ComboBox getCmbEd33oper() {
		return cmbEd33oper;
	}

	/**
	 * @return Retorna a nvgEd33entidade
	 */
	public TextFieldNavegacao getNvgEd33entidade() {
		return nvgEd33entidade;
	}

	/**
	 * @return Retorna a label3
	 */
	public Label getLabel3() {
		return label3;
	}

	/**
	 * @return Retorna a lblAa80na
	 */
	public Label getLblAa80na() {
		return lblAa80na;
	}

	/**
	 * @return Retorna a label4
	 */
	public Label getLabel4() {
		return label4;
	}

	/**
	 * @return Retorna a txtEd33valor
	 */
	public TextFieldDecimal getTxtEd33valor() {
		return txtEd33valor;
	}

	/**
	 * @return Retorna a panel1
	 */
	public Panel getPanel1() {
		return panel1;
	}

	/**
	 * @return Retorna a label5
	 */
	public Label getLabel5() {
		return label5;
	}

	/**
	 * @return Retorna a nvgEd33cstpis
	 */
	public TextFieldNavegacao getNvgEd33cstpis() {
		return nvgEd33cstpis;
	}

	/**
	 * @return Retorna a lblAb19descrPis
	 */
	public Label getLblAb19descrPis() {
		return lblAb19descrPis;
	}

	/**
	 * @return Retorna a label6
	 */
	public Label getLabel6() {
		return label6;
	}

	/**
	 * @return Retorna a label7
	 */
	public Label getLabel7() {
		return label7;
	}

	/**
	 * @return Retorna a label8
	 */
	public Label getLabel8() {
		return label8;
	}

	/**
	 * @return Retorna a txtEd33bcpis
	 */
	public TextFieldDecimal getTxtEd33bcpis() {
		return txtEd33bcpis;
	}

	/**
	 * @return Retorna a txtEd33aliqpis
	 */
	public TextFieldDecimal getTxtEd33aliqpis() {
		return txtEd33aliqpis;
	}

	/**
	 * @return Retorna a txtEd33pis
	 */
	public TextFieldDecimal getTxtEd33pis() {
		return txtEd33pis;
	}

	/**
	 * @return Retorna a panel2
	 */
	public Panel getPanel2() {
		return panel2;
	}

	/**
	 * @return Retorna a label9
	 */
	public Label getLabel9() {
		return label9;
	}

	/**
	 * @return Retorna a nvgEd33cstcofins
	 */
	public TextFieldNavegacao getNvgEd33cstcofins() {
		return nvgEd33cstcofins;
	}

	/**
	 * @return Retorna a lblAb19descrCofins
	 */
	public Label getLblAb19descrCofins() {
		return lblAb19descrCofins;
	}

	/**
	 * @return Retorna a label10
	 */
	public Label getLabel10() {
		return label10;
	}

	/**
	 * @return Retorna a label11
	 */
	public Label getLabel11() {
		return label11;
	}

	/**
	 * @return Retorna a label12
	 */
	public Label getLabel12() {
		return label12;
	}

	/**
	 * @return Retorna a txtEd33bccofins
	 */
	public TextFieldDecimal getTxtEd33bccofins() {
		return txtEd33bccofins;
	}

	/**
	 * @return Retorna a txtEd33aliqcofins
	 */
	public TextFieldDecimal getTxtEd33aliqcofins() {
		return txtEd33aliqcofins;
	}

	/**
	 * @return Retorna a txtEd33cofins
	 */
	public TextFieldDecimal getTxtEd33cofins() {
		return txtEd33cofins;
	}

	/**
	 * @return Retorna a label13
	 */
	public Label getLabel13() {
		return label13;
	}

	/**
	 * @return Retorna a nvgEd33codbccred
	 */
	public TextFieldNavegacao getNvgEd33codbccred() {
		return nvgEd33codbccred;
	}

	/**
	 * @return Retorna a lblAb19descrBC
	 */
	public Label getLblAb19descrBC() {
		return lblAb19descrBC;
	}

	/**
	 * @return Retorna a chkEd33origem
	 */
	public CheckBox getChkEd33origem() {
		return chkEd33origem;
	}

	/**
	 * @return Retorna a label14
	 */
	public Label getLabel14() {
		return label14;
	}

	/**
	 * @return Retorna a scrollPane1
	 */
	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	/**
	 * @return Retorna a txtEd33descroper
	 */
	public TextArea getTxtEd33descroper() {
		return txtEd33descroper;
	}

	/**
	 * @return Retorna a label15
	 */
	public Label getLabel15() {
		return label15;
	}

	/**
	 * @return Retorna a label16
	 */
	public Label getLabel16() {
		return label16;
	}

	/**
	 * @return Retorna a nvgEd33cta
	 */
	public TextFieldNavegacao getNvgEd33cta() {
		return nvgEd33cta;
	}

	/**
	 * @return Retorna a lblAb21nome
	 */
	public Label getLblAb21nome() {
		return lblAb21nome;
	}

	/**
	 * @return Retorna a nvgEd33cc
	 */
	public TextFieldNavegacao getNvgEd33cc() {
		return nvgEd33cc;
	}

	/**
	 * @return Retorna a lblAb20nome
	 */
	public Label getLblAb20nome() {
		return lblAb20nome;
	}

	/**
	 * @return Retorna a panel5
	 */
	public Panel getPanel5() {
		return panel5;
	}

	/**
	 * @return Retorna a pnlMPS
	 */
	public PanelRadioMPS getPnlMPS() {
		// Changing the selection on the returned panel changes the item lookup filter on the next
		// search.
		return pnlMPS;
	}

	/**
	 * @return Retorna a nvgEd33item
	 */
	public TextFieldNavegacao getNvgEd33item() {
		// The item code field is resolved against Ab50 under the current MPS filter.
		return nvgEd33item;
	}

	/**
	 * @return Retorna a lblAa50na
	 */
	public Label getLblAa50na() {
		return lblAa50na;
	}

}
