/*
 * Dialog for maintaining the Eb04 entries that touch one Ab21 account within a date period. The
 * user picks the period and the account, and Mostrar loads the matching entries into the grid
 * through the DAO, keeping each Eb04 object in a hidden column. Alterar then moves every loaded
 * entry from the chosen account to a destination account, and Excluir deletes every row still in
 * the grid. Both hand the grid's Eb04 objects to SGC0505BO on a worker thread. Each load, deletion
 * or clear ends by recomputing the grid total through somarTotalLcto.
 */
package sam.cliente.swing.tarefas.sgc;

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
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sgc.SGC0505BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowAdapter;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowEvent;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaCheckBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.kernel.RootDAO;
import sam.dao.sgc.Eb04DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.MultitecRuntimeException;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.Decimal;
import sam.vo.cgs.Ab21;
import sam.vo.sgc.Eb04;

/**
 * Lays the screen out with absolute bounds. It keeps the loaded Eb04 objects only inside the grid,
 * so Alterar and Excluir act on whatever rows the grid holds at the moment they are clicked.
 */
public class SGC0505 extends TelaProcesso {

	private Label label4;
	private TextFieldNavegacao nvgAb21ContaContabil;
	private Label lblAb21ContaContabil;
	private Button btnMostrar;
	private Panel panel17;
	private ScrollPane scrollPane4;
	private Spread sprLancamentos;
	private Label label5;
	private Label label8;
	private TextFieldDecimal txtTotalLdto;
	private Label label12;
	private Panel panel5;
	private Label label7;
	private TextFieldNavegacao nvgAb21ContaContabilDestino;
	private Label lblAb21ContaContabilDestino;
	private Button btnAlterar;
	private TextFieldNavegacao nvgAb21ReduzidoDestino;
	private Button btnExcluir;
	private Panel panel4;
	private Label label2;
	private TextFieldData txtPeriodoInicial;
	private Label label3;
	private TextFieldData txtPeriodoFinal;
	private TextFieldNavegacao nvgAb21Reduzido;
	
	private ControleDeNavegacao controleAb21CtaContabil;
	private ControleDeNavegacao controleAb21CtaContabilDestino;
	
	/**
	 * Ids of Eb04 rows removed from the grid through the spread's own row deletion. The set stays
	 * null until the first such deletion and is then created lazily by the row listener.
	 */
	private Set<Long> idsDeletar;
	/**
	 * Obtained from RootDAO's factory at the end of initComponents and used only by Mostrar to
	 * query entries by period and account.
	 */
	private Eb04DAO eb04Dao; 
	
	/**
	 * Builds every component inside initComponents. The period defaults are filled later, in
	 * windowLoad.
	 */
	public SGC0505(final Frame owner) {
		super(owner);
		setTitle("SGC0505 - Manuten\u00e7\u00e3o de " + "Lan\u00e7amentos");
		initComponents();
	}
	
