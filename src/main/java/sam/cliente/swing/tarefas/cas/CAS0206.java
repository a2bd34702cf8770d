/*
 * A Swing screen that lists log entries filtered by a user range, a date range and a task-name
 * range, colors each row by its access-type code, and deletes the entries the user checks.
 * initComponents lays out every widget at fixed coordinates, defines the grid columns and binds
 * each navigation field to a controller. windowLoad then fills default bounds. Consultar asks
 * Aa35DAO for matching entries, enriches each one with a user name from Aa30DAO and a program
 * description from Aa25DAO, and stores the Aa35 object itself in a column for coloring. Excluir
 * gathers the hidden Id of each checked row, hands the list to CAS0206BO inside a
 * MultitecSwingThread, and then re-runs the query; all methods share the grid through its column
 * names.
 */
package sam.cliente.swing.tarefas.cas;

import br.com.multitec.utils.StringUtils;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

import sam.business.cas.CAS0206BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.SpreadOrderAdapter;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaCheckBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaHora;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.dao.cas.Aa25DAO;
import sam.dao.cas.Aa30DAO;
import sam.dao.cas.Aa35DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.cas.Aa25;
import sam.vo.cas.Aa30;
import sam.vo.cas.Aa35;

/**
 * Runs as a TelaProcesso dialog whose windowLoad hook sets the filter defaults after the
 * components built by the constructor exist.
 */
public class CAS0206 extends TelaProcesso {

	
	private CheckBox chkSelecionarTodos;
	private Panel panel2;
	private Label label6;
	private TextFieldNavegacao nvgAa30user0;
	private Label label7;
	private TextFieldNavegacao nvgAa30user1;
	private Panel panel3;
	private Label label8;
	private TextFieldData txtData0;
	private Label label9;
	private TextFieldData txtData1;
	private Panel panel4;
	private Label label10;
	private TextFieldNavegacao nvgAa25nome0;
	private Label label11;
	private TextFieldNavegacao nvgAa25nome1;
	private Panel panel1;
	private Label label1;
	private Label label2;
	private Label label3;
	private Label label4;
	private Label label5;
	private Label lblCorAplicativos;
	private Label lblCorFormularios;
	private Label lblCorAlteracao;
	private Label lblCorExclusao;
	private Label lblCorAlteracao2;
	private ScrollPane scrollPane1;
	private Spread sprLancamentos;
	private Button btnExcluir;
	private Button btnConsultar;
	/**
	 * Controllers for the user filter; the 0 and 1 suffixes mark the initial and final bound, each
	 * controller bound to one field and the Aa30 attribute aa30user.
	 */
	private ControleDeNavegacao controleNvgAa30Dao0;
	private ControleDeNavegacao controleNvgAa30Dao1;

	/**
	 * Controllers for the task filter, bound the same way to Aa25 and its aa25nome attribute.
	 */
	private ControleDeNavegacao controleNvgAa25Dao0;
	private ControleDeNavegacao controleNvgAa25Dao1;
	/**
	 * DAOs taken from RootDAO.factory near the end of initComponents; they are null before that
	 * call.
	 */
	private Aa25DAO aa25Dao;
	private Aa30DAO aa30Dao;
	private Aa35DAO aa35Dao;

	
	/**
	 * initComponents must run first because it creates every widget; the later setBounds replaces
	 * both the size pack() computed and the location set relative to the owner, leaving a 1024x768
	 * window at 100,100.
	 */
	public CAS0206(Frame parent) {
		super(parent);
		setTitle("CAS0206 - Monitoramento de Log por usu\u00e1rio");
		initComponents();
		setBounds(100, 100, 1024, 768);
	}

