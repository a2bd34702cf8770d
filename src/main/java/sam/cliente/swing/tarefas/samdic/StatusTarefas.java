/*
 * Loads every task's development status into an editable grid, lets the user change the status,
 * developer, start and end date and time, and notes, saves the edited rows, and summarises the
 * statuses in a pie chart, a count grid and a grouped bar chart. Rows come from the status DAO
 * through carregarSpread, which also clears edit tracking. A table-model listener records edited
 * row positions and task ids, except while a load is in progress. The confirm button copies those
 * rows into a MultiMap for the DAO and reloads. pintarLinhas colours the rows by status and
 * rebuilds both charts after every load and every sort, using one colour array indexed by status
 * code.
 */
package sam.cliente.swing.tarefas.samdic;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GradientPaint;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.HashSet;
import java.util.Set;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.SubCategoryAxis;
import org.jfree.chart.plot.CategoryPlot;
import org.jfree.chart.plot.PiePlot3D;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.chart.renderer.category.GroupedStackedBarRenderer;
import org.jfree.data.KeyToGroupMap;
import org.jfree.data.category.DefaultCategoryDataset;
import org.jfree.data.general.DefaultPieDataset;

import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.SpreadOrderAdapter;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaHora;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaObject;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.main.LookAndFeel;
import sam.dao.kernel.DialogMultitecDAO;
import sam.dao.kernel.RootDAO;
import sam.dao.samdic.StatusDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.util.MultiMap;
import sam.types.ConnectionBroken;
import sam.types.ListResultSet;

public class StatusTarefas extends javax.swing.JFrame {
	/**
	 * Indexed by status code 0..4 in the same order as the Status combo options, so colors[2]
	 * paints status 2 rows, the "St 2" column, the matching pie slice and the matching bars; the
	 * legend labels below repeat the same RGB values by hand.
	 */
	private Color colors[] = {
			new Color(255, 119, 119), // vermelho
			new Color(255, 255, 102), // amarelo
			new Color(51, 153, 255), // azul
			new Color(153, 255, 153), // verde
			new Color(255, 131, 14)}; // laranja

	/**
	 * Set only while carregarSpread fills the grid, so the table-model listener ignores the
	 * updates caused by loading and only counts user edits.
	 */
	private boolean incluindoRegistro;
	/**
	 * Row positions in sprStatus that the user changed; positions shift when the grid is sorted,
	 * so posOrder rebuilds this set from tarefasAlteradas.
	 */
	private Set<Integer> linhasAlteradas = new HashSet<Integer>();
	/**
	 * Task ids of edited rows, kept because ids stay the same across a sort while row positions do
	 * not.
	 */
	private Set<Long> tarefasAlteradas = new HashSet<Long>();

	private ScrollPane scrollPane1;
	private Spread sprStatus;
	private JPanel panel1;
	private JLabel label1;
	private JLabel label2;
	private JLabel label3;
	private JLabel label4;
	private JLabel label5;
	private JButton btnConfimar;
	private ComboBox cmbFiltrar;
	private JButton btnFiltrar;
	private JLabel lblGraficoPie;
	private Panel panel2;
	private Label lblGraficoBar;
	private ScrollPane scrollPane2;
	private Spread sprDesenv;

	/**
	 * Data access object for this screen, used to read the task list and to save changed statuses.
	 */
	StatusDAO dao = RootDAO.factory.getStatusDAO();

	public StatusTarefas() {
		initComponents();
		// Closing this window ends the whole JVM, which suits its use as the main window started
		// from main.
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
	}

