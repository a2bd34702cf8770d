/*
 * Builds a modal dialog that lists protective-equipment issue records (Fa21) matching a set of
 * range filters, and deletes the listed records in bulk. The filters are initial/final code ranges
 * for workers (Ab83), cost centers (Ab20) and equipment (Fa20), plus delivery and expiry date
 * ranges. Each code range is driven by a pair of ControleDeNavegacao objects behind a ButtonList.
 * Mostrar turns those filters into a Fa21DAO query and writes one spread row per result, keeping
 * the Fa21 object itself in the Instancia column. Excluir reads those stored objects back from all
 * rows and hands them to SRH2002P2BO inside a MultitecSwingThread, so it acts on the rows
 * currently in the spread.
 */
package sam.cliente.swing.tarefas.srh;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.srh.SRH2002P2BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.dao.kernel.RootDAO;
import sam.dao.srh.Fa21DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab83;
import sam.vo.srh.Fa20;
import sam.vo.srh.Fa21;

/**
 * Extends TelaProcesso, whose windowLoad hook is overridden below and whose
 * setComponenteFocoInicial and setFocusOrder are called at the end of initComponents.
 */
public class SRH2002P2 extends TelaProcesso {
	private Panel panel2;
	private TextFieldNavegacao nvgFa21trabIni;
	private TextFieldNavegacao nvgFa21trabFim;
	private Label label1;
	private Label label2;
	private Label lblFa21TrabIni;
	private Label lblFa21trabFim;
	private ButtonList btlAb83;
	private Panel panel3;
	private TextFieldNavegacao nvgFa21ccIni;
	private TextFieldNavegacao nvgFa21ccFim;
	private Label label3;
	private Label label4;
	private Label lblFa21ccIni;
	private Label lblFa21ccFim;
	private ButtonList btlAb20;
	private Panel panel1;
	private ScrollPane scrollPane1;
	private Spread sprFa21s;
	private Button btnMostrar;
	private Button btnExcluir;
	private Panel panel4;
	private TextFieldNavegacao nvgFa21equipIni;
	private TextFieldNavegacao nvgFa21equipFim;
	private Label label5;
	private Label label6;
	private Label lblFa21equipIni;
	private Label lblFa21equipFim;
	private ButtonList btlFa20;
	private Panel panel5;
	private Label label9;
	private Label label10;
	private TextFieldData txtFa21EntregaIni;
	private TextFieldData txtFa21EntregaFim;
	private Panel panel6;
	private Label label11;
	private Label label12;
	private TextFieldData txtFa21VctoIni;
	private TextFieldData txtFa21VctoFim;

	/**
	 * Initial/final controllers for the three range filters; each binds a code field to the label
	 * beside it, and each pair is handed to its ButtonList and to inicialFinal in windowLoad.
	 */
	private ControleDeNavegacao controleAb83trabIni;
	private ControleDeNavegacao controleAb83trabFim;
	private ControleDeNavegacao controleAb20ccIni;
	private ControleDeNavegacao controleAb20ccFim;
	private ControleDeNavegacao controleFa20equipIni;
	private ControleDeNavegacao controleFa20equipFim;

	/**
	 * Controllers bound to spread columns rather than to fields; Mostrar fills each row's entity
	 * columns through them, passing only the entity id and the row number.
	 */
	private ControleDeNavegacao controleAb83trabSpr;
	private ControleDeNavegacao controleFa20equipSpr;
	private ControleDeNavegacao controleAb20ccSpr;

	/**
	 * Obtained from RootDAO.factory after the layout part of initComponents, and used only by
	 * Mostrar to load records.
	 */
	private Fa21DAO fa21dao;

	public SRH2002P2(Dialog owner) {
		super(owner);

		setTitle("SRH2002P2 - Excluir EPs");

		// initComponents runs before setModal, so every component, controller and the DAO exist
		// before the dialog can be shown.
		initComponents();

		setModal(true);
	}

