/*
 * Swing maintenance form for Fa21 records, each linking a worker (Ab83) to a protection equipment
 * item (Fa20), with an optional cost center (Ab20), a quantity, and delivery and expiry dates. The
 * constructor hands TelaCadastro an empty Fa21, the listing columns and the join clause, then
 * builds a fixed-position layout. Three ControleDeNavegacao instances bind lookup fields to entity
 * attributes; loading a worker also fills the cost-center lookup with that worker's own Ab20. The
 * overridden hooks copy an Fa21 into the fields (exibirObjeto), reject incomplete input by
 * throwing (validarRegistro), and copy the fields back (comporObjeto). operarTela enables the
 * auxiliary include/exclude panel only for operation "c"; those buttons and printing open separate
 * dialogs that receive this screen.
 */
package sam.cliente.swing.tarefas.srh;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.EntidadeMultitec;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab83;
import sam.vo.srh.Fa20;
import sam.vo.srh.Fa21;

/**
 * Tela de lançamento de EPs.
 */
public class SRH2002 extends TelaCadastro {

	public SRH2002(Frame parent) {
		// Both arrays use "attribute;label" entries, the second adding a third token per column.
		// The join clause uses INNER JOIN for Ab83 and Fa20, so listed rows must have a worker and
		// an equipment item. It uses LEFT JOIN for Ab20, so rows without a cost center still
		// appear, matching the null check on getAb20 in exibirObjeto.
		super(parent, new Fa21(), new String[] { "ab83codigo;Código", "ab83nome;Nome",
				"fa20codigo;Código do E.P.", "fa20descr;Descrição do E.P.",
				"ab20codigo;Código do C.C.", "ab20nome;Nome do C.C.", "fa21qt;Quantidade",
				"fa21dtentrega;Data de Entrega", "fa21dtvcto;Data de Vencimento",
				"fa21du;Data e Usuário da última manutenção", "fa21nv;Nível de Acesso" },
				new String[] { "ab83codigo;Código;C", "ab83nome;Nome;C",
						"fa20codigo;Código do E.P.;N", "fa20descr;Descrição do E.P.;N",
						"ab20codigo;Código do C.C.;N", "ab20nome;Nome do C.C.;N",
						"fa21qt;Quantidade;N", "fa21dtentrega;Data de Entrega;N",
						"fa21dtvcto;Data de Vencimento;N",
						"fa21du;Data e Usuário da última manutenção;N", "fa21nv;Nível de Acesso;N" },
				"INNER JOIN Ab83 ON ab83id = fa21trab INNER JOIN Fa20 ON fa20id = fa21ep LEFT JOIN Ab20 ON ab20id = fa21cc");
		setTitle("SRH2002 - Lançamentos de EPs");
		// Runs after super so the fields and navigation controls exist before any of the
		// overridden hooks read them.
		initComponents();
	}

