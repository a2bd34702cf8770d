/*
 * Account registration screen for a Da10 entity titled "Contas Correntes": code and name, bank
 * data, the path of a Jasper file for printing cheques, book and page numbers, a grid of monthly
 * Da101 balances and a grid of Da102 rows that each point to an Ab21 record. exibirObjeto copies
 * an entity into the form, validarRegistro checks the form, and comporObjeto writes the form back
 * into the entity. The Da101 row with month 0 is the opening balance. It is kept out of the
 * monthly grid, is edited through txtDebito and txtCredito, and is rebuilt separately when the
 * entity is composed. The monthly grid shows a running balance of debit minus credit that starts
 * from that opening balance.
 */
package sam.cliente.swing.tarefas.scf;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.TreeSet;

import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowAdapter;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowEvent;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.kernel.RootDAO;
import sam.dao.scf.Da101DAO;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab21;
import sam.vo.scf.Da10;
import sam.vo.scf.Da101;
import sam.vo.scf.Da102;

/**
 * Builds its widgets with absolute positions and fills or reads a Da10 through the exibirObjeto
 * and comporObjeto overrides.
 */
public class SCF0103 extends TelaCadastro
{
	private Label lblDa10codigo;
	private TextFieldString txtDa10codigo;
	private Label lblDa10nome;
	private TextFieldString txtDa10nome;
	private CheckBox chkDa10di;
	private CheckBox chkDa10disp;
	private CheckBox chkDa10bloq;
	private Panel panel1;
	private Label lblDa10numbco;
	private Label lblDa10agebco;
	private Label lblDa10ctabco;
	private TextFieldString txtDa10numbco;
	private TextFieldString txtDa10agebco;
	private TextFieldString txtDa10ctabco;
	private TextFieldDecimal txtDa10limite;
	private Label lblDa10limite;
	private Label lblDa10idmcheque;
	private TextFieldArquivo txtDa10idmcheque;
	private Panel panel2;
	private Label lblDa10livro;
	private TextFieldInteger txtDa10livro;
	private TextFieldInteger txtDa10pagina;
	private Label lblDa10pagina;
	private Panel panel3;
	private ScrollPane scrollPane1;
	private Spread sprDa101s;
	private Label label1;
	private TextFieldDecimal txtDebito;
	private TextFieldDecimal txtCredito;
	private Label label2;
	private Label label3;
	private TextFieldInteger txtDa10ci;
	private Panel pnlDa102;
	private ScrollPane scrollPane2;
	private Spread sprDa102s;
	private ControleDeNavegacao controleDa102nat;
	private Da101DAO da101Dao;
	
	/**
	 * Month-0 Da101 found by the last exibirObjeto call, or null if the shown entity had none;
	 * comporObjeto does not read it and looks up the month-0 row through the DAO instead.
	 */
	private Da101 da101SdoInicial;
	
	/**
	 * Hands a fresh Da10 to the base screen before the widgets exist, then builds them;
	 * initComponents must run before any exibirObjeto or comporObjeto call, because both use the
	 * fields it creates.
	 */
	public SCF0103(Frame parent)
	{
		super(parent, new Da10());
		setTitle("SCF0103 - Contas Correntes");
		initComponents();
	}