	/**
	 * Lays out every widget with absolute positions, then wires the navigation controllers,
	 * ButtonLists, spread columns and focus order. The controller wiring needs the components to
	 * exist already, and the spread controllers need the columns to have been added.
	 */
	private void initComponents() {
		panel2 = new Panel();
		nvgFa21trabIni = new TextFieldNavegacao();
		nvgFa21trabFim = new TextFieldNavegacao();
		label1 = new Label();
		label2 = new Label();
		lblFa21TrabIni = new Label();
		lblFa21trabFim = new Label();
		btlAb83 = new ButtonList();
		panel3 = new Panel();
		nvgFa21ccIni = new TextFieldNavegacao();
		nvgFa21ccFim = new TextFieldNavegacao();
		label3 = new Label();
		label4 = new Label();
		lblFa21ccIni = new Label();
		lblFa21ccFim = new Label();
		btlAb20 = new ButtonList();
		panel1 = new Panel();
		scrollPane1 = new ScrollPane();
		sprFa21s = new Spread();
		btnMostrar = new Button();
		btnExcluir = new Button();
		panel4 = new Panel();
		nvgFa21equipIni = new TextFieldNavegacao();
		nvgFa21equipFim = new TextFieldNavegacao();
		label5 = new Label();
		label6 = new Label();
		lblFa21equipIni = new Label();
		lblFa21equipFim = new Label();
		btlFa20 = new ButtonList();
		panel5 = new Panel();
		label9 = new Label();
		label10 = new Label();
		txtFa21EntregaIni = new TextFieldData();
		txtFa21EntregaFim = new TextFieldData();
		panel6 = new Panel();
		label11 = new Label();
		label12 = new Label();
		txtFa21VctoIni = new TextFieldData();
		txtFa21VctoFim = new TextFieldData();

		// ======== this ========
		Container contentPane = getContentPane();
		// A null layout means there is no layout manager, so every child is placed by the
		// setBounds calls below and each panel's size is derived from those bounds.
		contentPane.setLayout(null);

		// ======== panel2 ========
		{
			panel2.setBorder(new TitledBorder(null, "Trabalhador",
					TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
					new Font("Tahoma", Font.BOLD, 11)));
			panel2.setLayout(null);

			// ---- nvgFa21trabIni ----
			nvgFa21trabIni.setMaxLength(10);
			// Worker and equipment codes accept up to 10 characters, matching the 10-character
			// width of the Trabalhador and Equipamento spread columns.
			panel2.add(nvgFa21trabIni);
			nvgFa21trabIni.setBounds(42, 16, 100, 20);

			// ---- nvgFa21trabFim ----
			nvgFa21trabFim.setMaxLength(10);
			panel2.add(nvgFa21trabFim);
			nvgFa21trabFim.setBounds(42, 41, 100, 20);

			// ---- label1 ----
			label1.setText("Inicial");
			panel2.add(label1);
			label1.setBounds(new Rectangle(new Point(8, 22), label1
					.getPreferredSize()));

			// ---- label2 ----
			label2.setText("Final");
			panel2.add(label2);
			label2.setBounds(new Rectangle(new Point(8, 47), label2
					.getPreferredSize()));

			// ---- lblFa21TrabIni ----
			lblFa21TrabIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblFa21TrabIni);
			lblFa21TrabIni.setBounds(144, 16, 292, 20);

			// ---- lblFa21trabFim ----
			lblFa21trabFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblFa21trabFim);
			lblFa21trabFim.setBounds(144, 41, 292, 20);
			// The ButtonList sits to the right of both rows; it is wired to the two worker
			// controllers further down.
			panel2.add(btlAb83);
			btlAb83.setBounds(444, 29, 40, 33);