	private void initComponents() {
		scrollPane1 = new ScrollPane();
		sprStatus = new Spread();
		panel1 = new JPanel();
		label1 = new JLabel();
		label2 = new JLabel();
		label3 = new JLabel();
		label4 = new JLabel();
		label5 = new JLabel();
		btnConfimar = new JButton();
		cmbFiltrar = new ComboBox();
		btnFiltrar = new JButton();
		lblGraficoPie = new JLabel();
		panel2 = new Panel();
		lblGraficoBar = new Label();
		scrollPane2 = new ScrollPane();
		sprDesenv = new Spread();

		//======== this ========
		setTitle("Controle das Tarefas");
		addWindowListener(new WindowAdapter() {
			@Override
			public void windowOpened(WindowEvent e) {
				thisWindowOpened(e);
			}
		});
		Container contentPane = getContentPane();
		// With a null layout, every child is placed by the absolute setBounds calls below and does
		// not move when the window is resized.
		contentPane.setLayout(null);

		//======== scrollPane1 ========
		{
			scrollPane1.setViewportView(sprStatus);
		}
		contentPane.add(scrollPane1);
		scrollPane1.setBounds(5, 5, 675, 655);

		//======== panel1 ========
		{
			panel1.setBorder(new TitledBorder(""));
			panel1.setLayout(null);

			//---- label1 ----
			label1.setText("0-Não Desenvolver");
			label1.setBackground(new Color(255, 119, 119));
			label1.setOpaque(true);
			label1.setHorizontalAlignment(SwingConstants.CENTER);
			panel1.add(label1);
			label1.setBounds(5, 5, 105, 25);

			//---- label2 ----
			label2.setText("1-Desenvolver");
			label2.setBackground(new Color(255, 255, 102));
			label2.setOpaque(true);
			label2.setHorizontalAlignment(SwingConstants.CENTER);
			panel1.add(label2);
			label2.setBounds(145, 5, 105, 25);

			//---- label3 ----
			label3.setText("3-Desenvolvido");
			label3.setBackground(new Color(153, 255, 153));
			label3.setOpaque(true);
			label3.setHorizontalAlignment(SwingConstants.CENTER);
			panel1.add(label3);
			label3.setBounds(425, 5, 105, 25);

			//---- label4 ----
			label4.setText("2-Em Desenvolvimento");
			label4.setBackground(new Color(51, 153, 255));
			label4.setOpaque(true);
			label4.setHorizontalAlignment(SwingConstants.CENTER);
			panel1.add(label4);
			label4.setBounds(285, 5, 111, 25);

			//---- label5 ----
			label5.setText("4-Interrompido");
			label5.setBackground(new Color(255, 131, 14));
			label5.setOpaque(true);
			label5.setHorizontalAlignment(SwingConstants.CENTER);
			panel1.add(label5);
			label5.setBounds(565, 5, 105, 25);

			{ // compute preferred size
				// The panel's preferred size is the furthest right and bottom edge of any child
				// plus the border insets, because a null layout gives no size of its own; e.g.
				// label5 at x 565 and width 105 reaches 670, then the right inset is added.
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
		panel1.setBounds(5, 664, 675, 34);

		//---- btnConfimar ----
		btnConfimar.setText("Confirmar Alterações");
		btnConfimar.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnConfimarActionPerformed(e);
			}
		});
		contentPane.add(btnConfimar);
		btnConfimar.setBounds(560, 703, 120, 21);
		contentPane.add(cmbFiltrar);
		cmbFiltrar.setBounds(5, 705, 200, cmbFiltrar.getPreferredSize().height);