	protected void initComponents()
	{
		lblDa10codigo = new Label();
		txtDa10codigo = new TextFieldString();
		lblDa10nome = new Label();
		txtDa10nome = new TextFieldString();
		chkDa10di = new CheckBox();
		chkDa10disp = new CheckBox();
		chkDa10bloq = new CheckBox();
		panel1 = new Panel();
		lblDa10numbco = new Label();
		lblDa10agebco = new Label();
		lblDa10ctabco = new Label();
		txtDa10numbco = new TextFieldString();
		txtDa10agebco = new TextFieldString();
		txtDa10ctabco = new TextFieldString();
		txtDa10limite = new TextFieldDecimal();
		lblDa10limite = new Label();
		lblDa10idmcheque = new Label();
		txtDa10idmcheque = new TextFieldArquivo();
		panel2 = new Panel();
		lblDa10livro = new Label();
		txtDa10livro = new TextFieldInteger();
		txtDa10pagina = new TextFieldInteger();
		lblDa10pagina = new Label();
		panel3 = new Panel();
		scrollPane1 = new ScrollPane();
		// Overrides limpaComponente so that clearing this grid calls apagarSpread on it, removing
		// every balance row.
		sprDa101s = new Spread()
		{
			@Override
			public void limpaComponente()
			{
				sprDa101s.apagarSpread();
			}
		};
		label1 = new Label();
		txtDebito = new TextFieldDecimal();
		txtCredito = new TextFieldDecimal();
		label2 = new Label();
		label3 = new Label();
		txtDa10ci = new TextFieldInteger();
		pnlDa102 = new Panel();
		scrollPane2 = new ScrollPane();
		sprDa102s = new Spread();

		//======== this ========
		Container contentPane = getContentPane();
		// With no layout manager, every child is placed by setBounds, and the "compute preferred
		// size" blocks below derive sizes from those bounds so that pack() has something to work
		// with.
		contentPane.setLayout(null);

		//---- lblDa10codigo ----
		lblDa10codigo.setText("C\u00f3digo");
		contentPane.add(lblDa10codigo);
		lblDa10codigo.setBounds(4, 2, 33, 14);

		//---- txtDa10codigo ----
		txtDa10codigo.setMaxLength(4);
		// Leaving the code field runs the unique-key check through txtDa10codigoFocusLost, so a
		// duplicate code is reported before saving.
		txtDa10codigo.addFocusListener(new FocusAdapter()
		{
			@Override
			public void focusLost(FocusEvent e)
			{
				txtDa10codigoFocusLost(e);
			}
		});
		contentPane.add(txtDa10codigo);
		txtDa10codigo.setBounds(4, 17, 36, 21);

		//---- lblDa10nome ----
		lblDa10nome.setText("Nome");
		contentPane.add(lblDa10nome);
		lblDa10nome.setBounds(51, 2, 27, 14);

		//---- txtDa10nome ----
		txtDa10nome.setMaxLength(30);
		contentPane.add(txtDa10nome);
		txtDa10nome.setBounds(51, 17, 218, 21);

		//---- chkDa10di ----
		chkDa10di.setText("Inativar");
		chkDa10di.setHorizontalAlignment(SwingConstants.RIGHT);
		chkDa10di.setCheckDeInativacao(true);
		contentPane.add(chkDa10di);
		chkDa10di.setBounds(350, 18, 168, 18);

		//---- chkDa10disp ----
		chkDa10disp.setText("Saldo dispon\u00edvel para uso");
		chkDa10disp.setHorizontalTextPosition(SwingConstants.LEADING);
		contentPane.add(chkDa10disp);
		chkDa10disp.setBounds(366, 240, 154, 18);

		//---- chkDa10bloq ----
		chkDa10bloq.setText("Conta bloqueada para lan\u00e7amento");
		contentPane.add(chkDa10bloq);
		chkDa10bloq.setBounds(6, 237, 215, 18);

		//======== panel1 ========
		{
			panel1.setBorder(new TitledBorder(null, "Banco", TitledBorder.LEADING, TitledBorder.TOP));
			panel1.setLayout(null);

			//---- lblDa10numbco ----
			lblDa10numbco.setText("N\u00famero");
			panel1.add(lblDa10numbco);
			lblDa10numbco.setBounds(8, 14, 39, 14);

			//---- lblDa10agebco ----
			lblDa10agebco.setText("Ag\u00eancia");
			panel1.add(lblDa10agebco);
			lblDa10agebco.setBounds(100, 14, 39, 14);

			//---- lblDa10ctabco ----
			lblDa10ctabco.setText("Conta");
			panel1.add(lblDa10ctabco);
			lblDa10ctabco.setBounds(234, 14, 39, 14);

			//---- txtDa10numbco ----
			txtDa10numbco.setMaxLength(4);
			panel1.add(txtDa10numbco);
			txtDa10numbco.setBounds(8, 29, 36, 21);

			//---- txtDa10agebco ----
			txtDa10agebco.setMaxLength(10);
			panel1.add(txtDa10agebco);
			txtDa10agebco.setBounds(100, 29, 78, 21);

			//---- txtDa10ctabco ----
			txtDa10ctabco.setMaxLength(15);
			panel1.add(txtDa10ctabco);
			txtDa10ctabco.setBounds(234, 29, 113, 21);
			panel1.add(txtDa10limite);
			txtDa10limite.setBounds(403, 27, 106, 21);

			//---- lblDa10limite ----
			lblDa10limite.setText("Limite contratual");
			panel1.add(lblDa10limite);
			lblDa10limite.setBounds(403, 12, 79, 14);

			//---- lblDa10idmcheque ----
			lblDa10idmcheque.setText("Local/Nome do arquivo Jasper para impress\u00e3o de cheques");
			panel1.add(lblDa10idmcheque);
			lblDa10idmcheque.setBounds(8, 53, 278, 14);
			panel1.add(txtDa10idmcheque);
			txtDa10idmcheque.setBounds(8, 68, 501, 21);

			{ // compute preferred size
				// Preferred size is the furthest right and bottom edge of any child plus the right
				// and bottom insets; here txtDa10idmcheque and txtDa10limite both end at x 509
				// (8+501 and 403+106), and txtDa10idmcheque ends lowest at y 89 (68+21).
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
		panel1.setBounds(4, 141, 516, 96);

		//======== panel2 ========
		{
			panel2.setBorder(new TitledBorder(null, "Livro", TitledBorder.LEADING, TitledBorder.TOP));
			panel2.setLayout(null);

			//---- lblDa10livro ----
			lblDa10livro.setText("N\u00famero");
			panel2.add(lblDa10livro);
			lblDa10livro.setBounds(10, 16, 40, 14);

			//---- txtDa10livro ----
			txtDa10livro.setWorkLong(false);
			// Book number is capped at 9999; the page field below uses the same cap.
			txtDa10livro.setMaxValue(9999L);
			panel2.add(txtDa10livro);
			txtDa10livro.setBounds(10, 31, 35, 21);

			//---- txtDa10pagina ----
			txtDa10pagina.setWorkLong(false);
			txtDa10pagina.setMaxValue(9999L);
			panel2.add(txtDa10pagina);
			txtDa10pagina.setBounds(54, 31, 35, 21);

			//---- lblDa10pagina ----
			lblDa10pagina.setText("P\u00e1gina");
			panel2.add(lblDa10pagina);
			lblDa10pagina.setBounds(54, 16, 35, 14);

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
		panel2.setBounds(425, 81, 95, 58);

		//======== panel3 ========
		{
			panel3.setBorder(new TitledBorder(null, "Saldos", TitledBorder.LEADING, TitledBorder.TOP));
			panel3.setLayout(null);

			//======== scrollPane1 ========
			{
				scrollPane1.setViewportView(sprDa101s);
			}
			panel3.add(scrollPane1);
			scrollPane1.setBounds(8, 35, 500, 342);

			//---- label1 ----
			label1.setText("Saldo inicial:    D\u00e9bito");
			panel3.add(label1);
			// Placed at a fixed point but sized by its own preferred size, so the label fits its
			// text, including the accented characters.
			label1.setBounds(new Rectangle(new Point(142, 18), label1.getPreferredSize()));
			panel3.add(txtDebito);
			txtDebito.setBounds(249, 11, 106, 21);
			panel3.add(txtCredito);
			txtCredito.setBounds(402, 11, 106, 21);

			//---- label2 ----
			label2.setText("Cr\u00e9dito");
			panel3.add(label2);
			label2.setBounds(362, 18, 39, label2.getPreferredSize().height);

			{ // compute preferred size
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
		panel3.setBounds(4, 258, 516, 383);

		//---- label3 ----
		label3.setText("CI");
		contentPane.add(label3);
		label3.setBounds(new Rectangle(new Point(279, 2), label3.getPreferredSize()));

		//---- txtDa10ci ----
		txtDa10ci.setMaxValue(99L);
		contentPane.add(txtDa10ci);
		txtDa10ci.setBounds(new Rectangle(new Point(279, 17), txtDa10ci.getPreferredSize()));

		//======== pnlDa102 ========
		{
			pnlDa102.setBorder(new TitledBorder(null, "Conta Cont\u00e1bil", TitledBorder.LEADING, TitledBorder.TOP));
			pnlDa102.setLayout(null);

			//======== scrollPane2 ========
			{
				scrollPane2.setViewportView(sprDa102s);
			}
			pnlDa102.add(scrollPane2);
			scrollPane2.setBounds(5, 14, 411, 82);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlDa102.getComponentCount(); i++)
				{
					Rectangle bounds = pnlDa102.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlDa102.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlDa102.setMinimumSize(preferredSize);
				pnlDa102.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlDa102);
		pnlDa102.setBounds(4, 39, 421, 101);

		{ // compute preferred size
			// Same edge-plus-insets rule for the whole window; it covers every panel, including
			// panel3, whose bottom edge is at 641 (258+383).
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
		// pack() relies on the content pane's preferred size computed just above, so this block
		// must come before it.
		pack();
		setLocationRelativeTo(getOwner());
		
		// DAO used only by comporObjeto to load the existing month-0 balance row.
		da101Dao = RootDAO.factory.getDa101DAO();
		// Month accepts 1 to 12, so the month-0 opening row could not appear here even if it were
		// added; every value column is read-only.
		sprDa101s.adicionaColuna(new ColunaInteger(false, true, 1, 12).setNome("Mês").setLarguraTexto(3).setEditavel(false));
		sprDa101s.adicionaColuna(new ColunaInteger(false, true, 0, 9999).setNome("Ano").setLarguraTexto(5).setEditavel(false));
		sprDa101s.adicionaColuna(new ColunaDecimal().setNome("Debito").setLarguraTexto(22).setEditavel(false));
		sprDa101s.adicionaColuna(new ColunaDecimal().setNome("Credito").setLarguraTexto(22).setEditavel(false));
		sprDa101s.adicionaColuna(new ColunaDecimal().setNome("Saldo").setLarguraTexto(22).setEditavel(false));
		// Hidden-role column holding the Da101 object behind each row, so comporObjeto can update
		// that same instance instead of creating a new one.
		sprDa101s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		// With inclusion and deletion turned off, rows come only from exibirObjeto, and
		// comporObjeto rewrites exactly the rows shown.
		sprDa101s.setPermiteExclusao(false);
		sprDa101s.setPermiteInclusao(false);
		sprDa101s.configuraSpread();

		
		// A newly inserted row gets Seq 1 before the default handling runs, so the row never
		// starts with an empty sequence.
		sprDa102s.addSpreadRowListner(new SpreadRowAdapter()
		{
			@Override
			public void rowInserted(SpreadRowEvent event)
			{
				sprDa102s.setValueAt(1, event.getRow(), "Seq");
				super.rowInserted(event);
			}
		});
		// Sequence is limited to 1 to 999.
		sprDa102s.adicionaColuna(new ColunaInteger(false, true, 1, 999).setNome("Seq").setLarguraTexto(3));
		sprDa102s.adicionaColuna(new ColunaNavegacao(new TextFieldString(11, true)).setNome("Código").setLarguraTexto(10));
		sprDa102s.adicionaColuna(new ColunaString().setNome("Nome").setLarguraTexto(40));
		sprDa102s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		sprDa102s.configuraSpread();

		// Binds Ab21 records to the Código and Nome columns of sprDa102s; exibirObjeto sets a
		// row's record by id, and comporObjeto reads the record back per row.
		controleDa102nat = new ControleDeNavegacao(Ab21.class);
		controleDa102nat.adicionaComponente(sprDa102s, "ab21codigo", "Código", true);
		controleDa102nat.adicionaComponente(sprDa102s, "ab21nome", "Nome");

		// Only files with the jasper extension are offered for the cheque print path.
		txtDa10idmcheque.setExtensoesPermitidas(new String[]{"jasper"});

		super.setEntidadesObrigatorias(Ab21.class);
		super.setComponenteFocoDefault(txtDa10codigo);
		// Tab order runs through the header, the Ab21 grid, book and bank fields, the checkboxes
		// and finally the opening balance fields.
		super.setFocusOrder(txtDa10codigo, txtDa10nome, txtDa10ci, sprDa102s, txtDa10livro, txtDa10pagina, txtDa10numbco, txtDa10agebco, txtDa10ctabco, txtDa10limite, txtDa10idmcheque, chkDa10bloq, chkDa10disp, txtDebito, txtCredito);
		super.setExibeControleThread(true);
	}

	@Override
	protected void exibirObjeto(EntidadeMultitec entidade)
	{	
		// Cast without a check; the base screen must pass a Da10.
		Da10 da10 = (Da10)entidade;
		
		txtDa10codigo.setValor(da10.getDa10codigo());
		txtDa10nome.setValor(da10.getDa10nome());
		txtDa10ci.setValor(da10.getDa10ci());
		txtDa10numbco.setValor(da10.getDa10numbco());
		txtDa10agebco.setValor(da10.getDa10agebco());
		txtDa10ctabco.setValor(da10.getDa10ctabco());
		txtDa10idmcheque.setValor(da10.getDa10idmcheque());
		txtDa10livro.setValor(da10.getDa10livro());
		txtDa10pagina.setValor(da10.getDa10pagina());
		// Stored flags are 1 for ticked, and any other value shows unticked; comporObjeto writes
		// back 1 or 0.
		chkDa10bloq.setSelected(da10.getDa10bloq().equals(1));
		chkDa10disp.setSelected(da10.getDa10disp().equals(1));
		txtDa10limite.setValor(da10.getDa10limite());
		
		txtNivel.setValor(da10.getDa10nv());
		
		// A stored inactivation date is shown in the checkbox text with the pattern dd/MM/yyyy and
		// ticks the box; without a date the text returns to "Inativar".
		if(da10.getDa10di() != null)
		{
			chkDa10di.setText("Inativado em: " + new SimpleDateFormat("dd/MM/yyyy").format(da10.getDa10di()));
			chkDa10di.setSelected(true);
		}
		else
		{
			chkDa10di.setText("Inativar");
			chkDa10di.setSelected(false);
		}
		
		// Opening balance fields start at zero, so an entity with no month-0 row shows 0 and 0.
		txtDebito.setValor(new Decimal(0));
		txtCredito.setValor(new Decimal(0));

		// Sorts by year, then month, so year Y month 12 comes before year Y+1 month 1; two rows
		// with the same year and month compare equal, and the TreeSet keeps only the first one
		// added.
		TreeSet<Da101> da101s = new TreeSet<Da101>(new Comparator<Da101>()
				{
					@Override
					public int compare(Da101 o1, Da101 o2)
					{
						if (o1.getDa101ano().compareTo(o2.getDa101ano()) == 0)
							return o1.getDa101mes().compareTo(o2.getDa101mes());
						else
							return o1.getDa101ano().compareTo(o2.getDa101ano());
					}	
				});
		
		da101s.addAll(da10.getDa101s());
		
		sprDa101s.apagarSpread();
		
		// Grid row index is kept apart from the loop because month-0 rows are skipped and do not
		// take a grid row.
		int linha = 0;
		Decimal saldo = new Decimal(0);
		da101SdoInicial = null;
		for(Da101 da101 : da101s)
		{
			if(da101 == null)
				continue;
			
			// The month-0 row fills the opening balance fields instead of a grid row; comporObjeto
			// stores it with year 0, so it sorts ahead of rows from any later year and starts the
			// running balance.
			if(da101.getDa101mes() == 0)
			{
				da101SdoInicial = da101;
				
				txtDebito.setValor(da101.getDa101vlrdeb());
				txtCredito.setValor(da101.getDa101vlrcred());
				// For example, an opening debit of 100 and credit of 0 makes the balance 100; a
				// later month with debit 20 and credit 50 then shows 70.
				saldo = saldo.sum(da101.getDa101vlrdeb()).subtract(da101.getDa101vlrcred()); //incorpora o saldo inical ao saldo geral
				
				continue;
			}
			// addRow must come before the setValueAt calls, which address the new row by linha.
			sprDa101s.addRow();
			sprDa101s.setValueAt(da101.getDa101mes(), linha, "Mês");
			sprDa101s.setValueAt(da101.getDa101ano(), linha, "Ano");
			sprDa101s.setValueAt(da101.getDa101vlrdeb(), linha, "Debito");
			sprDa101s.setValueAt(da101.getDa101vlrcred(), linha, "Credito");
			sprDa101s.setValueAt(da101, linha, "instancia");
			
			saldo = saldo.sum(da101.getDa101vlrdeb()).subtract(da101.getDa101vlrcred());
			
			sprDa101s.setValueAt(saldo, linha, "Saldo");
			// A negative running balance is shown in red; from a balance of 100, a month with
			// credit 150 and debit 0 shows -50 in red.
			if(saldo.compareTo(0D) < 0)
			{
				sprDa101s.setCellColor(linha, "Saldo", null, Color.RED);
			}
			
			
			linha++;
		}
		
		// The Ab21 grid is emptied before refilling, so rows from a previously shown entity do not
		// remain.
		sprDa102s.apagarSpread();
		linha = 0;
		
		// Ordering by sequence fixes the row order of the accounting accounts; distinct entries
		// with the same sequence are all shown.
		TreeSet<Da102> da102Set = new TreeSet<Da102>(new Comparator<Da102>()
		{
			@Override
			public int compare(Da102 o1, Da102 o2)
			{
				int c = o1.getDa102seq().compareTo(o2.getDa102seq());
				if(c != 0 || o1 == o2)
					return c;
				// Among rows with equal sequence, the order follows identity hash codes rather
				// than input order, so it can differ from one display to the next.
				return Integer.valueOf(System.identityHashCode(o1)).compareTo(Integer.valueOf(System.identityHashCode(o2)));
			}
		});
		
		da102Set.addAll(da10.getDa102s());
		
		for(Da102 da102 : da102Set)
		{
			sprDa102s.addRow();
			sprDa102s.setValueAt(da102.getDa102seq(), linha, "Seq");
			// A Da102 without an Ab21 passes a null id, leaving that row's code and name cells
			// unset.
			controleDa102nat.setObjetoIdSpread(da102.getAb21() == null ? null : da102.getAb21().getAb21id(), linha);
			sprDa102s.setValueAt(da102, linha, "instancia");

			linha++;
		}
	}

	@Override
	protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException
	{
		// A blank path skips the check; otherwise the path must name an existing file on the
		// machine running this screen, and the error is tied to the da10idmcheque field.
		if(txtDa10idmcheque.getText().trim().length() > 0)
		{
			String nomeArquivo = txtDa10idmcheque.getValorString();
			if(!new File(nomeArquivo).exists())
			{
				throw new ValidacaoCadastroException("Arquivo " + nomeArquivo + " inexistente.", "da10idmcheque");
			}
		}
		
		// The opening balance may be on one side only: debit 100 with credit 0 passes, while debit
		// 100 with credit 5 is rejected and the error is tied to the Debito field.
		if(txtDebito.getValorDecimal().compareTo(0D) != 0 && txtCredito.getValorDecimal().compareTo(0D) != 0)
			throw new ValidacaoCadastroException("A conta corrente não pode conter saldo a débito e saldo a crédito.", "Debito");
	}

	@Override
	protected void comporObjeto(EntidadeMultitec entidade) throws ThreadCanceladaException
	{
		// Throws ThreadCanceladaException between grid rows when the base screen reports
		// cancellation, so composition can stop partway through.
		Da10 da10 = (Da10)entidade;
		
		da10.setDa10codigo(txtDa10codigo.getValorString());
		da10.setDa10nome(txtDa10nome.getValorString());
		da10.setDa10ci(txtDa10ci.getValorInteger());
		da10.setDa10numbco(txtDa10numbco.getValorString());
		da10.setDa10agebco(txtDa10agebco.getValorString());
		da10.setDa10ctabco(txtDa10ctabco.getValorString());
		da10.setDa10idmcheque(txtDa10idmcheque.getValorString());
		da10.setDa10livro(txtDa10livro.getValorInteger());
		da10.setDa10pagina(txtDa10pagina.getValorInteger());
		da10.setDa10bloq(chkDa10bloq.isSelected() ? 1 : 0);
		da10.setDa10disp(chkDa10disp.isSelected() ? 1 : 0);
		da10.setDa10limite(txtDa10limite.getValorDecimal());
		da10.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(da10.getNomeEmpCentralizadora()));
		da10.setDa10du(super.getDataUsrUltimaAlteracao());
		da10.setDa10nv(txtNivel.getValorInteger());
		
		// The inactivation date is kept only when the operation is not "i" and the box is ticked;
		// an existing date is preserved, a missing one is set to now, and every other case clears
		// it, including a ticked box on an "i" operation.
		if(!super.getOperacao().equals("i") && chkDa10di.isSelected())
		{
			if(da10.getDa10di() == null)
				da10.setDa10di(new Date());
		}
		else
			da10.setDa10di(null);
		
		Da101 da101Atual;
		// The balance collection is emptied and rebuilt from the grid; rows carrying their
		// original Da101 instance in Instancia put that same object back.
		if(da10.getDa101s() != null)
			da10.getDa101s().clear();
		
		for(int i = 0; i < sprDa101s.getRowCount(); i++)
		{
			if(super.isCancelado())
				throw new ThreadCanceladaException();
			
			// A row without an instance gets a new Da101; with inclusion turned off, every row
			// filled by exibirObjeto already has one.
			da101Atual = (Da101)sprDa101s.getValueAt(i, "Instancia");
			
			if(da101Atual == null)
			{
				da101Atual = new Da101();
			}
			
			// Shows progress as month/year, for example "Compondo saldo referente a: 3/2" for
			// month 3 of year 2.
			super.setMensagem("Compondo saldo referente a: " + sprDa101s.getValorInteger(i, "Mês") + "/" + sprDa101s.getValorInteger(i, "Ano"));
			da101Atual.setDa101mes(sprDa101s.getValorInteger(i, "Mês"));
			da101Atual.setDa101ano(sprDa101s.getValorInteger(i, "Ano"));
			da101Atual.setDa101vlrdeb(sprDa101s.getValorDecimal(i, "Debito"));
			da101Atual.setDa101vlrcred(sprDa101s.getValorDecimal(i, "Credito"));
			
			da10.addToDa101s(da101Atual);
		}

		// The month-0 row is not in the grid, so it was dropped by the clear above and is re-added
		// here: it is loaded through the DAO by this entity's id and two zeros, or created new,
		// then given month and year 0 and the values of the two opening balance fields.
		da101Atual = da101Dao.findByUniqueKey(da10.getDa10id(), 0, 0);
		if(da101Atual == null)
			da101Atual = new Da101();
		da101Atual.setDa101mes(0);
		da101Atual.setDa101ano(0);
		da101Atual.setDa101vlrdeb(txtDebito.getValorDecimal());
		da101Atual.setDa101vlrcred(txtCredito.getValorDecimal());
		
		da10.addToDa101s(da101Atual);
		
		
		// removeAll with the collection itself empties it, so the Da102 rows are rebuilt entirely
		// from the grid below.
		if(da10.getDa102s() != null)
			da10.getDa102s().removeAll(da10.getDa102s());
		Da102 da102Atual;
		
		for(int i = 0; i < sprDa102s.getRowCount(); i++)
		{
			if(super.isCancelado())
				throw new ThreadCanceladaException();
			
			super.setMensagem("Salvando contas contábeis: " + sprDa102s.getValorInteger(i, "Seq") + ".");
			da102Atual = (Da102) sprDa102s.getValueAt(i, "Instancia");
			
			if(da102Atual == null)
				da102Atual = new Da102();
			
			da102Atual.setDa102seq(sprDa102s.getValorInteger(i, "Seq"));
			// The Ab21 record comes from the navigation control for row i; a row with no chosen
			// code stores whatever the control returns for it.
			da102Atual.setAb21((Ab21) controleDa102nat.getObjetoInSpread(i));
			
			da10.addToDa102s(da102Atual);
		}
	}

	private void txtDa10codigoFocusLost(FocusEvent e)
	{
		// Checks the typed code against stored records using the filter built by
		// getWhereValidacaoUniqueKey.
		validaUniqueKey(getWhereValidacaoUniqueKey());
	}
	 
	@Override
	protected ParametrosWhere getWhereValidacaoUniqueKey()
	{
		// The code is upper-cased to match UPPER(da10codigo), so "ab1" and "AB1" collide; an empty
		// field passes null as the parameter.
		String codigo = txtDa10codigo.getValorString() == null ? null : txtDa10codigo.getValorString().toUpperCase();
		
		// The default filter for Da10 and the current client-server id is appended with AND,
		// limiting the uniqueness check to that scope.
		String where = "UPPER(da10codigo) = :codigo " + RootDAO.getWherePadrao("AND", Da10.class, getIdClientServer());
		
		return ParametrosWhere.createWhere(where, "codigo", codigo);
	}

	public TextFieldString getTxtDa10codigo()
	{
		return txtDa10codigo;
	}
	
	public TextFieldDecimal getTxtDebito()
	{
		return txtDebito;
	}

	public TextFieldDecimal getTxtCredito()
	{
		return txtCredito;
	}

	public Label getLabel3()
	{
		return label3;
	}

	public TextFieldInteger getTxtDa10ci()
	{
		return txtDa10ci;
	}

	public TextFieldString getTxtDa10nome()
	{
		return txtDa10nome;
	}

	public CheckBox getChkDa10di()
	{
		return chkDa10di;
	}

	public Label getLblDa10agebco()
	{
		return lblDa10agebco;
	}


	public Panel getPnlDa102()
	{
		return pnlDa102;
	}

	public ScrollPane getScrollPane2()
	{
		return scrollPane2;
	}

	public Spread getSprDa102s()
	{
		return sprDa102s;
	}

	public ControleDeNavegacao getControleDa102nat()
	{
		return controleDa102nat;
	}

	public Label getLblDa10codigo()
	{
		return lblDa10codigo;
	}

	public Label getLblDa10ctabco()
	{
		return lblDa10ctabco;
	}

	public Label getLblDa10idmcheque()
	{
		return lblDa10idmcheque;
	}

	public Label getLblDa10limite()
	{
		return lblDa10limite;
	}

	public Label getLblDa10livro()
	{
		return lblDa10livro;
	}

	public Label getLblDa10nome()
	{
		return lblDa10nome;
	}

	public Label getLblDa10numbco()
	{
		return lblDa10numbco;
	}

	public Label getLblDa10pagina()
	{
		return lblDa10pagina;
	}

	public Panel getPanel1()
	{
		return panel1;
	}

	public Panel getPanel2()
	{
		return panel2;
	}

	public Label getLabel1()
	{
		return label1;
	}

	public Label getLabel2()
	{
		return label2;
	}

	public Panel getPanel3()
	{
		return panel3;
	}

	public ScrollPane getScrollPane1()
	{
		return scrollPane1;
	}

	public TextFieldArquivo getTxtDa10idmcheque()
	{
		return txtDa10idmcheque;
	}

	public TextFieldString getTxtDa10numbco()
	{
		return txtDa10numbco;
	}

	public TextFieldString getTxtDa10agebco()
	{
		return txtDa10agebco;
	}

	public TextFieldString getTxtDa10ctabco()
	{
		return txtDa10ctabco;
	}

	public TextFieldInteger getTxtDa10livro()
	{
		return txtDa10livro;
	}

	public TextFieldInteger getTxtDa10pagina()
	{
		return txtDa10pagina;
	}

	public CheckBox getChkDa10bloq()
	{
		return chkDa10bloq;
	}

	public CheckBox getChkDa10disp()
	{
		return chkDa10disp;
	}

	public TextFieldDecimal getTxtDa10limite()
	{
		return txtDa10limite;
	}
	

	/**
	 * Reflects only the last exibirObjeto call; it is null before any display, or when the shown
	 * entity had no month-0 row.
	 */
	public Da101 getDa101SdoInicial()
	{
		return da101SdoInicial;
	}

	/**
	 * Returns the same field as getTxtCredito.
	 */
	public TextFieldDecimal getTxtCredor()
	{
		return txtCredito;
	}

	/**
	 * Returns the same field as getTxtDebito.
	 */
	public TextFieldDecimal getTxtDevedor()
	{
		return txtDebito;
	}

	public Spread getSprDa101s()
	{
		return sprDa101s;
	}

}