	/**
	 * Builds and places every widget, then the DAOs, grid columns, sort hook, navigation
	 * controllers and focus order; the grid columns must exist before any query fills rows by
	 * column name.
	 */
	protected void initComponents() {

		chkSelecionarTodos = new CheckBox();
		panel2 = new Panel();
		label6 = new Label();
		nvgAa30user0 = new TextFieldNavegacao();
		label7 = new Label();
		nvgAa30user1 = new TextFieldNavegacao();
		panel3 = new Panel();
		label8 = new Label();
		txtData0 = new TextFieldData();
		label9 = new Label();
		txtData1 = new TextFieldData();
		panel4 = new Panel();
		label10 = new Label();
		nvgAa25nome0 = new TextFieldNavegacao();
		label11 = new Label();
		nvgAa25nome1 = new TextFieldNavegacao();
		panel1 = new Panel();
		label1 = new Label();
		label2 = new Label();
		label3 = new Label();
		label4 = new Label();
		label5 = new Label();
		lblCorAplicativos = new Label();
		lblCorFormularios = new Label();
		lblCorAlteracao = new Label();
		lblCorExclusao = new Label();
		lblCorAlteracao2 = new Label();
		scrollPane1 = new ScrollPane();
		sprLancamentos = new Spread();
		btnExcluir = new Button();
		btnConsultar = new Button();

		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout nothing is sized automatically, so every child added below needs its
		// own setBounds or it stays zero-sized and invisible.
		contentPane.setLayout(null);

		//---- chkSelecionarTodos ----
		chkSelecionarTodos.setText("Selecionar todos os registros");
		chkSelecionarTodos.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				chkSelecionarTodosActionPerformed(e);
			}
		});
		contentPane.add(chkSelecionarTodos);
		chkSelecionarTodos.setBounds(5, 70, 156, 18);

		//======== panel2 ========
		{
			panel2.setBorder(new TitledBorder("Usu\u00e1rio"));
			panel2.setLayout(null);

			//---- label6 ----
			label6.setText("Inicial");
			panel2.add(label6);
			label6.setBounds(11, 18, 28, 20);

			//---- nvgAa30user0 ----
			nvgAa30user0.setMaxLength(10);
			panel2.add(nvgAa30user0);
			nvgAa30user0.setBounds(40, 18, 102, 20);

			//---- label7 ----
			label7.setText("Final");
			panel2.add(label7);
			label7.setBounds(11, 43, 28, 20);

			//---- nvgAa30user1 ----
			nvgAa30user1.setMaxLength(10);
			panel2.add(nvgAa30user1);
			nvgAa30user1.setBounds(40, 43, 102, 20);

			{
				// compute preferred size
				Dimension preferredSize = new Dimension();
				// The preferred size is the farthest right and bottom edge of any child, plus the
				// right and bottom insets: here label6 and label7 end at 11+28=39, the text fields
				// at 40+102=142 wide and 43+20=63 tall, so the size is 142 by 63 plus the border
				// insets.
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
		contentPane.add(panel2);
		panel2.setBounds(5, 0, 151, 70);

		//======== panel3 ========
		{
			panel3.setBorder(new TitledBorder("Data"));
			panel3.setLayout(null);

			//---- label8 ----
			label8.setText("Inicial");
			panel3.add(label8);
			label8.setBounds(11, 17, 30, 20);
			panel3.add(txtData0);
			txtData0.setBounds(41, 17, 100, 20);

			//---- label9 ----
			label9.setText("Final");
			panel3.add(label9);
			label9.setBounds(11, 42, 30, 20);
			panel3.add(txtData1);
			txtData1.setBounds(41, 42, 100, 20);

			{
				// compute preferred size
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
		contentPane.add(panel3);
		panel3.setBounds(157, 0, 150, 70);

		//======== panel4 ========
		{
			panel4.setBorder(new TitledBorder("Tarefa"));
			panel4.setLayout(null);

			//---- label10 ----
			label10.setText("Inicial");
			panel4.add(label10);
			label10.setBounds(12, 17, 29, 20);

			//---- nvgAa25nome0 ----
			nvgAa25nome0.setMaxLength(100);
			panel4.add(nvgAa25nome0);
			nvgAa25nome0.setBounds(41, 17, 314, 20);

			//---- label11 ----
			label11.setText("Final");
			panel4.add(label11);
			label11.setBounds(12, 42, 29, 20);

			//---- nvgAa25nome1 ----
			nvgAa25nome1.setMaxLength(100);
			panel4.add(nvgAa25nome1);
			nvgAa25nome1.setBounds(41, 42, 314, 20);

			{
				// compute preferred size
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
		contentPane.add(panel4);
		panel4.setBounds(307, 0, 363, 70);

		//======== panel1 ========
		{
			panel1.setBorder(new TitledBorder("Legendas"));
			// setEnabled(false) applies to the panel itself; in Swing it does not switch off the
			// labels added to it.
			panel1.setEnabled(false);
			panel1.setLayout(null);

			//---- label1 ----
			label1.setText("Entrada da tarefa");
			panel1.add(label1);
			label1.setBounds(31, 18, label1.getPreferredSize().width, 16);

			//---- label2 ----
			label2.setText("Sa\u00edda da tarefa");
			panel1.add(label2);
			label2.setBounds(190, 18, 81, 16);

			//---- label3 ----
			label3.setText("Inclus\u00e3o");
			panel1.add(label3);
			label3.setBounds(341, 18, label3.getPreferredSize().width, 16);

			//---- label4 ----
			label4.setText("Altera\u00e7\u00e3o");
			panel1.add(label4);
			label4.setBounds(467, 18, 49, 16);

			//---- label5 ----
			label5.setText("Exclus\u00e3o");
			panel1.add(label5);
			label5.setBounds(591, 18, label5.getPreferredSize().width, 16);

			//---- lblCorAplicativos ----
			lblCorAplicativos.setBorder(new LineBorder(Color.white));
			lblCorAplicativos.setBackground(Color.white);
			panel1.add(lblCorAplicativos);
			lblCorAplicativos.setBounds(13, 19, 15, 15);

			//---- lblCorFormularios ----
			lblCorFormularios.setBorder(new LineBorder(Color.blue));
			lblCorFormularios.setBackground(Color.blue);
			panel1.add(lblCorFormularios);
			lblCorFormularios.setBounds(172, 19, 15, 15);

			//---- lblCorAlteracao ----
			lblCorAlteracao.setBorder(new LineBorder(Color.yellow));
			lblCorAlteracao.setBackground(Color.yellow);
			panel1.add(lblCorAlteracao);
			lblCorAlteracao.setBounds(449, 19, 15, 15);

			//---- lblCorExclusao ----
			lblCorExclusao.setBorder(new LineBorder(Color.red));
			lblCorExclusao.setBackground(Color.red);
			panel1.add(lblCorExclusao);
			lblCorExclusao.setBounds(573, 19, 15, 15);

			//---- lblCorAlteracao2 ----
			lblCorAlteracao2.setBorder(new LineBorder(Color.green));
			lblCorAlteracao2.setBackground(Color.green);
			panel1.add(lblCorAlteracao2);
			lblCorAlteracao2.setBounds(321, 19, 15, 15);

			{
				// compute preferred size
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
		contentPane.add(panel1);
		panel1.setBounds(4, 635, 657, 42);

		//======== scrollPane1 ========
		{
			scrollPane1.setAutoscrolls(true);

			//---- sprLancamentos ----
			sprLancamentos.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			// Users cannot add or remove grid rows themselves; rows come only from addRow in the
			// query, and removal happens through the Excluir button and a fresh query.
			sprLancamentos.setPermiteExclusao(false);
			sprLancamentos.setPermiteInclusao(false);
			scrollPane1.setViewportView(sprLancamentos);
		}
		contentPane.add(scrollPane1);
		scrollPane1.setBounds(5, 89, 1006, 546);

		//---- btnExcluir ----
		btnExcluir.setText("Excluir");
		btnExcluir.setMnemonic('E');
		btnExcluir.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnExcluirActionPerformed(e);
			}
		});
		contentPane.add(btnExcluir);
		btnExcluir.setBounds(924, 43, 82, 27);

		//---- btnConsultar ----
		btnConsultar.setText("Consultar");
		btnConsultar.setMnemonic('C');
		btnConsultar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnConsultarActionPerformed(e);
			}
		});
		contentPane.add(btnConsultar);
		btnConsultar.setBounds(829, 43, 82, 27);

		{
			// compute preferred size
			Dimension preferredSize = new Dimension();
			// The same farthest-edge rule for the whole window: the grid ends at x 5+1006=1011 and
			// the legend at y 635+42=677, so pack() sizes the content to about 1011 by 677 plus
			// insets.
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
		setLocationRelativeTo(getOwner());
		
		// These replace the mnemonics set earlier, so Alt+O triggers Consultar and Alt+X triggers
		// Excluir, not C and E.
		btnConsultar.setMnemonic((int) 'O');
		btnExcluir.setMnemonic((int) 'X');
		
		aa25Dao = RootDAO.factory.getAa25DAO();
		aa35Dao = RootDAO.factory.getAa35DAO();
		aa30Dao = RootDAO.factory.getAa30DAO();
		
		// The column names given here are the keys every later getValueAt, setValueAt and getValor
		// call uses, so renaming one means changing each of those string references; "Id" is
		// hidden and feeds the deletion, "Instancia" carries the Aa35 object that row coloring
		// reads.
		sprLancamentos.adicionaColuna(new ColunaCheckBox(false).setNome("Excluir").setLarguraTexto(7));
		sprLancamentos.adicionaColuna(new ColunaString().setNome("Usuário").setLarguraTexto(10).setEditavel(false));
		sprLancamentos.adicionaColuna(new ColunaData().setNome("Data").setLarguraTexto(10).setEditavel(false));
		sprLancamentos.adicionaColuna(new ColunaHora().setNome("Hora").setLarguraTexto(6).setEditavel(false));
		sprLancamentos.adicionaColuna(new ColunaString().setNome("Programa").setLarguraTexto(30).setEditavel(false));
		sprLancamentos.adicionaColuna(new ColunaString().setNome("Informações Adicionais").setLarguraTexto(500).setEditavel(false));
		sprLancamentos.adicionaColuna(new ColunaInteger(true).setNome("Id").setVisivel(false));
		sprLancamentos.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		
		sprLancamentos.configuraSpread();

		// Colors are set per row index, so after the user sorts a column the rows are recolored
		// from each row's own Instancia value to keep colors with their data.
		sprLancamentos.addSpreadOrderAdapter(new SpreadOrderAdapter() {
			
			@Override
			public void posOrder(int coluna) {
				colorirLinhaSpread();
			}
		});
		
		controleNvgAa25Dao0 = new ControleDeNavegacao(Aa25.class);
		controleNvgAa25Dao0.adicionaComponente(nvgAa25nome0, "aa25nome");
		controleNvgAa25Dao1 = new ControleDeNavegacao(Aa25.class);
		controleNvgAa25Dao1.adicionaComponente(nvgAa25nome1, "aa25nome");
		
		controleNvgAa30Dao0 = new ControleDeNavegacao(Aa30.class);
		controleNvgAa30Dao0.adicionaComponente(nvgAa30user0, "aa30user");
		controleNvgAa30Dao1 = new ControleDeNavegacao(Aa30.class);
		controleNvgAa30Dao1.adicionaComponente(nvgAa30user1, "aa30user");
		
		super.setComponenteFocoInicial(nvgAa30user0);
		// Tab order runs through the filters top to bottom, then Consultar, the select-all box and
		// Excluir.
		super.setFocusOrder(nvgAa30user0, nvgAa30user1, txtData0, txtData1, nvgAa25nome0, nvgAa25nome1, btnConsultar, chkSelecionarTodos, btnExcluir);
	}

	/**
	 * Pairs each initial and final controller, then sets the date range from 01/01/1900 to today
	 * in dd/MM/yyyy, so a first query with no edits covers every past date.
	 */
	@Override
	protected void windowLoad() {
		ControleDeNavegacao.inicialFinal(controleNvgAa30Dao0, controleNvgAa30Dao1);
		ControleDeNavegacao.inicialFinal(controleNvgAa25Dao0, controleNvgAa25Dao1);
		txtData0.setText("01/01/1900");
		SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy");
		txtData1.setText(df.format(new Date()));
	}

	/**
	 * Writes 1 or 0 into the "Excluir" checkbox column of every current row to match the box; with
	 * an empty grid nothing happens, and rows loaded later start unchecked.
	 */
	private void chkSelecionarTodosActionPerformed(ActionEvent e) {
		for (int i=0; i<sprLancamentos.getRowCount(); i++) 
			sprLancamentos.setValueAt(chkSelecionarTodos.isSelected() ? 1 : 0, i, "Excluir");
	}

	/**
	 * Clears the grid, queries log entries with the current filters and fills one row per entry;
	 * any failure goes to TelaErro with a fixed message.
	 */
	private void btnConsultarActionPerformed(ActionEvent e) {
		try {
			
			// Reset happens before the query so old rows and a stale select-all state are gone
			// even when the query returns nothing or throws.
			chkSelecionarTodos.setSelected(false);
			sprLancamentos.apagarSpread();
			
			Aa30 Usuario0 = (Aa30) controleNvgAa30Dao0.getObjeto();
			Aa30 Usuario1 = (Aa30) controleNvgAa30Dao1.getObjeto();
			String tarefa0 = nvgAa25nome0.getValorString();
			String tarefa1 = nvgAa25nome1.getValorString();

			// The range bounds come from the user navigation controls; a blank control passes
			// null as its bound. Task names are passed as typed in the fields.
			List<Aa35> aa35List = aa35Dao.findBetweenUsuarios(Usuario0 != null ? Usuario0.getAa30user() : null, Usuario1 != null ? Usuario1.getAa30user() : null, txtData0.getValorDate(), txtData1.getValorDate(), tarefa0, tarefa1);
			
			// A null or empty result leaves the grid cleared and only shows an information
			// message.
			if (aa35List != null && aa35List.size() > 0) {
				// linha matches the index of the row addRow just appended, since the grid was
				// emptied first and rows are added in list order.
				int linha = 0;
				for (Aa35 aa : aa35List) {
					sprLancamentos.addRow();
					
					// Two extra DAO lookups per entry (user name here, description below), so a
					// result of N entries costs 2N further queries.
					String usuario = aa30Dao.findUserById(aa.getAa30().getAa30id());
					sprLancamentos.setValueAt(usuario, linha, "Usuário");
					sprLancamentos.setValueAt(aa.getAa35data(), linha, "Data");
					sprLancamentos.setValueAt(aa.getAa35hora(), linha, "Hora");
					// Keeps the text after the last dot of the stored task: "x.y.CAS0206" becomes
					// "CAS0206"; with no dot, lastIndexOf gives -1, the start becomes 0 and the
					// whole string is kept.
					String aa25nome = aa.getAa35tarefa().substring(aa.getAa35tarefa().lastIndexOf(".")+1, aa.getAa35tarefa().length());
					String descrNomeAbreviado = aa25Dao.findDescrByNomeAbreviado(aa25nome);
					// Shows the short name and its description joined by a dash, as in
					// "CAS0206-description".
					sprLancamentos.setValueAt(StringUtils.concat(aa25nome, "-", descrNomeAbreviado), linha, "Programa");
					sprLancamentos.setValueAt(aa.getAa35registro(), linha, "Informações Adicionais");
					sprLancamentos.setValueAt(aa.getAa35id(), linha, "Id");
					sprLancamentos.setValueAt(aa, linha, "Instancia");

					linha++;
				}
				// Coloring runs only after every row has its Instancia value, because
				// colorirLinhaSpread reads that column for each row.
				colorirLinhaSpread();
			}
			else {
				Mensagem.exibirMensagem("Nenhum registro encontrado nesta seleção.", TipoMensagem.INFORMATION);
				return;
			}
			
		} 
		catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao consultar lançamentos de Log's.");
		}
	}
	
	/**
	 * Recolors each row from the access-type code of the Aa35 in its Instancia column; each row
	 * must hold an Aa35 whose code is non-null, and a code other than E, A, I, L or U leaves that
	 * row's color unchanged.
	 */
	private void colorirLinhaSpread() {
		
		for (int i=0; i<sprLancamentos.getRowCount(); i++) {
			
			Aa35 aa = (Aa35) sprLancamentos.getValueAt(i, "Instancia");
			
			if (aa.getAa35tipoaces().equals("E"))
				sprLancamentos.setRowColor(i, Color.RED, Color.WHITE);
			else if (aa.getAa35tipoaces().equals("A"))
				sprLancamentos.setRowColor(i, Color.YELLOW, Color.BLACK);
			else if (aa.getAa35tipoaces().equals("I"))
				sprLancamentos.setRowColor(i, Color.GREEN, Color.BLACK);
			else if (aa.getAa35tipoaces().equals("L"))
				sprLancamentos.setRowColor(i, Color.WHITE, Color.BLACK);
			else if (aa.getAa35tipoaces().equals("U"))
				sprLancamentos.setRowColor(i, Color.BLUE, Color.WHITE);
		}
		
	}

	/**
	 * First checks that at least one row is checked, then asks for confirmation, and only then
	 * reads the checked Ids and deletes them through the business object.
	 */
	private void btnExcluirActionPerformed(ActionEvent e) {
		boolean existeSelecionado = false;
		for (int i=0; i<sprLancamentos.getRowCount(); i++) {
			// Stops at the first checked row; this loop only decides whether to go on.
			if (sprLancamentos.getValorBoolean(i, "Excluir")) {
				existeSelecionado = true;
				break;
			}
		}
		if (!existeSelecionado) {
			Mensagem.exibirMensagem("Nenhum registro selecionado para exclusão.", TipoMensagem.INFORMATION);
			return;
		}
		try {
			// Only an explicit "Yes" goes on with the deletion. Any other return value from the
			// dialog cancels.
			if (Mensagem.exibirMensagem("Serão eliminados todos os registros selecionados. Confirma exclusão?", TipoMensagem.QUESTION) != JOptionPane.YES_OPTION) 
				return;
			
			// The Ids are read from the grid inside execucao, and a false result from
			// iniciaExecucao ends the method with no success message and no refresh.
			if (!new MultitecSwingThread("Aguarde... ", true) {
				
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					List<Long> llAa35ids = new ArrayList<Long>();
					for (int i=0; i<sprLancamentos.getRowCount(); i++) {
						if (sprLancamentos.getValorBoolean(i, "Excluir"))
							llAa35ids.add(sprLancamentos.getValorLong(i, "Id"));
					}
					CAS0206BO bo = ProcessoMultitec.factory.getCAS0206BO();
					bo.setControleThread(getControleThread());
					bo.excluirLog(llAa35ids);
					return true;
				}
			}.iniciaExecucao()) {
				return;
			}

			// Shown once iniciaExecucao returns true. Re-running the query afterwards reloads the grid,
			// so deleted rows disappear and the select-all box is cleared.
			Mensagem.exibirMensagem("Exclusão de lançamentos de log efetuada com sucesso.");
			this.btnConsultarActionPerformed(e);
			
		}
		catch (ValidacaoException ve) {
			// Validation failures are shown as a plain warning with their own text; any other
			// exception goes to TelaErro with a generic message.
			Mensagem.exibirMensagem(ve.getMessage(), TipoMensagem.WARNING);
		} 
		catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao efetuar exclusão de lançamentos de log.");
		}		
	}

	/**
	 * Public accessors return the live components themselves, so a caller that changes one changes
	 * this screen.
	 */
	public Button getBtnConsultar() {
		return btnConsultar;
	}

	public Button getBtnExcluir() {
		return btnExcluir;
	}

	public CheckBox getChkSelecionarTodos() {
		return chkSelecionarTodos;
	}

	public Label getLabel1() {
		return label1;
	}

	public Label getLabel10() {
		return label10;
	}

	public Label getLabel11() {
		return label11;
	}

	public Label getLabel2() {
		return label2;
	}

	public Label getLabel3() {
		return label3;
	}

	public Label getLabel4() {
		return label4;
	}

	public Label getLabel5() {
		return label5;
	}

	public Label getLabel6() {
		return label6;
	}

	public Label getLabel7() {
		return label7;
	}

	public Label getLabel8() {
		return label8;
	}

	public Label getLabel9() {
		return label9;
	}

	public Label getLblCorAlteracao() {
		return lblCorAlteracao;
	}

	public Label getLblCorAlteracao2() {
		return lblCorAlteracao2;
	}

	public Label getLblCorAplicativos() {
		return lblCorAplicativos;
	}

	public Label getLblCorExclusao() {
		return lblCorExclusao;
	}

	public Label getLblCorFormularios() {
		return lblCorFormularios;
	}

	public TextFieldNavegacao getNvgAa25nome0() {
		return nvgAa25nome0;
	}

	public TextFieldNavegacao getNvgAa25nome1() {
		return nvgAa25nome1;
	}

	public TextFieldNavegacao getNvgAa30user0() {
		return nvgAa30user0;
	}

	public TextFieldNavegacao getNvgAa30user1() {
		return nvgAa30user1;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public Panel getPanel2() {
		return panel2;
	}

	public Panel getPanel3() {
		return panel3;
	}

	public Panel getPanel4() {
		return panel4;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	public Spread getSprLancamentos() {
		return sprLancamentos;
	}

	public TextFieldData getTxtData0() {
		return txtData0;
	}

	public TextFieldData getTxtData1() {
		return txtData1;
	}

}