	/**
	 * Creates and positions every component, sizes the window, then creates the navigation
	 * controls. The controls come last because adicionaComponente needs the fields already built.
	 */
	private void initComponents() {

		// Cria os componentes
		panel1 = new Panel();
		nvgFa21codigo = new TextFieldNavegacao();
		label6 = new Label();
		nvgFa21nome = new TextFieldNavegacao();
		nvgFa21codaux = new TextFieldNavegacao();
		label1 = new Label();
		label2 = new Label();
		label3 = new Label();
		nvgFa21Equip = new TextFieldNavegacao();
		lblFa21Equip = new Label();
		nvgFa21cc = new TextFieldNavegacao();
		lblFa21cc = new Label();
		label4 = new Label();
		txtFa21DataEntrega = new TextFieldData();
		label5 = new Label();
		txtFa21Quantidade = new TextFieldInteger();
		label7 = new Label();
		pnlOperacoes = new Panel();
		btnIncluir = new Button();
		btnExcluir = new Button();
		label8 = new Label();
		txtFa21DataVencimento = new TextFieldData();

		// ======== this ========
		Container contentPane = getContentPane();
		// With a null layout nothing is placed automatically, so each child needs an explicit
		// setBounds or it stays at zero size.
		contentPane.setLayout(null);

		// ======== panel1 ========
		{
			panel1.setBorder(new TitledBorder(null, "Trabalhador",
					TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font(
							"Tahoma", Font.BOLD, 11)));
			panel1.setLayout(null);

			// ---- nvgFa21codigo ----
			nvgFa21codigo.setMaxLength(10);
			panel1.add(nvgFa21codigo);
			nvgFa21codigo.setBounds(6, 30, 99, 20);

			// ---- label6 ----
			label6.setText("C\u00f3digo");
			panel1.add(label6);
			// Labels keep their natural size and only get a fixed top-left corner, so a longer
			// text grows rightward without moving anything.
			label6.setBounds(new Rectangle(new Point(6, 16), label6.getPreferredSize()));

			// ---- nvgFa21nome ----
			nvgFa21nome.setMaxLength(70);
			panel1.add(nvgFa21nome);
			nvgFa21nome.setBounds(111, 30, 380, 20);

			// ---- nvgFa21codaux ----
			nvgFa21codaux.setMaxLength(15);
			panel1.add(nvgFa21codaux);
			nvgFa21codaux.setBounds(496, 30, 135, 20);

			// ---- label1 ----
			label1.setText("Nome");
			panel1.add(label1);
			label1.setBounds(new Rectangle(new Point(110, 16), label1.getPreferredSize()));

			// ---- label2 ----
			label2.setText("C\u00f3digo Auxiliar");
			panel1.add(label2);
			label2.setBounds(new Rectangle(new Point(496, 16), label2.getPreferredSize()));

			// JFormDesigner - Compute preferred size
			Dimension prefSize = new Dimension();
			// Preferred size is the farthest right and bottom child edge plus the right and bottom
			// insets; left and top are already included in the child coordinates. Example:
			// nvgFa21codaux ends at 496 + 135 = 631, so width is 631 plus insets.right.
			for (int i = 0; i < panel1.getComponentCount(); i++) {
				Rectangle bounds = panel1.getComponent(i).getBounds();
				prefSize.width = Math.max(bounds.x + bounds.width, prefSize.width);
				prefSize.height = Math.max(bounds.y + bounds.height, prefSize.height);
			}
			Insets insets = panel1.getInsets();
			prefSize.width += insets.right;
			prefSize.height += insets.bottom;
			panel1.setMinimumSize(prefSize);
			panel1.setPreferredSize(prefSize);
		}
		contentPane.add(panel1);
		// Under the null layout of the content pane these explicit bounds decide the panel's real
		// size, not the preferred size computed above.
		panel1.setBounds(0, 0, 638, 57);

		// ---- label3 ----
		label3.setText("Equipamentos de Prote\u00e7\u00e3o");
		contentPane.add(label3);
		label3.setBounds(new Rectangle(new Point(3, 59), label3.getPreferredSize()));

		// ---- nvgFa21Equip ----
		nvgFa21Equip.setMaxLength(10);
		contentPane.add(nvgFa21Equip);
		nvgFa21Equip.setBounds(3, 74, 100, 20);

		// ---- lblFa21Equip ----
		lblFa21Equip.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblFa21Equip);
		lblFa21Equip.setBounds(105, 74, 269, 20);

		// ---- nvgFa21cc ----
		nvgFa21cc.setMaxLength(7);
		contentPane.add(nvgFa21cc);
		nvgFa21cc.setBounds(3, 113, 80, 20);