		//---- btnFiltrar ----
		btnFiltrar.setText("Filtrar");
		btnFiltrar.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnFiltrarActionPerformed(e);
			}
		});
		contentPane.add(btnFiltrar);
		btnFiltrar.setBounds(215, 705, 70, 21);

		//---- lblGraficoPie ----
		lblGraficoPie.setBorder(new TitledBorder(""));
		contentPane.add(lblGraficoPie);
		lblGraficoPie.setBounds(685, 445, 325, 253);

		//======== panel2 ========
		{
			panel2.setBorder(new TitledBorder(""));
			panel2.setLayout(new BorderLayout());
			panel2.add(lblGraficoBar, BorderLayout.CENTER);

			//======== scrollPane2 ========
			{
				scrollPane2.setPreferredSize(new Dimension(452, 120));
				scrollPane2.setViewportView(sprDesenv);
			}
			panel2.add(scrollPane2, BorderLayout.SOUTH);
		}
		contentPane.add(panel2);
		panel2.setBounds(685, 5, 325, 438);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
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
		setSize(1020, 765);
		setLocationRelativeTo(getOwner());

		//--------------------------------------------------------------------
		sprStatus.adicionaColuna(new ColunaString().setNome("Tp").setEditavel(false).setLarguraTexto(2));
		sprStatus.adicionaColuna(new ColunaString().setNome("Tarefa").setEditavel(false).setLarguraTexto(46));
		// The option's position in the list is its status code, e.g. "3-Desenvolvido" stands for
		// 3; the legend labels in panel1 show the same codes with their row colours.
		sprStatus.adicionaColuna(new ColunaComboBox(new String[] { "0-Não Desenvolver", "1-Desenvolver", "2-Em Desenvolvimento", "3-Desenvolvido", "4-Interrompido" }, true, 1).setNome("Status").setLarguraTexto(20));
		sprStatus.adicionaColuna(new ColunaComboBox(new String[] { "", "Ana", "Bruno", "Carla", "Diego" }).setNome("Desenvolvedor").setLarguraTexto(23));
		sprStatus.adicionaColuna(new ColunaData().setNome("Dt Inicio"));
		sprStatus.adicionaColuna(new ColunaHora().setNome("Hr Inicio"));
		sprStatus.adicionaColuna(new ColunaData().setNome("Dt Final"));
		sprStatus.adicionaColuna(new ColunaHora().setNome("Hr Final"));
		sprStatus.adicionaColuna(new ColunaString().setNome("Observação").setLarguraTexto(50));
		// Hidden key columns read back when saving and when remapping edited rows after a sort.
		sprStatus.adicionaColuna(new ColunaObject().setNome("idStatus"));
		sprStatus.adicionaColuna(new ColunaObject().setNome("idTarefa"));
		sprStatus.configuraSpread();
		// Turning off auto-resize keeps each column at its text width, so the wide grid scrolls
		// sideways instead of squeezing the columns.
		sprStatus.setAutoResizeMode(JTable.AUTO_RESIZE_OFF); // para dar scroll..
		sprStatus.setPermiteExclusao(false);
		sprStatus.setPermiteInclusao(false);

		//--------------------------------------------------------------------
		sprDesenv.adicionaColuna(new ColunaString().setNome("Tipo"));
		sprDesenv.adicionaColuna(new ColunaInteger().setNome("St 0"));
		sprDesenv.adicionaColuna(new ColunaInteger().setNome("St 1"));
		sprDesenv.adicionaColuna(new ColunaInteger().setNome("St 2"));
		sprDesenv.adicionaColuna(new ColunaInteger().setNome("St 3"));
		sprDesenv.adicionaColuna(new ColunaInteger().setNome("St 4"));
		sprDesenv.adicionaColuna(new ColunaInteger().setNome("Total"));
		// A read-only summary: one row per task type plus a total row, with one column per status
		// code, filled by criaGraficoBar.
		sprDesenv.setDisableAllCells(true);
		sprDesenv.setPermiteExclusao(false);
		sprDesenv.setPermiteInclusao(false);
		sprDesenv.configuraSpread();
		// The status columns are named "St 0" to "St 4", so the loop index is both the column
		// suffix and the colour index.
		for(int i=0; i < colors.length; i++) {
			sprDesenv.setColumnColor("St "+i, colors[i], Color.BLACK);
		}
		sprDesenv.setColumnColor("Total", new Color(230, 230, 255), Color.BLUE);


		//--------------------------------------------------------------------
		sprStatus.getModel().addTableModelListener(new TableModelListener() {
			@Override
			public void tableChanged(TableModelEvent e) {
				// Only UPDATE events outside a load count as edits; inserts and deletes from
				// clearing and refilling the grid are never recorded.
				if (!incluindoRegistro && e.getType()==TableModelEvent.UPDATE) {
					linhasAlteradas.add(e.getLastRow());
					// Swing reports Integer.MAX_VALUE as the last row of an event that covers the
					// whole table, so the id lookup only runs for a real row position.
					if (e.getLastRow() < sprStatus.getRowCount()) {
						tarefasAlteradas.add(sprStatus.getValorLong(e.getLastRow(), "idTarefa"));
					}
				}
			}
		});

		sprStatus.addSpreadOrderAdapter(new SpreadOrderAdapter() {
			@Override
			public void posOrder(int coluna) {
				// Edited rows move with the sort, so their positions are found again by task id.
				linhasAlteradas = new HashSet<Integer>();
				for (int i = 0; i < sprStatus.getRowCount(); i++) {
					if (tarefasAlteradas.contains(sprStatus.getValorLong(i, "idTarefa"))) {
						linhasAlteradas.add(i);
					}
				}
				// Sorting can reset row colours, so rows are repainted and both charts redrawn
				// from the new order.
				pintarLinhas();
			}
		});

		// The first entry "TODAS" sits at index 0, so each status option's index is its status
		// code plus one, which btnFiltrarActionPerformed relies on.
		cmbFiltrar.addItens(new String[] { "TODAS", "0-Não Desenvolver", "1-Desenvolver", "2-Em Desenvolvimento", "3-Desenvolvido", "4-Interrompido" });
	}

	private void thisWindowOpened(WindowEvent e) {
		// Loads the grid once the window is open, with -1, the same value the filter sends for
		// "TODAS".
		carregarSpread(-1);
	}

	private void btnConfimarActionPerformed(ActionEvent e) {
		// With no tracked edits nothing is sent to the DAO; a warning is shown instead.
		if (linhasAlteradas.size()==0) {
			Mensagem.exibirMensagem("Nenhuma linha alterada", TipoMensagem.WARNING);
			return;
		}
		try {
			// Column names in this comma-separated list are the keys read by the DAO and used in
			// the setValueAt calls below.
			MultiMap mm = new MultiMap("idtarefa, idstatus, status, obs, desenv, dti, hri, dtf, hrf");

			// The MultiMap row counter is kept apart from the loop variable because the set holds
			// grid positions that are neither ordered nor consecutive; e.g. edited rows {7, 2}
			// become MultiMap rows 0 and 1.
			int linhaMm = 0;
			for (Integer linhaSpread : linhasAlteradas) {
				mm.addRow();
				mm.setValueAt(sprStatus.getValorLong(linhaSpread, "idTarefa"), linhaMm, "idtarefa");
				mm.setValueAt(sprStatus.getValorLong(linhaSpread, "idstatus"), linhaMm, "idstatus");
				mm.setValueAt(sprStatus.getValorInteger(linhaSpread, "status"), linhaMm, "status");
				mm.setValueAt(sprStatus.getValorString(linhaSpread, "Desenvolvedor"), linhaMm, "desenv");
				mm.setValueAt(sprStatus.getValorDate(linhaSpread, "Dt Inicio"), linhaMm, "dti");
				mm.setValueAt(sprStatus.getValorTime(linhaSpread, "Hr Inicio"), linhaMm, "hri");
				mm.setValueAt(sprStatus.getValorDate(linhaSpread, "Dt Final"), linhaMm, "dtf");
				mm.setValueAt(sprStatus.getValorTime(linhaSpread, "Hr Final"), linhaMm, "hrf");
				mm.setValueAt(sprStatus.getValorString(linhaSpread, "Observação"), linhaMm, "obs");
				linhaMm++;
			}
			// If saving throws, the reload below is skipped and the edited-row sets are left as
			// they were, so the user can press confirm again.
			dao.alterarStatus(mm);

			// The reload clears both edit sets and shows all tasks again with -1, even if a status
			// filter was selected before saving.
			carregarSpread(-1);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao Gravar os Status das Tarefas");
		}
	}

	/**
	 * status is a status code, or -1 for all tasks as sent by the "TODAS" filter option and by the
	 * window-open and post-save reloads.
	 */
	private void carregarSpread(int status) {
		try {
			// The grid and both edit sets are cleared before the query, so an error during loading
			// leaves an empty grid with no pending edits.
			sprStatus.apagarSpread();
			linhasAlteradas = new HashSet<Integer>();
			tarefasAlteradas = new HashSet<Long>();
			// Raised before any row is added so the listener does not treat the loaded values as
			// user edits; the finally block lowers it again even when the query fails.
			incluindoRegistro = true;
			ListResultSet rrs = dao.findAllTarefas(status);
			for(int i=0; i < rrs.size(); i++) {
				sprStatus.addRow();

				int tp = rrs.getInteger(i, "aa25tipo");
				// The numeric type becomes one letter: 0 to "C", 1 to "L", 2 to "P", and any other
				// value to "S"; criaGraficoBar counts rows by these letters.
				sprStatus.setValueAt(tp==0?"C":tp==1?"L":tp==2?"P":"S", i, "Tp");
				sprStatus.setValueAt(rrs.getString(i, "nome"), i, "Tarefa");
				// A task without a status row is shown as status 0, so the row colour lookup and
				// the counts always receive a code.
				sprStatus.setValueAt(rrs.getInteger(i, "status")==null?0:rrs.getInteger(i, "status"), i, "Status");
				sprStatus.setValueAt(rrs.getString(i, "desenv"), i, "Desenvolvedor");
				sprStatus.setValueAt(rrs.getDate(i, "dti"), i, "Dt Inicio");
				sprStatus.setValueAt(rrs.getTime(i, "hri"), i, "Hr Inicio");
				sprStatus.setValueAt(rrs.getDate(i, "dtf"), i, "Dt Final");
				sprStatus.setValueAt(rrs.getTime(i, "hrf"), i, "Hr Final");
				sprStatus.setValueAt(rrs.getString(i, "obs"), i, "Observação");
				sprStatus.setValueAt(rrs.getLong(i, "idStatus"), i, "idStatus");
				sprStatus.setValueAt(rrs.getLong(i, "idTarefa"), i, "idTarefa");
			}
			// Colours and charts are rebuilt only after every row is in, so they match the freshly
			// loaded data.
			pintarLinhas();
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao abrir Tela de Status das Tarefas");
		} finally {
			incluindoRegistro = false;
		}
	}

	/**
	 * Paints each row with the colour of its status code and then rebuilds the pie chart and the
	 * bar chart from the grid as it stands.
	 */
	private void pintarLinhas() {
		for(int i=0; i < sprStatus.getRowCount(); i++) {
			sprStatus.setRowColor(i, colors[sprStatus.getValorInteger(i, "status")], Color.black);
		}

		criaGraficoPizza();
		criaGraficoBar();
	}

	/**
	 * Counts rows per status, with a null status counted as 0 and any code other than 0 to 3
	 * counted as interrupted, then draws a 3D pie chart at the label's current size and sets it as
	 * the label's icon.
	 */
	private void criaGraficoPizza() {
		// Calcula quantidade por status
		int qtdNaoDesenv = 0;
		int qtdDesenv = 0;
		int qtdEmDesenv = 0;
		int qtdDesenvolvido = 0;
		int qtdInterrompido = 0;
		for(int i=0; i < sprStatus.getRowCount(); i++) {
			if (sprStatus.getValorInteger(i, "status")==null || sprStatus.getValorInteger(i, "status")==0) qtdNaoDesenv++;
			else if (sprStatus.getValorInteger(i, "status")==1) qtdDesenv++;
			else if (sprStatus.getValorInteger(i, "status")==2) qtdEmDesenv++;
			else if (sprStatus.getValorInteger(i, "status")==3) qtdDesenvolvido++;
			else qtdInterrompido++;
		}

		// Cria descriçao para esquema de legendas.
		String rotuloNaoDesenv = "Não Desenv "+qtdNaoDesenv;
		// Each label includes its count, e.g. "Em Desenv 4" for four tasks with status 2, so the
		// pie legend shows the numbers; the same strings are the slice keys used for the colours
		// below.
		String rotuloDesenv = "À Desenv "+qtdDesenv;
		String rotuloEmDesenv = "Em Desenv "+qtdEmDesenv;
		String rotuloDesenvolvido = "Desenvolvido "+qtdDesenvolvido;
		String rotuloInterrompido = "Interrompido "+qtdInterrompido;

		DefaultPieDataset dataSet = new DefaultPieDataset();
		// Statuses with a count of zero get no slice, so the pie and its legend list only statuses
		// that occur.
		if (qtdNaoDesenv > 0) dataSet.setValue(rotuloNaoDesenv, qtdNaoDesenv);
		if (qtdDesenv > 0) dataSet.setValue(rotuloDesenv, qtdDesenv);
		if (qtdEmDesenv > 0) dataSet.setValue(rotuloEmDesenv, qtdEmDesenv);
		if (qtdDesenvolvido > 0) dataSet.setValue(rotuloDesenvolvido, qtdDesenvolvido);
		if (qtdInterrompido > 0) dataSet.setValue(rotuloInterrompido, qtdInterrompido);

		// The flags turn on the legend and turn off tooltips and URLs; the image is static, so
		// tooltips would not be shown anyway.
		JFreeChart chart = ChartFactory.createPieChart3D("Desenvolvimento de Tarefas", dataSet, true, false, false);
		PiePlot3D plot = (PiePlot3D)chart.getPlot();
		// Partial transparency lets slices in the back of the 3D pie show through the ones in
		// front.
		plot.setForegroundAlpha(0.6f);

		// Seta cores para cada tipo de status
		plot.setSectionPaint(rotuloNaoDesenv, colors[0]);
		// Colours are set by key, so they follow the label text whatever order the slices end up
		// in.
		plot.setSectionPaint(rotuloDesenv, colors[1]);
		plot.setSectionPaint(rotuloEmDesenv, colors[2]);
		plot.setSectionPaint(rotuloDesenvolvido, colors[3]);
		plot.setSectionPaint(rotuloInterrompido, colors[4]);

		// Plota o gráfico no label.
		lblGraficoPie.setIcon(new ImageIcon(chart.createBufferedImage(lblGraficoPie.getWidth(), lblGraficoPie.getHeight())));
	}

	/**
	 * Counts rows per type letter and status code, writes the counts and totals into sprDesenv,
	 * and draws a horizontal stacked bar chart with one group per type, set as the label's icon at
	 * its current size.
	 */
	private void criaGraficoBar() {
		// Each array is indexed by status code through getIndexStatus, so a row of type "P" with
		// status 2 adds one to qtdProcesso[2].
		int[] qtdCadastro = new int[]  {0, 0, 0, 0, 0}; // possui 5 tipos de status
		int[] qtdListagem = new int[]  {0, 0, 0, 0, 0}; // possui 5 tipos de status
		int[] qtdProcesso = new int[]  {0, 0, 0, 0, 0}; // possui 5 tipos de status
		int[] qtdSubTela = new int[]   {0, 0, 0, 0, 0}; // possui 5 tipos de status

		for(int i=0; i < sprStatus.getRowCount(); i++) {
			if (sprStatus.getValorString(i, "tp").equalsIgnoreCase("C")) qtdCadastro[getIndexStatus(sprStatus.getValorInteger(i, "status"))]++;
			else if (sprStatus.getValorString(i, "tp").equalsIgnoreCase("L")) qtdListagem[getIndexStatus(sprStatus.getValorInteger(i, "status"))]++;
			else if (sprStatus.getValorString(i, "tp").equalsIgnoreCase("P")) qtdProcesso[getIndexStatus(sprStatus.getValorInteger(i, "status"))]++;
			else if (sprStatus.getValorString(i, "tp").equalsIgnoreCase("S")) qtdSubTela[getIndexStatus(sprStatus.getValorInteger(i, "status"))]++;
		}

		// Calculando os totais por tipo.

		sprDesenv.apagarSpread();

		int totalCadastro = 0;
		sprDesenv.addRow();
		sprDesenv.setValueAt("Cad", 0, "Tipo");
		for (int col = 0; col < qtdCadastro.length; col++) {
			sprDesenv.setValueAt(qtdCadastro[col], 0, "St "+col);
			totalCadastro += qtdCadastro[col];
		}
		// The row total is the sum of its five status counts; e.g. counts {2, 1, 0, 3, 0} give 6.
		sprDesenv.setValueAt(totalCadastro, 0, "total");
		int totalProcesso = 0;
		sprDesenv.addRow();
		sprDesenv.setValueAt("Pro", 1, "Tipo");
		for (int col = 0; col < qtdProcesso.length; col++) {
			sprDesenv.setValueAt(qtdProcesso[col], 1, "St "+col);
			totalProcesso += qtdProcesso[col];
		}
		sprDesenv.setValueAt(totalProcesso, 1, "total");
		int totalListagem = 0;
		sprDesenv.addRow();
		sprDesenv.setValueAt("Lis", 2, "Tipo");
		for (int col = 0; col < qtdListagem.length; col++) {
			sprDesenv.setValueAt(qtdListagem[col], 2, "St "+col);
			totalListagem += qtdListagem[col];
		}
		sprDesenv.setValueAt(totalListagem, 2, "total");
		int totalSubTela = 0;
		sprDesenv.addRow();
		sprDesenv.setValueAt("Sub", 3, "Tipo");
		for (int col = 0; col < qtdSubTela.length; col++) {
			sprDesenv.setValueAt(qtdSubTela[col], 3, "St "+col);
			totalSubTela += qtdSubTela[col];
		}
		sprDesenv.setValueAt(totalSubTela, 3, "total");
		// The last row adds the four type rows column by column, so its "total" cell equals the
		// number of rows counted.
		int totalTotal = 0;
		sprDesenv.addRow();
		sprDesenv.setValueAt("Tot", 4, "Tipo");
		for (int col = 0; col < qtdCadastro.length; col++) {
			sprDesenv.setValueAt(qtdCadastro[col] + qtdProcesso[col] + qtdListagem[col] + qtdSubTela[col], 4, "St "+col);
			totalTotal += qtdCadastro[col] + qtdProcesso[col] + qtdListagem[col] + qtdSubTela[col];
		}
		sprDesenv.setValueAt(totalTotal, 4, "total");
		// The total row gets the same light blue background and blue text as the "Total" column,
		// which sets it apart from the type rows.
		sprDesenv.setRowColor(4, new Color(230, 230, 255), Color.BLUE);

		// Cria conjunto de valores para serem exibidos no gráfico.
		DefaultCategoryDataset demo = new DefaultCategoryDataset();
		// Series are added in a fixed order, five statuses per type: 0..4 for Cadastro, 5..9
		// Processo, 10..14 Listagem and 15..19 Sub-Tela; the paint indexes below depend on this
		// order.
		demo.addValue(qtdCadastro[0], "Cadatro(Não Desenv)", "");
		demo.addValue(qtdCadastro[1], "Cadatro(Desenvolver)", "");
		demo.addValue(qtdCadastro[2], "Cadatro(Em Desenv)", "");
		demo.addValue(qtdCadastro[3], "Cadatro(Desenvolvido)", "");
		demo.addValue(qtdCadastro[4], "Cadatro(Interrompido)", "");
		demo.addValue(qtdProcesso[0], "Processo(Não Desenv)", "");
		demo.addValue(qtdProcesso[1], "Processo(Desenvolver)", "");
		demo.addValue(qtdProcesso[2], "Processo(Em Desenv)", "");
		demo.addValue(qtdProcesso[3], "Processo(Desenvolvido)", "");
		demo.addValue(qtdProcesso[4], "Processo(Interrompido)", "");
		demo.addValue(qtdListagem[0], "Listagem(Não Desenv)", "");
		demo.addValue(qtdListagem[1], "Listagem(Desenvolver)", "");
		demo.addValue(qtdListagem[2], "Listagem(Em Desenv)", "");
		demo.addValue(qtdListagem[3], "Listagem(Desenvolvido)", "");
		demo.addValue(qtdListagem[4], "Listagem(Interrompido)", "");
		demo.addValue(qtdSubTela[0], "Sub-Tela(Não Desenv)", "");
		demo.addValue(qtdSubTela[1], "Sub-Tela(Desenvolver)", "");
		demo.addValue(qtdSubTela[2], "Sub-Tela(Em Desenv)", "");
		demo.addValue(qtdSubTela[3], "Sub-Tela(Desenvolvido)", "");
		demo.addValue(qtdSubTela[4], "Sub-Tela(Interrompido)", "");

		// The flags turn off the legend and URLs and turn on tooltips; the chart is later turned
		// into a still image.
		JFreeChart chart = ChartFactory.createStackedBarChart ( "Desenvolvimento de Tarefas por Tipo", "Tipo", "Quantidade", demo, PlotOrientation.HORIZONTAL, false, true, false );

		// customise the renderer...
		GroupedStackedBarRenderer renderer = new GroupedStackedBarRenderer();
		// G1 is the default group, so any series key not mapped below is placed in G1.
		KeyToGroupMap map = new KeyToGroupMap("G1");
		map.mapKeyToGroup("Cadastro(Não Desenv)", "G1");
		map.mapKeyToGroup("Cadastro(Desenvolver)", "G1");
		map.mapKeyToGroup("Cadastro(Em Desenv)", "G1");
		map.mapKeyToGroup("Cadastro(Desenvolvido)", "G1");
		map.mapKeyToGroup("Cadastro(Interrompido)", "G1");

		map.mapKeyToGroup("Processo(Não Desenv)", "G2");
		map.mapKeyToGroup("Processo(Desenvolver)", "G2");
		map.mapKeyToGroup("Processo(Em Desenv)", "G2");
		map.mapKeyToGroup("Processo(Desenvolvido)", "G2");
		map.mapKeyToGroup("Processo(Interrompido)", "G2");

		map.mapKeyToGroup("Listagem(Não Desenv)", "G3");
		map.mapKeyToGroup("Listagem(Desenvolver)", "G3");
		map.mapKeyToGroup("Listagem(Em Desenv)", "G3");
		map.mapKeyToGroup("Listagem(Desenvolvido)", "G3");
		map.mapKeyToGroup("Listagem(Interrompido)", "G3");

		map.mapKeyToGroup("Sub-Tela(Não Desenv)", "G4");
		map.mapKeyToGroup("Sub-Tela(Desenvolver)", "G4");
		map.mapKeyToGroup("Sub-Tela(Em Desenv)", "G4");
		map.mapKeyToGroup("Sub-Tela(Desenvolvido)", "G4");
		map.mapKeyToGroup("Sub-Tela(Interrompido)", "G4");

		renderer.setSeriesToGroupMap(map);
		// Leaves ten percent of each category's space as a gap between the stacked groups.
		renderer.setItemMargin(0.1);

		// configura para renderer exibir todas as barras de todos os grupos de cada status com a mesma cor.
		GradientPaint gp0 = new GradientPaint(0.0f, 0.0f, colors[0], 0.0f, 0.0f, colors[0]);
		// Series index modulo 5 is the status code, so series 0, 5, 10 and 15 all take colors[0];
		// likewise series 7, the Processo bar for status 2, takes colors[2] below.
		renderer.setSeriesPaint(0, gp0); renderer.setSeriesPaint(5, gp0); renderer.setSeriesPaint(10, gp0); renderer.setSeriesPaint(15, gp0);

		GradientPaint gp1 = new GradientPaint(0.0f, 0.0f, colors[1], 0.0f, 0.0f, colors[1]);
		renderer.setSeriesPaint(1, gp1); renderer.setSeriesPaint(6, gp1); renderer.setSeriesPaint(11, gp1); renderer.setSeriesPaint(16, gp1);

		GradientPaint gp2 = new GradientPaint(0.0f, 0.0f, colors[2], 0.0f, 0.0f, colors[2]);
		renderer.setSeriesPaint(2, gp2); renderer.setSeriesPaint(7, gp2); renderer.setSeriesPaint(12, gp2); renderer.setSeriesPaint(17, gp2);

		GradientPaint gp3 = new GradientPaint(0.0f, 0.0f, colors[3], 0.0f, 0.0f, colors[3]);
		renderer.setSeriesPaint(3, gp3); renderer.setSeriesPaint(8, gp3); renderer.setSeriesPaint(13, gp3); renderer.setSeriesPaint(18, gp3);

		GradientPaint gp4 = new GradientPaint(0.0f, 0.0f, colors[4], 0.0f, 0.0f, colors[4]);
		renderer.setSeriesPaint(4, gp4); renderer.setSeriesPaint(9, gp4); renderer.setSeriesPaint(14, gp4); renderer.setSeriesPaint(19, gp4);

		// adiciona eixo com as subcategorias por tipo
		SubCategoryAxis domainAxis = new SubCategoryAxis("Tarefas");
		// The sub-category labels name the four groups under the category, in the same order as
		// the series groups G1 to G4.
		domainAxis.setCategoryMargin(0.05);
		domainAxis.addSubCategory("Cadastro");
		domainAxis.addSubCategory("Processo");
		domainAxis.addSubCategory("Listagem");
		domainAxis.addSubCategory("Sub-Tela");

		// The domain axis and the renderer replace the ones the factory created, so the grouping
		// and series colours above take effect.
		CategoryPlot plot = chart.getCategoryPlot();
		plot.setDomainAxis(domainAxis);
		plot.setRenderer(renderer);

		// Plota o gráfico no label.
		lblGraficoBar.setIcon(new ImageIcon(chart.createBufferedImage(lblGraficoBar.getWidth(), lblGraficoBar.getHeight())));
	}

	private int getIndexStatus(Integer status) {
		// Maps a status to its array index: null and 0 give 0, any other value is returned
		// unchanged, e.g. 3 gives 3.
		return status==null || status.equals(0) ? 0 : status;
	}

	private void btnFiltrarActionPerformed(ActionEvent e) {
		try {
			// Subtracting one turns the combo position into a status code: "TODAS" at index 0
			// gives -1, and "2-Em Desenvolvimento" at index 3 gives 2.
			carregarSpread(cmbFiltrar.getSelectedIndex()-1); // desconsidera a opção TODAS
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao filtrar Registros");
		}
	}

	/**
	 * Connects to the database, then opens this window as the program's main frame.
	 */
	public static void main(String[] args) {
		try {
			ConnectionBroken conexao = new ConnectionBroken();
			conexao.setNome("samdic");
			// The server can be set with the sam.servidor system property; otherwise the built-in
			// default host is used.
			conexao.setServidor(System.getProperty("sam.servidor", "192.168.10.2"));
			conexao.setVendor("Postgre");
			conexao.setUsuario("postgres");

			// The look and feel is set before any Swing component is created, so the frame and its
			// children use it.
			LookAndFeel.inicializaLookAndFeel();
			ProcessoMultitec.factory.getInicializaBancoDadosBO().conectaBDSAM(conexao);

			// Runs only if the connection succeeded; the grid loads when the window opens.
			new StatusTarefas().setVisible(true);
		} catch(Exception ex) {
			try {
				// On a startup failure the system is shut down first; any error from that shutdown
				// is ignored so the original error is still shown.
				new DialogMultitecDAO().finalizaSistema();
			} catch (Exception ex1) {
			}
			TelaErro.trataErro(ex, "Erro ao iniciar SamDic");
		}
	}
}