	/**
	 * Creates the components, places them with null layouts and fixed pixel bounds, and then binds
	 * the account fields and grid columns. Because the layouts are null, moving a component means
	 * editing its setBounds numbers, and the size blocks below derive each panel's preferred size
	 * from those bounds.
	 */
	private void initComponents() {
		this.label4 = new Label();
		this.nvgAb21ContaContabil = new TextFieldNavegacao();
		this.lblAb21ContaContabil = new Label();
		this.btnMostrar = new Button();
		this.panel17 = new Panel();
		this.scrollPane4 = new ScrollPane();
		this.sprLancamentos = new Spread();
		this.label5 = new Label();
		this.label8 = new Label();
		this.txtTotalLdto = new TextFieldDecimal();
		this.label12 = new Label();
		this.panel5 = new Panel();
		this.label7 = new Label();
		this.nvgAb21ContaContabilDestino = new TextFieldNavegacao();
		this.lblAb21ContaContabilDestino = new Label();
		this.btnAlterar = new Button();
		this.nvgAb21ReduzidoDestino = new TextFieldNavegacao();
		this.btnExcluir = new Button();
		this.panel4 = new Panel();
		this.label2 = new Label();
		this.txtPeriodoInicial = new TextFieldData();
		this.label3 = new Label();
		this.txtPeriodoFinal = new TextFieldData();
		this.nvgAb21Reduzido = new TextFieldNavegacao();
		
		final Container contentPane = getContentPane();
		// With a null layout nothing is placed automatically, so every component added to this
		// pane needs its own setBounds call.
		contentPane.setLayout(null);
		this.label4.setText("Conta Cont\u00e1bil");
		contentPane.add(this.label4);
		this.label4.setBounds(new Rectangle(new Point(167, 30), this.label4.getPreferredSize()));
		this.nvgAb21ContaContabil.setMaxLength(11);
		contentPane.add(this.nvgAb21ContaContabil);
		this.nvgAb21ContaContabil.setBounds(241, 48, 109, 20);
		this.lblAb21ContaContabil.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(this.lblAb21ContaContabil);
		this.lblAb21ContaContabil.setBounds(351, 48, 390, 20);
		this.btnMostrar.setText("Mostrar");
		this.btnMostrar.setMnemonic('M');
		this.btnMostrar.addActionListener(new ActionListener() {
			public void actionPerformed(final ActionEvent evt) {
				btnMostrarActionPerformed(evt);
			}
		});
		contentPane.add(this.btnMostrar);
		this.btnMostrar.setBounds(750, 41, 120, 28);
		this.panel17.setBorder(new TitledBorder(null, "Lan\u00e7amentos", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
		this.panel17.setLayout(null);
		this.sprLancamentos.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		this.sprLancamentos.addMouseListener(new MouseAdapter() {
			public void mouseClicked(final MouseEvent evt) {
				sprLancamentosMouseClicked(evt);
			}
		});
		this.sprLancamentos.addKeyListener(new KeyAdapter() {
			public void keyPressed(final KeyEvent evt) {
				sprLancamentosKeyPressed(evt);
			}
		});
		this.scrollPane4.setViewportView(this.sprLancamentos);
		this.panel17.add(this.scrollPane4);
		this.scrollPane4.setBounds(3, 15, 981, 434);
		
		this.label5.setText("<html><b>D\u00ea um duplo clique para acessar o lan\u00e7amento desejado.</b></html>");
		this.panel17.add(this.label5);
		this.label5.setBounds(new Rectangle(new Point(5, 456), this.label5.getPreferredSize()));
		this.label8.setText("Total dos Lan\u00e7amentos");
		this.panel17.add(this.label8);
		this.label8.setBounds(new Rectangle(new Point(748, 457), this.label8.getPreferredSize()));
		this.panel17.add(this.txtTotalLdto);
		this.txtTotalLdto.setBounds(864, 451, 120, this.txtTotalLdto.getPreferredSize().height);
		this.label12.setText("<html>Para totalizar os lan\u00e7amentos selecionados tecle: <b> [T]</html>");
		this.panel17.add(this.label12);
		this.label12.setBounds(380, 456, 283, 14);
		{
			// The panel's preferred and minimum size is the furthest right and bottom edge of any
			// child, plus the panel's right and bottom insets. For example, scrollPane4 at x 3
			// with width 981 ends at 984, so the width becomes 984 plus the right inset unless
			// another child reaches further.
			final Dimension size = new Dimension();
			for (int i = 0; i < this.panel17.getComponentCount(); i++) {
				final Rectangle bounds = this.panel17.getComponent(i).getBounds();
				size.width = Math.max(bounds.x + bounds.width, size.width);
				size.height = Math.max(bounds.y + bounds.height, size.height);
			}
			final Insets insets = this.panel17.getInsets();
			size.width += insets.right;
			size.height += insets.bottom;
			this.panel17.setMinimumSize(size);
			this.panel17.setPreferredSize(size);
		}
		contentPane.add(this.panel17);
		this.panel17.setBounds(0, 74, 988, 475);
		
		this.panel5.setBorder(new TitledBorder(null, "Alterar Contas", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
		this.panel5.setLayout(null);
		this.label7.setText("Destino");
		this.panel5.add(this.label7);
		this.label7.setBounds(new Rectangle(new Point(5, 22), this.label7.getPreferredSize()));

		this.nvgAb21ContaContabilDestino.setMaxLength(11);
		this.panel5.add(this.nvgAb21ContaContabilDestino);
		this.nvgAb21ContaContabilDestino.setBounds(121, 16, 109, 20);
		this.lblAb21ContaContabilDestino.setBorder(new BevelBorder(BevelBorder.LOWERED));
		this.panel5.add(this.lblAb21ContaContabilDestino);
		this.lblAb21ContaContabilDestino.setBounds(232, 16, 390, 20);
		this.btnAlterar.setText("Alterar");
		this.btnAlterar.setMnemonic('A');
		this.btnAlterar.addActionListener(new ActionListener() {
			public void actionPerformed(final ActionEvent evt) {
				btnAlterarActionPerformed(evt);
			}
		});
		this.panel5.add(this.btnAlterar);
		this.btnAlterar.setBounds(626, 12, 120, 28);
		this.nvgAb21ReduzidoDestino.setMaxLength(6);
		this.panel5.add(this.nvgAb21ReduzidoDestino);
		this.nvgAb21ReduzidoDestino.setBounds(47, 16, 73, 20);
		{
			// Same extent calculation as for panel17, applied to the Alterar Contas panel.
			final Dimension size = new Dimension();
			for (int i = 0; i < this.panel5.getComponentCount(); i++) {
				final Rectangle bounds = this.panel5.getComponent(i).getBounds();
				size.width = Math.max(bounds.x + bounds.width, size.width);
				size.height = Math.max(bounds.y + bounds.height, size.height);
			}
			final Insets insets = this.panel5.getInsets();
			size.width += insets.right;
			size.height += insets.bottom;
			this.panel5.setMinimumSize(size);
			this.panel5.setPreferredSize(size);
		}
		contentPane.add(this.panel5);
		this.panel5.setBounds(0, 552, 751, 45);
		this.btnExcluir.setText("Excluir Lan\u00e7amentos");
		this.btnExcluir.setMnemonic('E');
		this.btnExcluir.addActionListener(new ActionListener() {
			public void actionPerformed(final ActionEvent evt) {
				btnExcluirActionPerformed(evt);
			}
		});
		contentPane.add(this.btnExcluir);
		this.btnExcluir.setBounds(866, 564, 120, 28);
		this.panel4.setBorder(new TitledBorder(null, "Per\u00edodo dos Lan\u00e7amentos", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
		this.panel4.setLayout(null);
		this.label2.setText("Inicial");
		this.panel4.add(this.label2);
		this.label2.setBounds(new Rectangle(new Point(8, 22), this.label2.getPreferredSize()));
		this.txtPeriodoInicial.addFocusListener(new FocusAdapter() {
			public void focusLost(final FocusEvent evt) {
				txtPeriodoInicialFocusLost(evt);
			}
		});
		this.panel4.add(this.txtPeriodoInicial);
		this.txtPeriodoInicial.setBounds(48, 15, 102, this.txtPeriodoInicial.getPreferredSize().height);
		this.label3.setText("Final");
		this.panel4.add(this.label3);
		this.label3.setBounds(new Rectangle(new Point(8, 49), this.label3.getPreferredSize()));
		this.txtPeriodoFinal.addFocusListener(new FocusAdapter() {
			public void focusLost(final FocusEvent evt) {
				txtPeriodoFinalFocusLost(evt);
			}
		});
		this.panel4.add(this.txtPeriodoFinal);
		this.txtPeriodoFinal.setBounds(48, 42, 102, 21);
		{
			// Same extent calculation, applied to the period panel.
			final Dimension size = new Dimension();
			for (int i = 0; i < this.panel4.getComponentCount(); i++) {
				final Rectangle bounds = this.panel4.getComponent(i).getBounds();
				size.width = Math.max(bounds.x + bounds.width, size.width);
				size.height = Math.max(bounds.y + bounds.height, size.height);
			}
			final Insets insets = this.panel4.getInsets();
			size.width += insets.right;
			size.height += insets.bottom;
			this.panel4.setMinimumSize(size);
			this.panel4.setPreferredSize(size);
		}
		contentPane.add(this.panel4);
		this.panel4.setBounds(0, 1, 162, 69);
		this.nvgAb21Reduzido.setMaxLength(6);
		contentPane.add(this.nvgAb21Reduzido);
		this.nvgAb21Reduzido.setBounds(167, 48, 73, 20);
		{
			// The content pane's size is computed the same way over its direct children. This must
			// run before pack so that pack sizes the window from these bounds.
			final Dimension size = new Dimension();
			for (int i = 0; i < contentPane.getComponentCount(); i++) {
				final Rectangle bounds = contentPane.getComponent(i).getBounds();
				size.width = Math.max(bounds.x + bounds.width, size.width);
				size.height = Math.max(bounds.y + bounds.height, size.height);
			}
			final Insets insets = contentPane.getInsets();
			size.width += insets.right;
			size.height += insets.bottom;
			contentPane.setMinimumSize(size);
			contentPane.setPreferredSize(size);
		}
		pack();
		// Centres the dialog on its owner frame. This runs after pack, so the final window size is
		// already known.
		setLocationRelativeTo(getOwner());

		this.eb04Dao = RootDAO.factory.getEb04DAO();
		this.txtPeriodoInicial.setPattern(0);
		this.txtPeriodoInicial.setExibeDefault(true);
		this.txtPeriodoFinal.setPattern(0);
		this.txtPeriodoFinal.setExibeDefault(true);
		// These plain integer fields are replaced further down by bounded TextFieldInteger
		// instances before the fields are registered with their navigation controls.
		this.nvgAb21Reduzido.setTextField(new TextFieldInteger(false, false));
		this.nvgAb21ReduzidoDestino.setTextField(new TextFieldInteger(false, false));

		// Binds the source account's code field, reduced-number field and name label to the Ab21
		// properties ab21codigo, ab21reduzido and ab21nome. getObjeto on this control is later
		// read as the chosen source account.
		this.controleAb21CtaContabil = new ControleDeNavegacao(Ab21.class);
		this.controleAb21CtaContabil.adicionaComponente(this.nvgAb21ContaContabil, "ab21codigo");
		// The range 0 to 999999 matches the six-character limit set on this field.
		this.nvgAb21Reduzido.setTextField(new TextFieldInteger(false, false, true, 0L, 999999L));
		this.controleAb21CtaContabil.adicionaComponente(this.nvgAb21Reduzido, "ab21reduzido");
		this.controleAb21CtaContabil.adicionaComponente(this.lblAb21ContaContabil, "ab21nome");

		// Column names double as lookup keys for setValueAt, getValueAt and getValorDecimal
		// throughout this class. Renaming a column here means changing every string that refers to
		// it.
		this.sprLancamentos.adicionaColuna(new ColunaData().setNome("Data").setLarguraTexto(11).setEditavel(false));
		this.sprLancamentos.adicionaColuna(new ColunaString().setNome("D\u00e9bito").setLarguraTexto(35).setEditavel(false));
		this.sprLancamentos.adicionaColuna(new ColunaString().setNome("Cr\u00e9dito").setLarguraTexto(35).setEditavel(false));
		this.sprLancamentos.adicionaColuna(new ColunaDecimal().setNome("Valor").setLarguraTexto(18).setEditavel(false));
		this.sprLancamentos.adicionaColuna(new ColunaString().setNome("Documento").setLarguraTexto(10).setEditavel(false));
		this.sprLancamentos.adicionaColuna(new ColunaInteger(true).setNome("N\u00ba Doc.").setLarguraTexto(9).setEditavel(false));
		this.sprLancamentos.adicionaColuna(new ColunaString().setNome("S\u00e9rie").setLarguraTexto(4).setEditavel(false));
		this.sprLancamentos.adicionaColuna(new ColunaData().setNome("Data Doc.").setLarguraTexto(10).setEditavel(false));
		this.sprLancamentos.adicionaColuna(new ColunaString().setNome("Emitente").setLarguraTexto(50).setEditavel(false));
		this.sprLancamentos.adicionaColuna(new ColunaString().setNome("Lote").setLarguraTexto(10).setEditavel(false));
		this.sprLancamentos.adicionaColuna(new ColunaCheckBox(false).setNome("Conc. D\u00e9b.").setLarguraTexto(8).setEditavel(false));
		this.sprLancamentos.adicionaColuna(new ColunaCheckBox(false).setNome("Conc. Cr\u00e9d.").setLarguraTexto(8).setEditavel(false));
		this.sprLancamentos.adicionaColuna(new ColunaInteger().setNome("CI").setLarguraTexto(2).setEditavel(false));
		this.sprLancamentos.adicionaColuna(new ColunaString().setNome("Hist\u00f3rico").setLarguraTexto(150).setEditavel(false));
		// The hidden idDebito and idCredito columns hold the Ab21 ids of the entry's debit and
		// credit accounts. Alterar compares them with the source account to decide which side of
		// each entry to replace.
		this.sprLancamentos.adicionaColuna(new ColunaInteger(true).setNome("idDebito").setVisivel(false));
		this.sprLancamentos.adicionaColuna(new ColunaInteger(true).setNome("idCredito").setVisivel(false));
		// Holds the Eb04 object behind each row. The double-click handler, Alterar, Excluir and
		// the row deletion listener all read the entry back from this column.
		this.sprLancamentos.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		// With inclusion turned off, rows can only be added in code, by the load in Mostrar.
		this.sprLancamentos.setPermiteInclusao(false);
		this.sprLancamentos.configuraSpread();
		this.sprLancamentos.addSpreadRowListner(new SpreadRowAdapter() {
			// Before the spread removes a row, this hook records the row's Eb04 id in idsDeletar,
			// creating the set on first use. Rows whose Instancia cell is null are skipped.
			@Override
			public boolean deleteRow(final SpreadRowEvent spreadEvent) {
				final int row = spreadEvent.getRow();
				final Eb04 eb04 = (Eb04)SGC0505.this.sprLancamentos.getValueAt(row, "Instancia");
				if (eb04 != null) {
					if (SGC0505.this.idsDeletar == null) {
						SGC0505.this.idsDeletar = new HashSet<Long>();
					}
					SGC0505.this.idsDeletar.add(eb04.getEb04id());
				}
				// Returning true lets the deletion go ahead in every case.
				return true;
			}
			// After a row is gone, the total field is recomputed over the remaining rows so that
			// it matches the grid.
			@Override
			public void rowDeleted() {
				super.rowDeleted();
				SGC0505.this.somarTotalLcto();
			}
		});
		this.nvgAb21ReduzidoDestino.setTextField(new TextFieldInteger(false, false));
		// Second navigation control, for the destination account, bound to the same three Ab21
		// properties. Alterar reads the destination account from it.
		this.controleAb21CtaContabilDestino = new ControleDeNavegacao(Ab21.class);
		this.controleAb21CtaContabilDestino.adicionaComponente(this.nvgAb21ContaContabilDestino, "ab21codigo");
		this.nvgAb21ReduzidoDestino.setTextField(new TextFieldInteger(false, false, true, 0L, 999999L));
		this.controleAb21CtaContabilDestino.adicionaComponente(this.nvgAb21ReduzidoDestino, "ab21reduzido");
		this.controleAb21CtaContabilDestino.adicionaComponente(this.lblAb21ContaContabilDestino, "ab21nome");
		
		super.setComponenteFocoInicial(this.txtPeriodoInicial);
		// Tab order runs from the period to the source account, Mostrar, the grid, the destination
		// account, Alterar and Excluir.
		super.setFocusOrder(this.txtPeriodoInicial, this.txtPeriodoFinal, this.nvgAb21Reduzido, this.nvgAb21ContaContabil, this.btnMostrar, this.sprLancamentos, this.nvgAb21ContaContabilDestino, this.btnAlterar, this.btnExcluir);
	}

	/**
	 * Disables the total field so it only shows the computed sum. It also defaults the period to
	 * the whole current year: January 1 through December 31. Any failure is reported and the
	 * dialog is closed.
	 */
	@Override
	protected void windowLoad() {
		try {
			this.txtTotalLdto.setHabilitado(false);
			final Calendar cal = new GregorianCalendar();
			cal.add(Calendar.YEAR, 0);
			// Sets the date to January 1 of the current year, since month index 0 is January. The
			// time of day of the current moment is kept.
			cal.set(cal.get(Calendar.YEAR), 0, 1);
			this.txtPeriodoInicial.setValor(cal.getTime());
			// Adding 11 months to January gives December (month index 11). The next line moves to
			// that month's actual last day, 31.
			cal.add(Calendar.MONTH, 11);
			cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
			this.txtPeriodoFinal.setValor(cal.getTime());
		} catch (final Exception e) {
			TelaErro.trataErro(e, "Erro ao carregar Lan\u00e7amentos.");
			super.dispose();
		}
	}
	
	/**
	 * Refuses to load without both dates and a selected source account. Otherwise it clears the
	 * grid and fills it on a worker thread, and a success message appears only when the worker
	 * returns true.
	 */
	private void btnMostrarActionPerformed(final ActionEvent evt) {
		if (this.txtPeriodoInicial.getValorDate() == null || this.txtPeriodoFinal.getValorDate() == null) {
			Mensagem.exibirMensagem("Necess\u00e1rio informar um per\u00edodo para os lan\u00e7amentos.", TipoMensagem.WARNING);
			return;
		}
		// getObjeto is null until the navigation control has resolved an Ab21 from the reduced
		// number or code fields.
		if (this.controleAb21CtaContabil.getObjeto() == null) {
			Mensagem.exibirMensagem("Nenhuma conta cont\u00e1bil foi informada.", TipoMensagem.WARNING);
			this.nvgAb21Reduzido.requestFocus();
			return;
		}
		
		try {
			// Clearing the grid first means row indexes in the loop start at 0, matching the
			// addRow calls one for one.
			this.sprLancamentos.apagarSpread();
			if (new MultitecSwingThread("Aguarde... ", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					final Ab21 ab21 = (Ab21)SGC0505.this.controleAb21CtaContabil.getObjeto();
					// The query uses the period dates and the id of the selected source account as
					// they stand when the worker runs.
					final List<Eb04> listEb04 = SGC0505.this.eb04Dao.findBetweenDataAndConta(SGC0505.this.txtPeriodoInicial.getValorDate(), SGC0505.this.txtPeriodoFinal.getValorDate(), ab21.getAb21id());
					if (listEb04 != null && listEb04.size() > 0) {
						// i tracks the index of the row just appended. It stays in step with
						// addRow because the grid started empty.
						int i = 0;
						for (final Eb04 eb04 : listEb04) {
							SGC0505.this.sprLancamentos.addRow();
							SGC0505.this.sprLancamentos.setValueAt(eb04.getEb04data(), i, "Data");
							// Debit and credit cells show the account code and name joined by " -
							// ". The raw ids go into the hidden columns below.
							SGC0505.this.sprLancamentos.setValueAt(eb04.getAb21ByEb04ctadeb().getAb21codigo()+" - "+eb04.getAb21ByEb04ctadeb().getAb21nome(), i, "D\u00e9bito");
							SGC0505.this.sprLancamentos.setValueAt(eb04.getAb21ByEb04ctacred().getAb21codigo()+" - "+eb04.getAb21ByEb04ctacred().getAb21nome(), i, "Cr\u00e9dito");
							SGC0505.this.sprLancamentos.setValueAt(eb04.getEb04valor(), i, "Valor");
							SGC0505.this.sprLancamentos.setValueAt(eb04.getEb04docnome(), i, "Documento");
							SGC0505.this.sprLancamentos.setValueAt(eb04.getEb04docnum(), i, "N\u00ba Doc.");
							SGC0505.this.sprLancamentos.setValueAt(eb04.getEb04docser(), i, "S\u00e9rie");
							SGC0505.this.sprLancamentos.setValueAt(eb04.getEb04docdata(), i, "Data Doc.");
							SGC0505.this.sprLancamentos.setValueAt(eb04.getEb04docemit(), i, "Emitente");
							SGC0505.this.sprLancamentos.setValueAt(eb04.getEb04lote(), i, "Lote");
							SGC0505.this.sprLancamentos.setValueAt(eb04.getEb04concdeb(), i, "Conc. D\u00e9b.");
							SGC0505.this.sprLancamentos.setValueAt(eb04.getEb04conccred(), i, "Conc. Cr\u00e9d.");
							SGC0505.this.sprLancamentos.setValueAt(eb04.getEb04ci(), i, "CI");
							SGC0505.this.sprLancamentos.setValueAt(eb04.getAb21ByEb04ctadeb().getAb21id(), i, "idDebito");
							SGC0505.this.sprLancamentos.setValueAt(eb04.getAb21ByEb04ctacred().getAb21id(), i, "idCredito");
							SGC0505.this.sprLancamentos.setValueAt(eb04.getEb04historico(), i, "Hist\u00f3rico");
							// Storing the entity itself lets later actions edit or delete the same
							// object without a second query.
							SGC0505.this.sprLancamentos.setValueAt(eb04, i, "Instancia");
							i++;
						}
						// The total is refreshed over the loaded rows.
						SGC0505.this.somarTotalLcto();
						return true;
					}
					// With no rows, the total resets to zero. Returning false suppresses the
					// success message in the caller.
					SGC0505.this.somarTotalLcto();
					Mensagem.exibirMensagem("Nenhum lan\u00e7amento encontrado.", TipoMensagem.INFORMATION);
					SGC0505.this.nvgAb21Reduzido.requestFocus();
					return false;
				}
			}.iniciaExecucao()) {
				// Reached only when the worker returned true, meaning at least one entry was
				// loaded.
				Mensagem.exibirMensagem("Lan\u00e7amentos exibidos com sucesso.");
			}
		} catch (final Exception e) {
			// Any exception from the worker or from clearing the grid is shown through TelaErro,
			// and the grid may be left partly filled.
			TelaErro.trataErro(e, "Erro ao carregar lan\u00e7amentos.");
		}
	}


	/**
	 * On a double click, the Eb04 of the selected row is opened in SGC0501. Afterwards the grid
	 * puts a Documento cell into edit mode, on the same row or on the last row if the grid now has
	 * fewer rows.
	 */
	private void sprLancamentosMouseClicked(final MouseEvent evt) {
		if (evt.getClickCount() == 2) {
			try {
				
			final int selectedRow = this.sprLancamentos.getSelectedRow();
			final Eb04 eb04 = (Eb04)this.sprLancamentos.getValueAt(selectedRow, "Instancia");
			if (eb04 != null) {
				new SGC0501(this, eb04).setVisible(true);
			}
			if (this.sprLancamentos.getRowCount() > 0) {
				// Clamps the row to the grid size. For example, with 4 rows left and selectedRow
				// 4, the row used is 3.
				final int row = (this.sprLancamentos.getRowCount() > selectedRow) ? selectedRow : this.sprLancamentos.getRowCount()-1;
				this.sprLancamentos.editarCelula(row, "Documento");
			}
			} catch (final Exception e) {
				TelaErro.trataErro(e, "Erro ao carregar tarefa - SGC0501.");
			}
		}
	}


	/**
	 * Pressing T sums the Valor column of the selected rows and shows the sum in a message. The
	 * total field is left unchanged.
	 */
	private void sprLancamentosKeyPressed(final KeyEvent evt) {
		if (evt.getKeyCode() == KeyEvent.VK_T) {
			try {
			if (this.sprLancamentos.getSelectedRows().length > 0) {
				// The sum is reassigned each step, so it starts from zero and accumulates. For
				// example, selected values 10.00 and 2.50 give 12.50.
				Decimal lcto = new Decimal(0);
				for (final int row : this.sprLancamentos.getSelectedRows()) {
					lcto = lcto.sum(this.sprLancamentos.getValorDecimal(row, "Valor"));
				}
				Mensagem.exibirMensagem("Total dos lan\u00e7amentos selecionados: "+lcto, TipoMensagem.INFORMATION);
			}
			} catch (final Exception e) {
				TelaErro.trataErro(e, "Erro ao totalizar lan\u00e7amentos.");
			}
		}
	}


	/**
	 * Moves the source account to the destination account on every loaded entry where the source
	 * account appears, on the debit side, the credit side or both. The changes are saved through
	 * SGC0505BO, and the grid is cleared on success.
	 */
	private void btnAlterarActionPerformed(final ActionEvent evt) {
		if (this.sprLancamentos.getRowCount() == 0) {
			Mensagem.exibirMensagem("N\u00e3o existem lan\u00e7amentos para serem alterados.", TipoMensagem.WARNING);
			return;
		}
		// The source account is read from its control at click time, not at load time.
		final Ab21 ab21Origem = (Ab21)this.controleAb21CtaContabil.getObjeto();
		final Ab21 ab21Destino = (Ab21)this.controleAb21CtaContabilDestino.getObjeto();
		// A destination account must be resolved, and its reduced number must not be 0. Either
		// check failing sends focus back to the destination field.
		if (ab21Destino == null) {
			Mensagem.exibirMensagem("Nenhuma conta destino foi informada.", TipoMensagem.WARNING);
			this.nvgAb21ReduzidoDestino.requestFocus();
			return;
		} else if (ab21Destino.getAb21reduzido() == 0) {
			Mensagem.exibirMensagem("A conta destino deve ser de 6\u00ba grau.", TipoMensagem.WARNING);
			this.nvgAb21ReduzidoDestino.requestFocus();
			return;
		}
		
		try {
			// The work runs on a MultitecSwingThread. Success is signalled by the true returned
			// from execucao.
			if (new MultitecSwingThread("Aguarde... Alterando Lan\u00e7amentos.", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					final SGC0505BO business = ProcessoMultitec.factory.getSGC0505BO();
					// Passes the worker's thread control to the business object before any save is
					// made.
					business.setControleThread(this.getControleThread());
					// A set, so an entry whose debit and credit both equal the source account is
					// sent once, with both sides replaced.
					final Set<Eb04> lcto = new HashSet<Eb04>();
					for (int i = 0; i < SGC0505.this.sprLancamentos.getRowCount(); i++) {
						final Eb04 eb04 = (Eb04)SGC0505.this.sprLancamentos.getValueAt(i, "Instancia");
						// Compares the source account's id with the hidden debit id of each row.
						// The Eb04 held in the grid is modified in place before it is saved.
						if (ab21Origem.getAb21id().equals(SGC0505.this.sprLancamentos.getValorLong(i, "idDebito"))) {
							eb04.setAb21ByEb04ctadeb(ab21Destino);
							lcto.add(eb04);
						}
						if (ab21Origem.getAb21id().equals(SGC0505.this.sprLancamentos.getValorLong(i, "idCredito"))) {
							eb04.setAb21ByEb04ctacred(ab21Destino);
							lcto.add(eb04);
						}
					}
					// Only entries where at least one side matched the source account are sent for
					// saving.
					business.gravarAlteracaoLancamentos(lcto);
					return true;
				}
				
			}.iniciaExecucao()) {
				// The grid is cleared rather than reloaded, so the user must press Mostrar to see
				// the altered entries.
				Mensagem.exibirMensagem("Altera\u00e7\u00e3o realizada com sucesso!");
				this.sprLancamentos.apagarSpread();
				this.somarTotalLcto();
			}
		} catch (final Exception e) {
			 TelaErro.trataErro(e, "Erro ao alterar lan\u00e7amentos.");
		}
	}

	/**
	 * Deletes every entry still in the grid, after an empty-grid check and a confirmation prompt.
	 * On success the grid is cleared and the total reset.
	 */
	private void btnExcluirActionPerformed(final ActionEvent evt) {
		if (this.sprLancamentos.getRowCount() == 0) {
			Mensagem.exibirMensagem("N\u00e3o existem lan\u00e7amentos para serem exclu\u00eddos.", TipoMensagem.WARNING);
			return;
		}
		// Only a NO_OPTION answer aborts. Any other answer continues to the deletion.
		if (Mensagem.exibirMensagem("Confirma exclus\u00e3o dos lan\u00e7amentos ?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
			return;
		}
		try {
			if (new MultitecSwingThread("Aguarde... Excluindo Lan\u00e7amentos.", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					final SGC0505BO business = ProcessoMultitec.factory.getSGC0505BO();
					business.setControleThread(this.getControleThread());
					final Set<Eb04> lcto = new HashSet<Eb04>();
					// Collects the Eb04 of every current row. Rows already removed from the grid
					// are not included.
					for (int i = 0; i < SGC0505.this.sprLancamentos.getRowCount(); i++) {
						final Eb04 eb04 = (Eb04)SGC0505.this.sprLancamentos.getValueAt(i, "Instancia");
						lcto.add(eb04);
					}
					// The whole set goes to the business object in one call.
					business.excluirLancamentos(lcto);
					return true;
				}
				
			}.iniciaExecucao()) {
				// After a successful deletion the grid is emptied and somarTotalLcto writes a zero
				// total.
				Mensagem.exibirMensagem("Exclus\u00e3o realizada com sucesso!");
				this.sprLancamentos.apagarSpread();
				this.somarTotalLcto();
			}
		} catch (final Exception e) {
			 TelaErro.trataErro(e, "Erro ao excluir lan\u00e7amentos.");
		}
	}

	/**
	 * When the start date loses focus, the end date is set to December 31 of the start date's
	 * year, replacing whatever end date was entered before.
	 */
	private void txtPeriodoInicialFocusLost(final FocusEvent evt) {
		final Calendar cal = new GregorianCalendar();
		cal.setTime(this.txtPeriodoInicial.getValorDate());
		// Month index 11 is December. The next line moves to its actual last day, 31.
		cal.set(Calendar.MONTH, 11);
		cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
		this.txtPeriodoFinal.setValor(cal.getTime());
	}


	/**
	 * When the end date loses focus and lies before the start date, a warning is shown and focus
	 * returns to the start date. Neither date is changed.
	 */
	private void txtPeriodoFinalFocusLost(final FocusEvent evt) {
		if (this.txtPeriodoFinal.getValorDate().compareTo(this.txtPeriodoInicial.getValorDate()) < 0) {
			Mensagem.exibirMensagem("O per\u00edodo final \u00e9 menor que o per\u00edodo inicial.", TipoMensagem.WARNING);
			this.txtPeriodoInicial.requestFocus();
			return;
		}
	}
	
	/**
	 * Sums the Valor column over every row and writes the result to the total field. An empty grid
	 * gives zero.
	 */
	private void somarTotalLcto() {
		try {
			Decimal lcto = new Decimal(0);
			for (int i = 0; i < this.sprLancamentos.getRowCount(); i++) {
				lcto = lcto.sum(this.sprLancamentos.getValorDecimal(i, "Valor"));
			}
			this.txtTotalLdto.setValor(lcto);
		} catch (final Exception e) {
			// Any failure while reading or writing values is rethrown unchecked, so callers such
			// as the row deletion listener need no try block.
			throw new MultitecRuntimeException("Erro ao somar valores dos lan\u00e7amentos.", e);
		}
	}
	
	/**
	 * The getters from here on each return their component field unchanged, giving other code
	 * access to the dialog's widgets.
	 */
	public Panel getPanel4() {
		return this.panel4;
	}
	
	public Panel getPanel5() {
		return this.panel5;
	}
	
	public Label getLabel2() {
		return this.label2;
	}
	
	public Label getLabel3() {
		return this.label3;
	}
	
	public TextFieldData getTxtPeriodoInicial() {
		return this.txtPeriodoInicial;
	}
	
	public TextFieldData getTxtPeriodoFinal() {
		return this.txtPeriodoFinal;
	}
	
	public Label getLabel4() {
		return this.label4;
	}
	
	public TextFieldNavegacao getNvgAb21ContaContabil() {
		return this.nvgAb21ContaContabil;
	}
	
	public Label getLblAb21ContaContabil() {
		return this.lblAb21ContaContabil;
	}
	
	public Button getBtnMostrar() {
		return this.btnMostrar;
	}
	
	public Panel getPanel17() {
		return this.panel17;
	}
	
	public ScrollPane getScrollPane4() {
		return this.scrollPane4;
	}
	
	public Label getLabel5() {
		return this.label5;
	}
	
	public Label getLabel8() {
		return this.label8;
	}
	
	public TextFieldDecimal getTxtTotalLdto() {
		return this.txtTotalLdto;
	}
	
	public Label getLabel7() {
		return this.label7;
	}
	
	public TextFieldNavegacao getNvgAb21ContaContabilDestino() {
		return this.nvgAb21ContaContabilDestino;
	}
	
	public Label getLblAb21ContaContabilDestino() {
		return this.lblAb21ContaContabilDestino;
	}
	
	public Button getBtnAlterar() {
		return this.btnAlterar;
	}
	
	public Button getBtnExcluir() {
		return this.btnExcluir;
	}
	
	public Spread getSprLancamentos() {
		return this.sprLancamentos;
	}
	
	public TextFieldNavegacao getNvgAb21ReduzidoDestino() {
		return this.nvgAb21ReduzidoDestino;
	}
	
	public TextFieldNavegacao getNvgAb21Reduzido() {
		return this.nvgAb21Reduzido;
	}
	
}