		// ---- lblFa21cc ----
		lblFa21cc.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblFa21cc);
		lblFa21cc.setBounds(85, 113, 289, 20);

		// ---- label4 ----
		label4.setText("Centro de custo");
		contentPane.add(label4);
		label4.setBounds(new Rectangle(new Point(3, 98), label4.getPreferredSize()));
		contentPane.add(txtFa21DataEntrega);
		txtFa21DataEntrega.setBounds(392, 113, 99, 20);

		// ---- label5 ----
		label5.setText("Entrega");
		contentPane.add(label5);
		label5.setBounds(new Rectangle(new Point(392, 98), label5.getPreferredSize()));
		// Caps quantity at four digits; the field's preferred width is then used as its on-screen
		// width.
		txtFa21Quantidade.setMaxValue(9999L);
		contentPane.add(txtFa21Quantidade);
		txtFa21Quantidade.setBounds(392, 74, txtFa21Quantidade.getPreferredSize().width, 20);

		// ---- label7 ----
		label7.setText("Quantidade");
		contentPane.add(label7);
		label7.setBounds(new Rectangle(new Point(392, 59), label7.getPreferredSize()));

		// ======== pnlOperacoes ========
		{
			pnlOperacoes.setBorder(new TitledBorder(null, "Opera\u00e7\u00f5es Auxiliares",
					TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font(
							"Tahoma", Font.BOLD, 11)));
			pnlOperacoes.setLayout(null);

			// ---- btnIncluir ----
			btnIncluir.setText("Incluir");
			btnIncluir.setMnemonic('I');
			btnIncluir.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					btnIncluirActionPerformed(e);
				}
			});
			pnlOperacoes.add(btnIncluir);
			btnIncluir.setBounds(7, 19, 74, 26);

			// ---- btnExcluir ----
			btnExcluir.setText("Excluir");
			btnExcluir.setMnemonic('E');
			btnExcluir.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					btnExcluirActionPerformed(e);
				}
			});
			pnlOperacoes.add(btnExcluir);
			btnExcluir.setBounds(85, 19, 76, 26);

			// JFormDesigner - Compute preferred size
			Dimension prefSize = new Dimension();
			for (int i = 0; i < pnlOperacoes.getComponentCount(); i++) {
				Rectangle bounds = pnlOperacoes.getComponent(i).getBounds();
				prefSize.width = Math.max(bounds.x + bounds.width, prefSize.width);
				prefSize.height = Math.max(bounds.y + bounds.height, prefSize.height);
			}
			Insets insets = pnlOperacoes.getInsets();
			prefSize.width += insets.right;
			prefSize.height += insets.bottom;
			pnlOperacoes.setMinimumSize(prefSize);
			pnlOperacoes.setPreferredSize(prefSize);
		}
		contentPane.add(pnlOperacoes);
		pnlOperacoes.setBounds(1, 138, 168, 53);

		// ---- label8 ----
		label8.setText("Vencimento");
		contentPane.add(label8);
		label8.setBounds(496, 98, 60, 14);
		contentPane.add(txtFa21DataVencimento);
		txtFa21DataVencimento.setBounds(496, 113, 99, 20);

		// JFormDesigner - Compute preferred size
		Dimension prefSize = new Dimension();
		// Same edge scan for the whole window: panel1 ends at x 638 and pnlOperacoes at y 138 + 53
		// = 191, so the preferred size is 638 by 191 plus right and bottom insets. pack() then
		// sizes the window to it.
		for (int i = 0; i < contentPane.getComponentCount(); i++) {
			Rectangle bounds = contentPane.getComponent(i).getBounds();
			prefSize.width = Math.max(bounds.x + bounds.width, prefSize.width);
			prefSize.height = Math.max(bounds.y + bounds.height, prefSize.height);
		}
		Insets insets = contentPane.getInsets();
		prefSize.width += insets.right;
		prefSize.height += insets.bottom;
		contentPane.setMinimumSize(prefSize);
		contentPane.setPreferredSize(prefSize);
		pack();
		// Centering must follow pack(), since it uses the final window size.
		setLocationRelativeTo(getOwner());

		// Cria navegadores
		controleAb83trab = new ControleDeNavegacao(Ab83.class) {
			@Override
			protected void preencherComponentes(Object[] objeto, int posicaoTable) {
				super.preencherComponentes(objeto, posicaoTable);
				if (objeto != null) {
					Ab83 ab83trab = (Ab83) controleAb83trab.getObjeto();
					controleAb20cc
							.setObjetoIdTextFieldNavegacao(ab83trab.getAb20().getAb20id());
				} else {
					controleAb20cc.setObjetoIdTextFieldNavegacao(null);
				}
			}
		};
		// The worker lookup binds code, name and auxiliary code. Each field is tied to an Ab83
		// attribute of the same control, so all three show the same record.
		controleAb83trab.adicionaComponente(nvgFa21codigo, "ab83codigo");
		controleAb83trab.adicionaComponente(nvgFa21nome, "ab83nome");
		controleAb83trab.adicionaComponente(nvgFa21codaux, "ab83codaux");
		controleFa20equip = new ControleDeNavegacao(Fa20.class);
		controleFa20equip.adicionaComponente(nvgFa21Equip, "fa20codigo");
		controleFa20equip.adicionaComponente(lblFa21Equip, "fa20descr");
		controleAb20cc = new ControleDeNavegacao(Ab20.class);
		controleAb20cc.adicionaComponente(nvgFa21cc, "ab20codigo");
		controleAb20cc.adicionaComponente(lblFa21cc, "ab20nome");
		// Enabling the print menu makes executaImprimir reachable.
		super.getMenu().setMenuImprimirEnabled(true);
		super.setComponenteFocoDefault(nvgFa21codigo);
		// Focus runs through the worker fields, then equipment, quantity, cost center, both dates
		// and the two buttons. This is not the same as the on-screen order, where quantity sits
		// right of the equipment field.
		super.setFocusOrder(nvgFa21codigo, nvgFa21nome, nvgFa21codaux, nvgFa21Equip,
				txtFa21Quantidade, nvgFa21cc, txtFa21DataEntrega, txtFa21DataVencimento, btnIncluir,
				btnExcluir);
	}

	@Override
	protected void operarTela() {
		// Only operation "c" enables the include/exclude panel; every other operation disables it.
		if (super.getOperacao().equals("c")) {
			pnlOperacoes.setHabilitado(true);
		} else {
			pnlOperacoes.setHabilitado(false);
		}
	}

	@Override
	protected void exibirObjeto(EntidadeMultitec objeto) {
		Fa21 fa21 = (Fa21) objeto;
		// Worker and equipment are dereferenced without checks, consistent with the inner joins.
		// The cost center is null-guarded because the record may have none.
		controleAb83trab.setObjetoIdTextFieldNavegacao(fa21.getAb83().getAb83id());
		controleFa20equip.setObjetoIdTextFieldNavegacao(fa21.getFa20().getFa20id());
		txtFa21Quantidade.setValor(fa21.getFa21qt());
		controleAb20cc.setObjetoIdTextFieldNavegacao(fa21.getAb20() == null ? null : fa21.getAb20()
				.getAb20id());
		txtFa21DataEntrega.setValor(fa21.getFa21dtentrega());
		txtFa21DataVencimento.setValor(fa21.getFa21dtvcto());
	}

	@Override
	protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException {
		// Checks run in order and the first failure throws, with a message and a field key.
		// Required are worker, equipment, both dates and a delivery date not after expiry. Equal
		// dates pass because only compareTo > 0 is rejected.
		if (controleAb83trab.getObjeto() == null) {
			throw new ValidacaoCadastroException("Necessário informar o trabalhador.", "fa21codigo");
		}
		if (controleFa20equip.getObjeto() == null) {
			throw new ValidacaoCadastroException("Necessário informar o equipamento de proteção.",
					"fa21equip");
		}
		if ((Ab20) controleAb20cc.getObjeto() != null) {
			// A cost center is optional, but if given, its code must have at least 7 characters.
			// For example, "1020" (length 4) is rejected as a group while "1020304" is accepted.
			// Since nvgFa21cc allows at most 7 characters, only full-length codes pass.
			if (((Ab20) controleAb20cc.getObjeto()).getAb20codigo().length() < 7) {
				throw new ValidacaoCadastroException("Centro de custo não pode ser grupo.",
						"fa21cc");
			}
		}
		if (txtFa21DataEntrega.getValorDate() == null) {
			throw new ValidacaoCadastroException("Necessário informar a data de entrega.",
					"fa21dataentrega");
		}
		if (txtFa21DataVencimento.getValorDate() == null) {
			throw new ValidacaoCadastroException("Necessário informar a data de vencimento.",
					"fa21datavencimento");
		}
		if (txtFa21DataEntrega.getValorDate().compareTo(txtFa21DataVencimento.getValorDate()) > 0) {
			throw new ValidacaoCadastroException(
					"Data de vencimento não pode ser menor do que a data de entrega.",
					"fa21datavencimento");
		}

	}

	@Override
	protected void comporObjeto(EntidadeMultitec objeto) {
		Fa21 fa21 = (Fa21) objeto;
		// Copies the lookups and fields into the entity; Ab20 may be null when no cost center was
		// chosen.
		fa21.setAb83((Ab83) controleAb83trab.getObjeto());
		fa21.setFa20((Fa20) controleFa20equip.getObjeto());
		fa21.setFa21qt(txtFa21Quantidade.getValorInteger());
		fa21.setAb20((Ab20) controleAb20cc.getObjeto());
		fa21.setFa21dtentrega(txtFa21DataEntrega.getValorDate());
		fa21.setFa21dtvcto(txtFa21DataVencimento.getValorDate());
		// The central company is resolved from the system variables using the name the entity
		// itself reports.
		fa21.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(
				fa21.getNomeEmpCentralizadora()));
		// Maintenance stamp and access level come from the base class: getDataUsrUltimaAlteracao
		// and the inherited txtNivel field.
		fa21.setFa21du(super.getDataUsrUltimaAlteracao());
		fa21.setFa21nv(txtNivel.getValorInteger());
	}

	@Override
	protected void executaImprimir() {
		// The report dialog gets this screen as its parent.
		new SRH2002L1(this).setVisible(true);
	}

	/**
	 * Any exception while building or showing SRH2002P1 is shown through TelaErro with an include
	 * message instead of propagating out of the button handler.
	 */
	private void btnIncluirActionPerformed(ActionEvent e) {
		try {
			new SRH2002P1(this).setVisible(true);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao incluir registro.");
		}
	}

	/**
	 * Same handling for SRH2002P2 with the exclusion message.
	 */
	private void btnExcluirActionPerformed(ActionEvent e) {
		try {
			new SRH2002P2(this).setVisible(true);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao excluir registro.");
		}
	}

	/**
	 * These public getters expose the form components to code that holds a reference to this
	 * screen.
	 */
	public TextFieldData getTxtFa21DataEntrega() {
		return txtFa21DataEntrega;
	}

	public Panel getPnlOperacoes() {
		return pnlOperacoes;
	}

	public Label getLabel8() {
		return label8;
	}

	public TextFieldData getTxtFa21DataVencimento() {
		return txtFa21DataVencimento;
	}

	/**
	 * controleAb83trab's anonymous subclass writes into controleAb20cc, so the worker control
	 * depends on the cost-center control.
	 */
	private ControleDeNavegacao controleAb83trab;
	private ControleDeNavegacao controleFa20equip;
	private ControleDeNavegacao controleAb20cc;

	public Panel getPanel1() {
		return panel1;
	}

	public TextFieldNavegacao getNvgFa21codigo() {
		return nvgFa21codigo;
	}

	public Label getLabel6() {
		return label6;
	}

	public TextFieldNavegacao getNvgFa21nome() {
		return nvgFa21nome;
	}

	public TextFieldNavegacao getNvgFa21codaux() {
		return nvgFa21codaux;
	}

	public Label getLabel1() {
		return label1;
	}

	public Label getLabel2() {
		return label2;
	}

	public Label getLabel3() {
		return label3;
	}

	public TextFieldNavegacao getNvgFa21Equip() {
		return nvgFa21Equip;
	}

	public Label getLblFa21Equip() {
		return lblFa21Equip;
	}

	public TextFieldNavegacao getNvgFa21cc() {
		return nvgFa21cc;
	}

	public Label getLblFa21cc() {
		return lblFa21cc;
	}

	public Label getLabel4() {
		return label4;
	}

	public Label getLabel5() {
		return label5;
	}

	public TextFieldInteger getTxtFa21Quantidade() {
		return txtFa21Quantidade;
	}

	public Label getLabel7() {
		return label7;
	}

	public Button getBtnIncluir() {
		return btnIncluir;
	}

	public Button getBtnExcluir() {
		return btnExcluir;
	}

	/**
	 * Assigned only in initComponents; null until the constructor has called it.
	 */
	private Panel panel1;
	private TextFieldNavegacao nvgFa21codigo;
	private Label label6;
	private TextFieldNavegacao nvgFa21nome;
	private TextFieldNavegacao nvgFa21codaux;
	private Label label1;
	private Label label2;
	private Label label3;
	private TextFieldNavegacao nvgFa21Equip;
	private Label lblFa21Equip;
	private TextFieldNavegacao nvgFa21cc;
	private Label lblFa21cc;
	private Label label4;
	private TextFieldData txtFa21DataEntrega;
	private Label label5;
	private TextFieldInteger txtFa21Quantidade;
	private Label label7;
	private Panel pnlOperacoes;
	private Button btnIncluir;
	private Button btnExcluir;
	private Label label8;
	private TextFieldData txtFa21DataVencimento;
}
