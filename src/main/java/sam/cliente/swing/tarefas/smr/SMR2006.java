/*
 * A Swing dialog for querying service orders and listing them in a read-only grid. The filters are
 * a date range, an order number range, a status choice, a range of asset codes and a set of order
 * types. Clicking Mostrar sends these filters to the Be25 DAO, clears the grid and fills one row
 * per returned order, with the asset code and name filled in through a navigation control. Each
 * row keeps its order object in a hidden-purpose "Instancia" column, and a double-click on a row
 * opens SMR2001 for that stored order.
 */
package sam.cliente.swing.tarefas.smr;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.ButtonGroup;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaHora;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa131DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.smr.Be25DAO;
import sam.kernel.TipoMensagem;
import sam.vo.cgs.Ab25;
import sam.vo.smr.Be25;

public class SMR2006 extends TelaProcesso
{
	/**
	 * Widgets placed by absolute coordinates in initComponents; the getters at the end of the
	 * class return these same instances.
	 */
	private Panel pnlControleAb25;
	private Label labelAb25codigoIni;
	private TextFieldNavegacao nvgAb25codigoIni;
	private Label lblAb25nomeIni;
	private Label labelAb25codigoFin;
	private TextFieldNavegacao nvgAb25codigoFin;
	private Label lblAb25nomeFin;
	private ButtonList btlAb25;
	private Panel panel2;
	private Label label3;
	private Label label4;
	private TextFieldInteger txtNumIni;
	private TextFieldInteger txtNumFin;
	private Panel panel1;
	private Label label1;
	private Label label2;
	private TextFieldData txtDataIni;
	private TextFieldData txtDataFin;
	private Panel panel4;
	private RadioButton rdoEmAberto;
	private RadioButton rdoEncerradas;
	private RadioButton rdoStatusAmbas;
	private Button btnMostrar;
	private Panel panel5;
	private ScrollPane scrollPane1;
	private Spread sprBe25s;
	private Label label5;
	private Panel panel3;
	private Panel panel6;
	private CheckBox chkCorretiva;
	private CheckBox chkPreventiva;
	private CheckBox chkPreditiva;

	/**
	 * Navigation controls for the initial and final asset code fields, each tied to a code field
	 * and a name label; the ButtonList reads the range from them through getWhereInicialFinal.
	 */
	private ControleDeNavegacao controleAb25Ini;
	private ControleDeNavegacao controleAb25Fin;
	/**
	 * Binds the grid's "Bem" and "Nome" columns to Ab25 fields so that setObjetoIdSpread can fill
	 * both cells of a row from an asset id.
	 */
	private ControleDeNavegacao controleBe25bem;

	/**
	 * DAOs taken from the shared RootDAO factory in initComponents; they are null until that
	 * method runs.
	 */
	private Aa131DAO aa131Dao;
	private Be25DAO be25Dao;

	public SMR2006(Frame frame)
	{
		super(frame);
		super.setTitle("SMR2006 - Consultar Ordens de Serviços");
		// All widgets, DAOs and controls are created here, so every field stays null until this
		// call returns.
		this.initComponents();
	}