			{ // compute preferred size
				// Because no layout manager is set, the size is computed here: the farthest right
				// and bottom edge of any child, plus the right and bottom insets. The left and top
				// insets are already inside the child coordinates.
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel2.getComponentCount(); i++) {
					Rectangle bounds = panel2.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width,
							preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height,
							preferredSize.height);
				}
				Insets insets = panel2.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel2.setMinimumSize(preferredSize);
				panel2.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel2);
		// Inside the null-layout content pane, these bounds, not the preferred size computed
		// above, decide where the panel appears and how large it is.
		panel2.setBounds(0, 0, 496, 73);

		// ======== panel3 ========
		{
			panel3.setBorder(new TitledBorder(null, "Centro de Custo",
					TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
					new Font("Tahoma", Font.BOLD, 11)));
			panel3.setLayout(null);

			// ---- nvgFa21ccIni ----
			nvgFa21ccIni.setMaxLength(7);
			panel3.add(nvgFa21ccIni);
			// Cost-center codes are limited to 7 characters, matching the C. Custo column width,
			// and this field's width is read from its preferred size instead of a fixed 100.
			nvgFa21ccIni.setBounds(41, 16, nvgFa21ccIni.getPreferredSize().width,
					20);

			// ---- nvgFa21ccFim ----
			nvgFa21ccFim.setMaxLength(7);
			panel3.add(nvgFa21ccFim);
			nvgFa21ccFim.setBounds(41, 41, nvgFa21ccFim.getPreferredSize().width,
					20);

			// ---- label3 ----
			label3.setText("Inicial");
			panel3.add(label3);
			label3.setBounds(new Rectangle(new Point(8, 22), label3
					.getPreferredSize()));

			// ---- label4 ----
			label4.setText("Final");
			panel3.add(label4);
			label4.setBounds(new Rectangle(new Point(8, 47), label4
					.getPreferredSize()));

			// ---- lblFa21ccIni ----
			lblFa21ccIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel3.add(lblFa21ccIni);
			lblFa21ccIni.setBounds(123, 16, 301, 20);

			// ---- lblFa21ccFim ----
			lblFa21ccFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel3.add(lblFa21ccFim);
			lblFa21ccFim.setBounds(123, 41, 301, 20);
			panel3.add(btlAb20);
			btlAb20.setBounds(432, 23, 40, 33);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel3.getComponentCount(); i++) {
					Rectangle bounds = panel3.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width,
							preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height,
							preferredSize.height);
				}
				Insets insets = panel3.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel3.setMinimumSize(preferredSize);
				panel3.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel3);
		panel3.setBounds(499, 0, 484, 73);

		// ======== panel1 ========
		{
			panel1.setBorder(new TitledBorder(null, "Lan\u00e7amentos",
					TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
					new Font("Tahoma", Font.BOLD, 11)));
			panel1.setLayout(null);

			// ---- sprFa21s ----
			sprFa21s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			scrollPane1.setViewportView(sprFa21s);
			panel1.add(scrollPane1);
			scrollPane1.setBounds(5, 15, 972, 292);

			{ // compute preferred size
				// Here the only child is the scroll pane at (5, 15), sized 972 by 292, so the
				// result is 977 by 307 plus the right and bottom insets.
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel1.getComponentCount(); i++) {
					Rectangle bounds = panel1.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width,
							preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height,
							preferredSize.height);
				}
				Insets insets = panel1.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel1.setMinimumSize(preferredSize);
				panel1.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel1);
		// The table panel starts at y 145, just below the second filter row, whose panels end at
		// 72 + 73 = 145.
		panel1.setBounds(0, 145, 983, 313);

		// ---- btnMostrar ----
		btnMostrar.setText("Mostrar");
		btnMostrar.setMnemonic('M');
		btnMostrar.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnMostrarActionPerformed(e);
			}
		});
		contentPane.add(btnMostrar);
		// The two buttons occupy y 115 to 143, in the space to the right of the date panels, which
		// end at x 651 + 149 = 800.
		btnMostrar.setBounds(835, 115, 71, 28);

		// ---- btnExcluir ----
		btnExcluir.setText("Excluir");
		btnExcluir.setMnemonic('E');
		btnExcluir.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnExcluirActionPerformed(e);
			}
		});
		contentPane.add(btnExcluir);
		btnExcluir.setBounds(913, 115, 68, 28);

		// ======== panel4 ========
		{
			panel4.setBorder(new TitledBorder(null, "Equipamentos de prote\u00e7\u00e3o",
					TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
					new Font("Tahoma", Font.BOLD, 11)));
			panel4.setLayout(null);

			// ---- nvgFa21equipIni ----
			nvgFa21equipIni.setMaxLength(10);
			panel4.add(nvgFa21equipIni);
			nvgFa21equipIni.setBounds(42, 16, 100, 20);

			// ---- nvgFa21equipFim ----
			nvgFa21equipFim.setMaxLength(10);
			panel4.add(nvgFa21equipFim);
			nvgFa21equipFim.setBounds(42, 41, 100, 20);

			// ---- label5 ----
			label5.setText("Inicial");
			panel4.add(label5);
			label5.setBounds(new Rectangle(new Point(8, 22), label5
					.getPreferredSize()));

			// ---- label6 ----
			label6.setText("Final");
			panel4.add(label6);
			label6.setBounds(new Rectangle(new Point(8, 47), label6
					.getPreferredSize()));

			// ---- lblFa21equipIni ----
			lblFa21equipIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel4.add(lblFa21equipIni);
			lblFa21equipIni.setBounds(144, 16, 292, 20);

			// ---- lblFa21equipFim ----
			lblFa21equipFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel4.add(lblFa21equipFim);
			lblFa21equipFim.setBounds(144, 41, 292, 20);
			panel4.add(btlFa20);
			btlFa20.setBounds(444, 29, 40, 33);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel4.getComponentCount(); i++) {
					Rectangle bounds = panel4.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width,
							preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height,
							preferredSize.height);
				}
				Insets insets = panel4.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel4.setMinimumSize(preferredSize);
				panel4.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel4);
		panel4.setBounds(0, 72, 496, 73);

		// ======== panel5 ========
		{
			panel5.setBorder(new TitledBorder(null, "Entrega",
					TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
					new Font("Tahoma", Font.BOLD, 11)));
			panel5.setLayout(null);

			// ---- label9 ----
			label9.setText("Inicial");
			panel5.add(label9);
			label9.setBounds(8, 22, 27, 14);

			// ---- label10 ----
			label10.setText("Final");
			panel5.add(label10);
			label10.setBounds(8, 47, 22, 14);

			// ---- txtFa21EntregaIni ----
			txtFa21EntregaIni.setText("01/01/1900");
			panel5.add(txtFa21EntregaIni);
			txtFa21EntregaIni.setBounds(41, 16, 100, 20);

			// ---- txtFa21EntregaFim ----
			txtFa21EntregaFim.setText("31/12/2099");
			panel5.add(txtFa21EntregaFim);
			txtFa21EntregaFim.setBounds(41, 41, 100, 20);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel5.getComponentCount(); i++) {
					Rectangle bounds = panel5.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width,
							preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height,
							preferredSize.height);
				}
				Insets insets = panel5.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel5.setMinimumSize(preferredSize);
				panel5.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel5);
		panel5.setBounds(499, 72, 149, 73);

		// ======== panel6 ========
		{
			panel6.setBorder(new TitledBorder(null, "Vencimento",
					TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
					new Font("Tahoma", Font.BOLD, 11)));
			panel6.setLayout(null);

			// ---- label11 ----
			label11.setText("Inicial");
			panel6.add(label11);
			label11.setBounds(8, 22, 27, 14);

			// ---- label12 ----
			label12.setText("Final");
			panel6.add(label12);
			label12.setBounds(8, 47, 22, 14);

			// ---- txtFa21VctoIni ----
			txtFa21VctoIni.setText("01/01/1900");
			panel6.add(txtFa21VctoIni);
			txtFa21VctoIni.setBounds(41, 16, 100, 20);

			// ---- txtFa21VctoFim ----
			txtFa21VctoFim.setText("31/12/2099");
			panel6.add(txtFa21VctoFim);
			txtFa21VctoFim.setBounds(41, 41, 100, 20);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel6.getComponentCount(); i++) {
					Rectangle bounds = panel6.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width,
							preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height,
							preferredSize.height);
				}
				Insets insets = panel6.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel6.setMinimumSize(preferredSize);
				panel6.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel6);
		panel6.setBounds(651, 72, 149, 73);

		{ // compute preferred size
			// Taking the farthest edges of the eight children, the table panel gives a width of 0
			// + 983 and a height of 145 + 313. The result is 983 by 458 plus insets, which pack
			// then uses to size the window.
			Dimension preferredSize = new Dimension();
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
		// pack must follow the size computation so the window fits the content pane's preferred
		// size, and centering on the owner comes after pack because it depends on the final window
		// size.
		pack();
		setLocationRelativeTo(getOwner());

		fa21dao = RootDAO.factory.getFa21DAO();

		/* Montar o controlador de navegação da tela */
		controleAb83trabIni = new ControleDeNavegacao(Ab83.class);
		// Each controller maps an entity property to a component: the code property to the
		// navigation field the user types in, and the name property to the label beside it.
		controleAb83trabIni.adicionaComponente(nvgFa21trabIni, "ab83codigo");
		controleAb83trabIni.adicionaComponente(lblFa21TrabIni, "ab83nome");

		controleAb83trabFim = new ControleDeNavegacao(Ab83.class);
		controleAb83trabFim.adicionaComponente(nvgFa21trabFim, "ab83codigo");
		controleAb83trabFim.adicionaComponente(lblFa21trabFim, "ab83nome");

		// The column specs use the property;header form, the ButtonList receives both controllers
		// of the pair, and Mostrar later reads the combined range from it through
		// getWhereInicialFinal.
		btlAb83.configurarButtonList(this, "Trabalhadores", new String[] {
				"ab83codigo;Código", "ab83nome;Nome" }, controleAb83trabIni,
				controleAb83trabFim);

		controleAb20ccIni = new ControleDeNavegacao(Ab20.class);
		controleAb20ccIni.adicionaComponente(nvgFa21ccIni, "ab20codigo");
		controleAb20ccIni.adicionaComponente(lblFa21ccIni, "ab20nome");

		controleAb20ccFim = new ControleDeNavegacao(Ab20.class);
		controleAb20ccFim.adicionaComponente(nvgFa21ccFim, "ab20codigo");
		controleAb20ccFim.adicionaComponente(lblFa21ccFim, "ab20nome");

		btlAb20.configurarButtonList(this, "Centro de Custo", new String[] {
				"ab20codigo;Código", "ab20nome;Nome" }, controleAb20ccIni,
				controleAb20ccFim);

		controleFa20equipIni = new ControleDeNavegacao(Fa20.class);
		controleFa20equipIni.adicionaComponente(nvgFa21equipIni, "fa20codigo");
		controleFa20equipIni.adicionaComponente(lblFa21equipIni, "fa20descr");

		controleFa20equipFim = new ControleDeNavegacao(Fa20.class);
		controleFa20equipFim.adicionaComponente(nvgFa21equipFim, "fa20codigo");
		controleFa20equipFim.adicionaComponente(lblFa21equipFim, "fa20descr");

		btlFa20.configurarButtonList(this, "Equipamentos de proteção",
				new String[] { "fa20codigo;Código", "fa20descr;Descrição" },
				controleFa20equipIni, controleFa20equipFim);

		/* Montar spread */
		sprFa21s.adicionaColuna(new ColunaNavegacao().setNome(
				"Trabalhador").setLarguraTexto(10));
		// The column names given here are the keys used by the spread controllers below and by
		// setValueAt in Mostrar, so renaming a column means changing those strings too. The name
		// and description columns are set as not editable.
		sprFa21s.adicionaColuna(new ColunaString().setNome("Nome")
				.setLarguraTexto(40).setEditavel(false));
		sprFa21s.adicionaColuna(new ColunaNavegacao().setNome(
				"Equipamento").setLarguraTexto(10));
		sprFa21s.adicionaColuna(new ColunaString().setNome("Descrição")
				.setLarguraTexto(32).setEditavel(false));
		sprFa21s.adicionaColuna(new ColunaInteger().setNome(
				"Quantidade").setLarguraTexto(9));
		sprFa21s.adicionaColuna(new ColunaData().setNome("Entrega"));
		sprFa21s.adicionaColuna(new ColunaData().setNome("Vencimento"));
		sprFa21s
				.adicionaColuna(new ColunaNavegacao().setNome("C. Custo")
						.setLarguraTexto(7));
		sprFa21s.adicionaColuna(new ColunaString().setNome("Nome CC")
				.setLarguraTexto(25).setEditavel(false));
		// Holds the Fa21 object for each row, which Excluir reads back to build its deletion list.
		sprFa21s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		// configuraSpread runs after the last column is added, and before the spread controllers
		// below bind to those columns by name.
		sprFa21s.configuraSpread();

		controleAb83trabSpr = new ControleDeNavegacao(Ab83.class);
		// The true flag is passed only with each entity's code column (Trabalhador, Equipamento,
		// C. Custo); the name columns are registered without it.
		controleAb83trabSpr.adicionaComponente(sprFa21s, "ab83codigo",
				"Trabalhador", true);
		controleAb83trabSpr.adicionaComponente(sprFa21s, "ab83nome", "Nome");

		controleFa20equipSpr = new ControleDeNavegacao(Fa20.class);
		controleFa20equipSpr.adicionaComponente(sprFa21s, "fa20codigo",
				"Equipamento", true);
		controleFa20equipSpr.adicionaComponente(sprFa21s, "fa20descr",
				"Descrição");

		controleAb20ccSpr = new ControleDeNavegacao(Ab20.class);
		controleAb20ccSpr.adicionaComponente(sprFa21s, "ab20codigo", "C. Custo",
				true);
		controleAb20ccSpr.adicionaComponente(sprFa21s, "ab20nome", "Nome CC");

		// Initial focus and tab order start at the worker range, run through the other filters and
		// the two buttons, and end at the spread.
		super.setComponenteFocoInicial(nvgFa21trabIni);
		super.setFocusOrder(nvgFa21trabIni, nvgFa21trabFim, nvgFa21ccIni,
				nvgFa21ccFim, nvgFa21equipIni, nvgFa21equipFim,
				txtFa21EntregaIni, txtFa21EntregaFim, txtFa21VctoIni,
				txtFa21VctoFim, btnMostrar, btnExcluir, sprFa21s);
	}

	/**
	 * Runs inicialFinal on each of the three initial/final controller pairs when the window loads.
	 * If any call throws, the error is shown and the dialog is disposed instead of staying open.
	 */
	@Override
	protected void windowLoad() {
		try {
			ControleDeNavegacao.inicialFinal(controleAb83trabIni,
					controleAb83trabFim);
			ControleDeNavegacao.inicialFinal(controleAb20ccIni,
					controleAb20ccFim);
			ControleDeNavegacao.inicialFinal(controleFa20equipIni,
					controleFa20equipFim);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao carregar tela.");
			super.dispose();
		}
	}

	/**
	 * Replaces the spread contents with the Fa21 records that match all five filters at once.
	 */
	private void btnMostrarActionPerformed(ActionEvent e) {
		try {
			// Clearing first keeps rows from an earlier search out of the new results, and leaves
			// the spread empty if the query fails or finds nothing.
			sprFa21s.apagarSpread();

			// The three ButtonLists supply where clauses built from their code ranges, and the
			// four dates bound the delivery and expiry periods, passed in the order the DAO method
			// takes them.
			List<Fa21> fa21s = fa21dao
					.findFa21sByTrabalhadorAndCCAndEquipAndData(btlAb83
							.getWhereInicialFinal(), btlAb20
							.getWhereInicialFinal(), btlFa20
							.getWhereInicialFinal(), txtFa21EntregaIni
							.getValorDate(), txtFa21EntregaFim.getValorDate(),
							txtFa21VctoIni.getValorDate(), txtFa21VctoFim
									.getValorDate());
			// A null or empty result only shows a warning, and the spread stays empty.
			if (fa21s == null || fa21s.size() == 0) {
				Mensagem.exibirMensagem(
						"Nenhum lançamento encontrado no filtro selecionado.",
						TipoMensagem.WARNING);
				return;
			}

			// linha mirrors the index of the row just added, which relies on apagarSpread leaving
			// zero rows so the first addRow creates row 0; for three results the rows are 0, 1 and
			// 2.
			int linha = 0;
			for (Fa21 fa21 : fa21s) {
				sprFa21s.addRow();
				// If a record has no related Ab83, Fa20 or Ab20, the getter chain throws and the
				// exception reaches the catch below, leaving the rows added so far in place.
				controleAb83trabSpr.setObjetoIdSpread(fa21.getAb83()
						.getAb83id(), linha);
				controleFa20equipSpr.setObjetoIdSpread(fa21.getFa20()
						.getFa20id(), linha);
				sprFa21s.setValueAt(fa21.getFa21qt(), linha, "Quantidade");
				sprFa21s.setValueAt(fa21.getFa21dtentrega(), linha, "Entrega");
				sprFa21s.setValueAt(fa21.getFa21dtvcto(), linha, "Vencimento");
				controleAb20ccSpr.setObjetoIdSpread(fa21.getAb20().getAb20id(),
						linha);
				// Storing the record itself lets Excluir pass exactly these objects to the
				// business layer without another lookup.
				sprFa21s.setValueAt(fa21, linha, "Instancia");

				linha++;
			}
		} catch (Exception ex) {
			TelaErro
					.trataErro(ex, "Erro ao exibir lançamentos de EPs.");
		}
	}

	/**
	 * Deletes all records currently listed, after a confirmation, inside a MultitecSwingThread.
	 */
	private void btnExcluirActionPerformed(ActionEvent e) {
		try {
			// Only a NO_OPTION result cancels; any other value returned by Mensagem goes on to the
			// deletion.
			if (Mensagem.exibirMensagem("Confirma exclusão de lançamentos de EPs?",
					TipoMensagem.QUESTION) == JOptionPane.NO_OPTION)
				return;

			// The work runs in execucao of this anonymous MultitecSwingThread subclass, which
			// iniciaExecucao below starts.
			MultitecSwingThread thread = new MultitecSwingThread(
					"Aguarde...", true) {

				@Override
				public boolean execucao() throws Exception,
						ThreadCanceladaException {
					// The list is built from the Instancia column of every row, not from selected
					// rows, so narrowing a deletion means narrowing the filters and pressing
					// Mostrar first.
					List<Fa21> fa21s = new ArrayList<Fa21>();
					for (int i = 0; i < sprFa21s.getRowCount(); i++) {
						fa21s.add((Fa21) sprFa21s.getValueAt(i,
								"Instancia"));
					}

					// The business object is fetched from ProcessoMultitec.factory on each run and
					// given this thread's control object before excluirLancamentosEPs is called.
					SRH2002P2BO srh2002p2BO = ProcessoMultitec.factory
							.getSRH2002P2BO();
					srh2002p2BO.setControleThread(getControleThread());
					srh2002p2BO.excluirLancamentosEPs(fa21s);
					return true;
				}
			};

			// The success message and the clearing happen only when iniciaExecucao returns true;
			// clearing the spread stops it from listing the deleted records.
			if (thread.iniciaExecucao()) {
				Mensagem
						.exibirMensagem("Lançamentos excluídos com sucesso.");
				sprFa21s.apagarSpread();
			}
		} catch (ValidacaoException ex) {
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao excluir lançamentos.");
		}
	}

	/**
	 * The accessors below return the live components built in initComponents, so callers act on
	 * the same widgets the dialog displays.
	 */
	public Button getBtnExcluir() {
		return btnExcluir;
	}

	public Panel getPanel4() {
		return panel4;
	}

	public TextFieldNavegacao getNvgFa21equipIni() {
		return nvgFa21equipIni;
	}

	public TextFieldNavegacao getNvgFa21equipFim() {
		return nvgFa21equipFim;
	}

	public Label getLabel5() {
		return label5;
	}

	public Label getLabel6() {
		return label6;
	}

	public Label getLblFa21equipIni() {
		return lblFa21equipIni;
	}

	public Label getLblFa21equipFim() {
		return lblFa21equipFim;
	}

	public ButtonList getBtlFa20() {
		return btlFa20;
	}

	public Panel getPanel5() {
		return panel5;
	}

	public Label getLabel9() {
		return label9;
	}

	public Label getLabel10() {
		return label10;
	}

	public TextFieldData getTxtFa21EntregaIni() {
		return txtFa21EntregaIni;
	}

	public TextFieldData getTxtFa21EntregaFim() {
		return txtFa21EntregaFim;
	}

	public Panel getPanel2() {
		return panel2;
	}

	public TextFieldNavegacao getNvgFa21trabIni() {
		return nvgFa21trabIni;
	}

	public TextFieldNavegacao getNvgFa21trabFim() {
		return nvgFa21trabFim;
	}

	public Label getLabel1() {
		return label1;
	}

	public Label getLabel2() {
		return label2;
	}

	public Label getLblFa21TrabIni() {
		return lblFa21TrabIni;
	}

	public Label getLblFa21trabFim() {
		return lblFa21trabFim;
	}

	public ButtonList getBtlAb83() {
		return btlAb83;
	}

	public Panel getPanel3() {
		return panel3;
	}

	public TextFieldNavegacao getNvgFa21ccIni() {
		return nvgFa21ccIni;
	}

	public TextFieldNavegacao getNvgFa21ccFim() {
		return nvgFa21ccFim;
	}

	public Label getLabel3() {
		return label3;
	}

	public Label getLabel4() {
		return label4;
	}

	public Label getLblFa21ccIni() {
		return lblFa21ccIni;
	}

	public Label getLblFa21ccFim() {
		return lblFa21ccFim;
	}

	public ButtonList getBtlAb20() {
		return btlAb20;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public JScrollPane getScrollPane1() {
		return scrollPane1;
	}

	public Spread getSprFa21s() {
		return sprFa21s;
	}

	public Button getBtnMostrar() {
		return btnMostrar;
	}

	public Panel getPanel6() {
		return panel6;
	}

	public Label getLabel11() {
		return label11;
	}

	public Label getLabel12() {
		return label12;
	}

	public TextFieldData getTxtFa21VctoIni() {
		return txtFa21VctoIni;
	}

	public TextFieldData getTxtFa21VctoFim() {
		return txtFa21VctoFim;
	}
}