	protected void initComponents()
	{
		pnlControleAb25 = new Panel();
		labelAb25codigoIni = new Label();
		nvgAb25codigoIni = new TextFieldNavegacao();
		lblAb25nomeIni = new Label();
		labelAb25codigoFin = new Label();
		nvgAb25codigoFin = new TextFieldNavegacao();
		lblAb25nomeFin = new Label();
		btlAb25 = new ButtonList();
		panel2 = new Panel();
		label3 = new Label();
		label4 = new Label();
		txtNumIni = new TextFieldInteger();
		txtNumFin = new TextFieldInteger();
		panel1 = new Panel();
		label1 = new Label();
		label2 = new Label();
		txtDataIni = new TextFieldData();
		txtDataFin = new TextFieldData();
		panel4 = new Panel();
		rdoEmAberto = new RadioButton();
		rdoEncerradas = new RadioButton();
		rdoStatusAmbas = new RadioButton();
		btnMostrar = new Button();
		panel5 = new Panel();
		scrollPane1 = new ScrollPane();
		sprBe25s = new Spread();
		label5 = new Label();
		panel3 = new Panel();
		panel6 = new Panel();
		chkCorretiva = new CheckBox();
		chkPreventiva = new CheckBox();
		chkPreditiva = new CheckBox();

		// ======== this ========
		Container contentPane = getContentPane();
		// A null layout means every child needs explicit bounds, and each panel's preferred size
		// has to be computed by hand in the blocks below.
		contentPane.setLayout(null);

		// ======== pnlControleAb25 ========
		{
			pnlControleAb25.setBorder(new TitledBorder(null, "Bens Patrimoniais", TitledBorder.LEADING, TitledBorder.TOP));
			pnlControleAb25.setLayout(null);

			// ---- labelAb25codigoIni ----
			labelAb25codigoIni.setText("Inicial");
			pnlControleAb25.add(labelAb25codigoIni);
			labelAb25codigoIni.setBounds(new Rectangle(new Point(8, 21), labelAb25codigoIni.getPreferredSize()));

			// ---- nvgAb25codigoIni ----
			nvgAb25codigoIni.setMaxLength(10);
			pnlControleAb25.add(nvgAb25codigoIni);
			nvgAb25codigoIni.setBounds(37, 15, 99, nvgAb25codigoIni.getPreferredSize().height);

			// ---- lblAb25nomeIni ----
			lblAb25nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAb25.add(lblAb25nomeIni);
			lblAb25nomeIni.setBounds(139, 15, 268, 20);

			// ---- labelAb25codigoFin ----
			labelAb25codigoFin.setText("Final");
			pnlControleAb25.add(labelAb25codigoFin);
			labelAb25codigoFin.setBounds(new Rectangle(new Point(8, 44), labelAb25codigoFin.getPreferredSize()));

			// ---- nvgAb25codigoFin ----
			nvgAb25codigoFin.setMaxLength(10);
			pnlControleAb25.add(nvgAb25codigoFin);
			nvgAb25codigoFin.setBounds(37, 38, 99, nvgAb25codigoFin.getPreferredSize().height);

			// ---- lblAb25nomeFin ----
			lblAb25nomeFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAb25.add(lblAb25nomeFin);
			lblAb25nomeFin.setBounds(139, 38, 268, 20);

			// ---- btlAb25 ----
			pnlControleAb25.add(btlAb25);
			btlAb25.setBounds(410, 21, 40, 31);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlControleAb25.getComponentCount(); i++)
				{
					Rectangle bounds = pnlControleAb25.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlControleAb25.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlControleAb25.setMinimumSize(preferredSize);
				pnlControleAb25.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlControleAb25);
		// The panel is given its final bounds after the preferred-size block, so those bounds
		// override any size a layout would take from it.
		pnlControleAb25.setBounds(347, 2, 457, 65);

		// ======== panel2 ========
		{
			panel2.setBorder(new TitledBorder("N\u00famero"));
			panel2.setLayout(null);

			// ---- label3 ----
			label3.setText("Final");
			panel2.add(label3);
			label3.setBounds(7, 45, 22, 14);

			// ---- label4 ----
			label4.setText("Inicial");
			panel2.add(label4);
			label4.setBounds(7, 21, 27, 14);

			// ---- txtNumIni ----
			txtNumIni.setMaxValue(999999999L);
			panel2.add(txtNumIni);
			txtNumIni.setBounds(new Rectangle(new Point(38, 14), txtNumIni.getPreferredSize()));

			// ---- txtNumFin ----
			txtNumFin.setMaxValue(999999999L);
			// The final number defaults to the field's maximum, so an untouched range ends at the
			// highest number the field accepts.
			txtNumFin.setText("999999999");
			panel2.add(txtNumFin);
			txtNumFin.setBounds(38, 38, 69, 21);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel2.getComponentCount(); i++)
				{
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
		contentPane.add(panel2);
		panel2.setBounds(149, 2, 114, 65);

		// ======== panel1 ========
		{
			panel1.setBorder(new TitledBorder("Data"));
			panel1.setLayout(null);

			// ---- label1 ----
			label1.setText("Inicial");
			panel1.add(label1);
			label1.setBounds(new Rectangle(new Point(8, 21), label1.getPreferredSize()));

			// ---- label2 ----
			label2.setText("Final");
			panel1.add(label2);
			label2.setBounds(new Rectangle(new Point(8, 45), label2.getPreferredSize()));

			// ---- txtDataIni ----
			txtDataIni.setText("01/01/1900");
			panel1.add(txtDataIni);
			txtDataIni.setBounds(40, 14, 99, txtDataIni.getPreferredSize().height);

			// ---- txtDataFin ----
			txtDataFin.setText("31/12/2099");
			panel1.add(txtDataFin);
			txtDataFin.setBounds(40, 38, 99, txtDataFin.getPreferredSize().height);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel1.getComponentCount(); i++)
				{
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
		contentPane.add(panel1);
		panel1.setBounds(3, 2, 147, 65);

		// ======== panel4 ========
		{
			panel4.setBorder(new TitledBorder("Status"));
			panel4.setLayout(null);

			// ---- rdoEmAberto ----
			rdoEmAberto.setText("Em aberto");
			// Em aberto starts selected. Once the ButtonGroup is built later in this method,
			// exactly one of the three status buttons stays on.
			rdoEmAberto.setSelectDefault(true);
			rdoEmAberto.setSelected(true);
			panel4.add(rdoEmAberto);
			rdoEmAberto.setBounds(7, 14, rdoEmAberto.getPreferredSize().width, 16);

			// ---- rdoEncerradas ----
			rdoEncerradas.setText("Encerradas");
			panel4.add(rdoEncerradas);
			rdoEncerradas.setBounds(7, 30, rdoEncerradas.getPreferredSize().width, 16);

			// ---- rdoStatusAmbas ----
			rdoStatusAmbas.setText("Ambas");
			panel4.add(rdoStatusAmbas);
			rdoStatusAmbas.setBounds(7, 46, rdoStatusAmbas.getPreferredSize().width, 16);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel4.getComponentCount(); i++)
				{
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
		contentPane.add(panel4);
		panel4.setBounds(262, 2, 86, 65);

		// ---- btnMostrar ----
		btnMostrar.setText("Mostrar");
		btnMostrar.setMnemonic('M');
		// The anonymous listener only forwards to btnMostrarActionPerformed, where the query and
		// the grid refill take place.
		btnMostrar.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				btnMostrarActionPerformed(e);
			}
		});
		contentPane.add(btnMostrar);
		btnMostrar.setBounds(894, 34, 118, 30);

		// ======== panel5 ========
		{
			panel5.setBorder(new TitledBorder("Ordens de Servi\u00e7o"));
			panel5.setLayout(null);

			// ======== sprBe25s ========
			{
				// The mouse listener sits on the grid itself, not on the scroll pane, so clicks
				// reach sprBe25sMouseClicked with the grid's own selection.
				sprBe25s.addMouseListener(new MouseAdapter()
				{
					@Override
					public void mouseClicked(MouseEvent e)
					{
						sprBe25sMouseClicked(e);
					}
				});
				scrollPane1.setViewportView(sprBe25s);
			}
			panel5.add(scrollPane1);
			// The scroll pane measures 1000x571 inside panel5. Its edge at 5+1000=1005 is what
			// sets panel5's preferred width.
			scrollPane1.setBounds(5, 26, 1000, 571);

			// ---- label5 ----
			label5.setText("<html><b>D\u00ea duplo clique para acessar a O.S.</b></html>");
			panel5.add(label5);
			label5.setBounds(807, 11, 195, 14);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel5.getComponentCount(); i++)
				{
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
		contentPane.add(panel5);
		panel5.setBounds(3, 70, 1010, 602);

		// ======== panel3 ========
		{
			panel3.setLayout(null);

			{ // compute preferred size
				// panel3 has no children, so the loop body never runs and its preferred size is
				// only its right and bottom insets.
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel3.getComponentCount(); i++)
				{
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
		contentPane.add(panel3);
		panel3.setBounds(new Rectangle(new Point(808, 8), panel3.getPreferredSize()));

		// ======== panel6 ========
		{
			panel6.setBorder(new TitledBorder("Tipo"));
			panel6.setLayout(null);

			// ---- chkCorretiva ----
			chkCorretiva.setText("Corretiva");
			// All three type boxes are flagged select-default, and btnMostrar maps each selected
			// box to a type code.
			chkCorretiva.setSelectDefault(true);
			panel6.add(chkCorretiva);
			chkCorretiva.setBounds(8, 14, chkCorretiva.getPreferredSize().width, 15);

			// ---- chkPreventiva ----
			chkPreventiva.setText("Preventiva");
			chkPreventiva.setSelectDefault(true);
			panel6.add(chkPreventiva);
			chkPreventiva.setBounds(8, 30, chkPreventiva.getPreferredSize().width, 15);

			// ---- chkPreditiva ----
			chkPreditiva.setText("Preditiva");
			chkPreditiva.setSelectDefault(true);
			panel6.add(chkPreditiva);
			chkPreditiva.setBounds(8, 46, chkPreditiva.getPreferredSize().width, 15);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel6.getComponentCount(); i++)
				{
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
		contentPane.add(panel6);
		panel6.setBounds(803, 2, 87, 65);

		{ // compute preferred size
			// The window size is taken from the outer panels. panel5 reaches 3+1010=1013 wide and
			// 70+602=672 high, and btnMostrar reaches 894+118=1012, so the content is about
			// 1013x672 plus insets. This block has to run before pack(), which sizes the window
			// from it.
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < contentPane.getComponentCount(); i++)
			{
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
		setLocationRelativeTo(getOwner());

		// Grouping the radios makes them mutually exclusive. The status code in
		// btnMostrarActionPerformed relies on at most one of them being selected.
		ButtonGroup group = new ButtonGroup();
		group.add(rdoEmAberto);
		group.add(rdoEncerradas);
		group.add(rdoStatusAmbas);

		aa131Dao = RootDAO.factory.getAa131DAO();
		be25Dao = RootDAO.factory.getBe25DAO();

		// The initial and final controls both map the same Ab25 fields, "ab25codigo" into the code
		// field and "ab25nome" into the beveled name label.
		controleAb25Ini = new ControleDeNavegacao(Ab25.class);
		controleAb25Ini.adicionaComponente(nvgAb25codigoIni, "ab25codigo");
		controleAb25Ini.adicionaComponente(lblAb25nomeIni, "ab25nome");
		controleAb25Fin = new ControleDeNavegacao(Ab25.class);
		controleAb25Fin.adicionaComponente(nvgAb25codigoFin, "ab25codigo");
		controleAb25Fin.adicionaComponente(lblAb25nomeFin, "ab25nome");

		// Each entry has the form field;caption and describes the code and name columns that the
		// ButtonList uses for Bens Patrimoniais.
		String parametros[] = { "ab25codigo;Código", "ab25nome;Nome" };
		btlAb25.configurarButtonList(this, "Bens Patrimoniais", parametros, controleAb25Ini, controleAb25Fin);

		txtDataIni.setExibeDefault(true);
		txtDataFin.setExibeDefault(true);

		// Column names are the keys used by setValueAt, getValueAt and getColuna elsewhere in this
		// class, so renaming a column means changing those strings too. Every visible column is
		// set non-editable.
		sprBe25s.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Número").setLarguraTexto(9).setEditavel(false));
		sprBe25s.adicionaColuna(new ColunaData().setNome("Data").setLarguraTexto(9).setEditavel(false));
		sprBe25s.adicionaColuna(new ColunaHora().setNome("Hora").setLarguraTexto(4).setEditavel(false));
		sprBe25s.adicionaColuna(new ColunaString().setNome("Descrição").setLarguraTexto(50).setEditavel(false));
		// The Tipo combo starts with no items. windowLoad adds the legend entries that the raw
		// be25tipo values written by btnMostrar are shown against.
		sprBe25s.adicionaColuna(new ColunaComboBox(new Object[0], true, 1).setNome("Tipo").setLarguraTexto(13).setEditavel(false));
		sprBe25s.adicionaColuna(new ColunaNavegacao(new TextFieldString(10, true)).setNome("Bem").setLarguraTexto(10).setEditavel(false));
		sprBe25s.adicionaColuna(new ColunaString(50).setNome("Nome").setLarguraTexto(35).setEditavel(false));
		// This column holds the whole Be25 object of each row. The double-click handler reads it
		// back to open the order.
		sprBe25s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));

		// Inclusion and deletion are switched off and all columns are added before configuraSpread
		// is called.
		sprBe25s.setPermiteInclusao(false);
		sprBe25s.setPermiteExclusao(false);
		sprBe25s.configuraSpread();

		controleBe25bem = new ControleDeNavegacao(Ab25.class);
		// "ab25codigo" goes to the "Bem" column and "ab25nome" to the "Nome" column, so
		// setObjetoIdSpread fills both cells of a row from one asset id.
		controleBe25bem.adicionaComponente(sprBe25s, "ab25codigo", "Bem", true);
		controleBe25bem.adicionaComponente(sprBe25s, "ab25nome", "Nome");

		super.setComponenteFocoInicial(txtDataIni);
		// Focus moves through dates, numbers, status, asset range and types, and ends on Mostrar.
		super.setFocusOrder(txtDataIni, txtDataFin, txtNumIni, txtNumFin, rdoEmAberto, rdoEncerradas, rdoStatusAmbas, nvgAb25codigoIni, nvgAb25codigoFin, chkCorretiva, chkPreventiva, chkPreditiva, btnMostrar);
	}

	/**
	 * Fills the Tipo column's items from the legend the Aa131 DAO returns for the name "be25tipo",
	 * then passes both asset range controls to ControleDeNavegacao.inicialFinal. It depends on the
	 * DAOs and controls created in initComponents.
	 */
	@Override
	protected void windowLoad()
	{
		((ColunaComboBox) sprBe25s.getColuna("Tipo")).addItens(aa131Dao.findLegendaByNome("be25tipo"));
		ControleDeNavegacao.inicialFinal(controleAb25Ini, controleAb25Fin);
	}

	/**
	 * Runs the search and refills the grid. Exceptions from the DAO or grid calls go to
	 * TelaErro.trataErro rather than out of the listener.
	 */
	private void btnMostrarActionPerformed(ActionEvent e)
	{
		try
		{
			// The grid is cleared first so results from an earlier click are not kept. This also
			// makes the row counter i below start from an empty grid.
			sprBe25s.apagarSpread();

			// Type codes are Corretiva 0, Preventiva 1 and Preditiva 2. With Corretiva and
			// Preditiva checked the set is {0, 2}. With no box checked the set is empty and is
			// passed to the DAO as it is.
			Set<Integer> tipos = new HashSet<Integer>();

			if(chkCorretiva.isSelected())
			{
				tipos.add(0);
			}
			if(chkPreventiva.isSelected())
			{
				tipos.add(1);
			}
			if(chkPreditiva.isSelected())
			{
				tipos.add(2);
			}

			// The status code is 0 for Em aberto, 1 for Encerradas and 2 otherwise, which is
			// Ambas. The asset range comes from the ButtonList as a where clause, and the other
			// filters are passed as raw field values.
			@SuppressWarnings("unchecked")
			List<Be25> list = be25Dao.findOSByNumDataBemStatus(btlAb25.getWhereInicialFinal(), txtNumIni.getValorInteger(), txtNumFin.getValorInteger(), txtDataIni.getValorDate(), txtDataFin.getValorDate(), tipos, rdoEmAberto.isSelected() ? 0 : rdoEncerradas.isSelected() ? 1 : 2);

			// A null list and an empty list are handled the same way, by an information message
			// and an empty grid.
			if((list != null) && (list.size() > 0))
			{
				int i = 0;

				// i follows addRow, so row i is the row just appended for the current order. This
				// holds only because the grid was emptied before the loop.
				for(Be25 be25 : list)
				{
					sprBe25s.addRow();
					sprBe25s.setValueAt(be25.getBe25num(), i, "Número");
					sprBe25s.setValueAt(be25.getBe25data(), i, "Data");
					sprBe25s.setValueAt(be25.getBe25hora(), i, "Hora");
					sprBe25s.setValueAt(be25.getBe25tipo(), i, "Tipo");
					sprBe25s.setValueAt(be25.getBe25descr(), i, "Descrição");
					// An order without an asset passes a null id, so the Bem and Nome cells of
					// that row are handled by the navigation control with no asset.
					controleBe25bem.setObjetoIdSpread(be25.getAb25() == null ? null : be25.getAb25().getAb25id(), i);
					// The order object is stored last, in the column that the double-click handler
					// reads.
					sprBe25s.setValueAt(be25, i, "Instancia");

					i++;
				}
			}
			else
			{
				Mensagem.exibirMensagem("Nenhuma ordem de serviço foi encontrada com os dados informados.", TipoMensagem.INFORMATION);
			}
		}
		catch(Exception ex)
		{
			TelaErro.trataErro(ex, "Erro ao exibir ordens de serviço.");
		}
	}

	/**
	 * Opens the selected order in SMR2001 on a double-click, with this dialog as owner. Single
	 * clicks do nothing.
	 */
	private void sprBe25sMouseClicked(MouseEvent e)
	{
		try
		{
			// Only the second click of a double-click passes, so the first click of the pair still
			// just selects the row.
			if(e.getClickCount() == 2)
			{
				// The order is taken from the "Instancia" cell of the selected row, where
				// btnMostrar stored it.
				Be25 be25 = (Be25) sprBe25s.getValueAt(sprBe25s.getSelectedRow(), "Instancia");

				// A row whose Instancia cell holds null is skipped without opening anything.
				if(be25 != null)
				{
					new SMR2001(this, be25).setVisible(true);
				}
			}
		}
		catch(Exception ex)
		{
			TelaErro.trataErro(ex, "Erro ao exibir ordem de serviço.");
		}
	}

	/**
	 * Each accessor below returns the widget or control built in initComponents, so none of them
	 * can return a usable value before the constructor has finished.
	 */
	public Panel getPnlControleAb25()
	{
		return pnlControleAb25;
	}

	public Panel getPanel1()
	{
		return panel1;
	}

	public Label getLabel1()
	{
		return label1;
	}

	public Label getLabel2()
	{
		return label2;
	}

	public TextFieldData getTxtDataIni()
	{
		return txtDataIni;
	}

	public TextFieldData getTxtDataFin()
	{
		return txtDataFin;
	}

	public Panel getPanel2()
	{
		return panel2;
	}

	public Label getLabel3()
	{
		return label3;
	}

	public Label getLabel4()
	{
		return label4;
	}

	public TextFieldInteger getTxtNumIni()
	{
		return txtNumIni;
	}

	public TextFieldInteger getTxtNumFin()
	{
		return txtNumFin;
	}

	public Panel getPanel4()
	{
		return panel4;
	}

	public Button getBtnMostrar()
	{
		return btnMostrar;
	}

	public Panel getPanel5()
	{
		return panel5;
	}

	public ScrollPane getScrollPane1()
	{
		return scrollPane1;
	}

	public Spread getSprBe25s()
	{
		return sprBe25s;
	}

	public Label getLabel5()
	{
		return label5;
	}

	/**
	 * Returns the control that fills the Bem and Nome grid columns. It works with the grid
	 * returned by getSprBe25s.
	 */
	public ControleDeNavegacao getControleBe25bem()
	{
		return controleBe25bem;
	}

	public RadioButton getRdoEmAberto()
	{
		return rdoEmAberto;
	}

	public RadioButton getRdoEncerradas()
	{
		return rdoEncerradas;
	}

	public RadioButton getRdoStatusAmbas()
	{
		return rdoStatusAmbas;
	}

	public Label getLabelAb25codigoIni()
	{
		return labelAb25codigoIni;
	}

	public TextFieldNavegacao getNvgAb25codigoIni()
	{
		return nvgAb25codigoIni;
	}

	public Label getLblAb25nomeIni()
	{
		return lblAb25nomeIni;
	}

	/**
	 * The initial and final asset controls are the same instances given to the ButtonList in
	 * initComponents.
	 */
	public ControleDeNavegacao getControleAb25Ini()
	{
		return controleAb25Ini;
	}

	public ControleDeNavegacao getControleAb25Fin()
	{
		return controleAb25Fin;
	}

	public Label getLabelAb25codigoFin()
	{
		return labelAb25codigoFin;
	}

	public TextFieldNavegacao getNvgAb25codigoFin()
	{
		return nvgAb25codigoFin;
	}

	public Label getLblAb25nomeFin()
	{
		return lblAb25nomeFin;
	}

	/**
	 * Returns the ButtonList whose getWhereInicialFinal supplies the asset range to the search.
	 */
	public ButtonList getBtlAb25()
	{
		return btlAb25;
	}
}
