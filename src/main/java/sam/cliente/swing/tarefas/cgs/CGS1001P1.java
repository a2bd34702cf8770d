/*
 * Dialog for editing the hourly allocations of one jornada (an Ab70), one date at a time. An
 * allocation is typed as a string of 'X' and space under a 24-hour ruler, and its total hours are
 * recomputed whenever a key is released. The "Período" panel reads this jornada's Ab701 time
 * records for each day in a date range into the left grid. Clicking a grid row turns that day's
 * records back into the allocation string. Saving, replicating and deleting all go through
 * manipularAlocacao, which walks a date range, keeps only weekdays whose checkbox is ticked,
 * deletes each kept day's records and, when writing, inserts the positions of the 'X' characters
 * for every kept day. After any write the grid is cleared, so the range must be shown again to see
 * the result.
 */
package sam.cliente.swing.tarefas.cgs;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.swing.JOptionPane;
import javax.swing.border.TitledBorder;

import sam.business.spp.Ba15BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.SwingConstants;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaObject;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldHora;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cgs.Ab701DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.vo.cgs.Ab70;

/**
 * Every action handler below catches its own exceptions and reports them through
 * TelaErro.trataErro with a context message, so a failure in one button never reaches the Swing
 * event loop.
 */
public class CGS1001P1 extends TelaProcesso
{
	private Label label1;
	private TextFieldString txtJornada;
	private Panel panel1;
	private TextFieldString txtAloc;
	private Label label4;
	private Label label5;
	private TextFieldHora txtQtHoras2;
	private Button btnSalvar;
	private TextFieldData txtData;
	private Label label2;
	private Button btnLimpar;
	private Panel panel3;
	private CheckBox chkSeg;
	private CheckBox chkTer;
	private CheckBox chkQua;
	private CheckBox chkQui;
	private CheckBox chkSab;
	private CheckBox chkSex;
	private CheckBox chkDom;
	private TextFieldData txtDtFim;
	private TextFieldData txtDtIni;
	private Label label3;
	private Label label6;
	private Button btnDuplicar;
	private Button btnExcluir;
	private ScrollPane scrAlocacoes;
	private Spread sprAlocacoes;
	private Panel pnlPeriodo;
	private Label label7;
	private TextFieldData txtDataInicial;
	private Label label8;
	private TextFieldData txtDataFinal;
	private Button btnExibir;
	private Label label9;
	
	/**
	 * The jornada being edited; its id (getAb70id) scopes every DAO read, delete and insert made
	 * by this screen.
	 */
	private Ab70 jornada;
	
	/**
	 * Construtor
	 * @param parent Dialog que est? a chamar
	 * @param jornada Jornada a ser mostrada na tela.
	 */
	public CGS1001P1(Dialog parent, Ab70 jornada)
	{
		super(parent);   
		setTitle("CGS1001P1 - Definir aloca\u00e7\u00f5es para a jornada");
		
		// The jornada must be stored before initComponents runs, because initComponents reads its
		// code and description to fill txtJornada; a null jornada would fail there.
		this.jornada = jornada;
		
		initComponents(); 
	}
	
	private void initComponents()
	{
		label1 = new Label();
		txtJornada = new TextFieldString();
		panel1 = new Panel();
		txtAloc = new TextFieldString();
		label4 = new Label();
		label5 = new Label();
		txtQtHoras2 = new TextFieldHora();
		btnSalvar = new Button();
		txtData = new TextFieldData();
		label2 = new Label();
		btnLimpar = new Button();
		panel3 = new Panel();
		chkSeg = new CheckBox();
		chkTer = new CheckBox();
		chkQua = new CheckBox();
		chkQui = new CheckBox();
		chkSab = new CheckBox();
		chkSex = new CheckBox();
		chkDom = new CheckBox();
		txtDtFim = new TextFieldData();
		txtDtIni = new TextFieldData();
		label3 = new Label();
		label6 = new Label();
		btnDuplicar = new Button();
		btnExcluir = new Button();
		scrAlocacoes = new ScrollPane();
		sprAlocacoes = new Spread();
		pnlPeriodo = new Panel();
		label7 = new Label();
		txtDataInicial = new TextFieldData();
		label8 = new Label();
		txtDataFinal = new TextFieldData();
		btnExibir = new Button();
		label9 = new Label();

		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout every component is placed by explicit setBounds, and the Autofit
		// blocks below derive each container's preferred size from those bounds.
		contentPane.setLayout(null);

		//---- label1 ----
		label1.setText("Jornada");
		contentPane.add(label1);
		label1.setBounds(new Rectangle(new Point(6, 9), label1.getPreferredSize()));

		//---- txtJornada ----
		txtJornada.setEditable(false);
		contentPane.add(txtJornada);
		txtJornada.setBounds(51, 6, 276, txtJornada.getPreferredSize().height);

		//======== panel1 ========
		{
			panel1.setBorder(new TitledBorder(null, "Aloca\u00e7\u00f5es da Data", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel1.setLayout(null);

			//---- txtAloc ----
			txtAloc.setMaxLength(96);
			// Together with the 96-character limit above, the field takes only the letter X and
			// spaces, in upper case; 96 matches the 24 four-character cells of the ruler drawn by
			// label4 just above it.
			txtAloc.setPattern('U');
			txtAloc.setCaracteresPermitidos("X ");
			txtAloc.addKeyListener(new KeyAdapter() {
				@Override
				public void keyReleased(KeyEvent e)
				{
					txtAlocKeyReleased(e);
				}
			});
			panel1.add(txtAloc);
			txtAloc.setBounds(7, 42, 680, 21);

			//---- label4 ----
			label4.setText("|---|---|---|---|---|---|---|---|---|---|---|---|---|---|---|---|---|---|---|---|---|---|---|---|");
			// The dash ruler (label4) and the hour digits 0 to 24 (label5) sit over txtAloc so the
			// user can see which characters fall under which hour.
			panel1.add(label4);
			label4.setBounds(6, 27, 681, 14);

			//---- label5 ----
			label5.setText("0   1   2   3   4   5   6   7   8   9  10  11  12  13  14  15  16  17  18  19  20  21  22  23  24");
			panel1.add(label5);
			label5.setBounds(6, 16, 682, 14);

			//---- txtQtHoras2 ----
			txtQtHoras2.setEnabled(false);
			// Display only: txtAlocKeyReleased fills this field with the hours computed from
			// txtAloc.
			panel1.add(txtQtHoras2);
			txtQtHoras2.setBounds(691, 42, 57, 21);

			//---- btnSalvar ----
			btnSalvar.setText("Salvar Aloca\u00e7\u00e3o");
			btnSalvar.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e)
				{
					btnSalvarActionPerformed(e);
				}
			});
			panel1.add(btnSalvar);
			btnSalvar.setBounds(598, 68, 151, btnSalvar.getPreferredSize().height);
			panel1.add(txtData);
			txtData.setBounds(328, 68, 100, 21);

			//---- label2 ----
			label2.setText("Data");
			panel1.add(label2);
			label2.setBounds(295, 75, 23, 14);

			//---- btnLimpar ----
			btnLimpar.setText("Limpar");
			btnLimpar.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e)
				{
					btnLimparActionPerformed(e);
				}
			});
			panel1.add(btnLimpar);
			btnLimpar.setBounds(8, 68, 151, btnLimpar.getPreferredSize().height);

			//---- Autofit  panel1 ----
			{

				// Calcula a ?rea necess?ria para mostrar todos os componentes contidos no painel.

				Dimension tamanho = new Dimension();
				// The preferred size is the largest right and bottom edge of any child, plus only
				// the right and bottom insets, because the left and top insets are already part of
				// the children's x and y. For example, btnSalvar at x=598 with width 151 gives a
				// width of 749 before the inset is added.
				for (int i = 0; i < panel1.getComponentCount(); i++)
				{
					Rectangle bounds = panel1.getComponent(i).getBounds();
					tamanho.width = Math.max(bounds.x + bounds.width, tamanho.width);
					tamanho.height = Math.max(bounds.y + bounds.height, tamanho.height);
				}
				Insets insets = panel1.getInsets();
				tamanho.width += insets.right;
				tamanho.height += insets.bottom;
				panel1.setMinimumSize(tamanho);
				panel1.setPreferredSize(tamanho);
			}
		}
		contentPane.add(panel1);
		panel1.setBounds(149, 42, 753, 95);

		//======== panel3 ========
		{
			panel3.setBorder(new TitledBorder(null, "Manipular aloca\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel3.setLayout(null);

			//---- chkSeg ----
			chkSeg.setText("Seg");
			// All seven weekdays start ticked, so a replicate or delete covers every day in the
			// range unless the user unticks some.
			chkSeg.setSelected(true);
			chkSeg.setSelectDefault(true);
			panel3.add(chkSeg);
			chkSeg.setBounds(new Rectangle(new Point(64, 46), chkSeg.getPreferredSize()));

			//---- chkTer ----
			chkTer.setText("Ter");
			chkTer.setSelected(true);
			chkTer.setSelectDefault(true);
			panel3.add(chkTer);
			chkTer.setBounds(new Rectangle(new Point(118, 46), chkTer.getPreferredSize()));

			//---- chkQua ----
			chkQua.setText("Qua");
			chkQua.setSelected(true);
			chkQua.setSelectDefault(true);
			panel3.add(chkQua);
			chkQua.setBounds(new Rectangle(new Point(170, 46), chkQua.getPreferredSize()));

			//---- chkQui ----
			chkQui.setText("Qui");
			chkQui.setSelected(true);
			chkQui.setSelectDefault(true);
			panel3.add(chkQui);
			chkQui.setBounds(new Rectangle(new Point(226, 46), chkQui.getPreferredSize()));

			//---- chkSab ----
			chkSab.setText("Sab");
			chkSab.setSelected(true);
			chkSab.setSelectDefault(true);
			panel3.add(chkSab);
			chkSab.setBounds(new Rectangle(new Point(332, 46), chkSab.getPreferredSize()));

			//---- chkSex ----
			chkSex.setText("Sex");
			chkSex.setSelected(true);
			chkSex.setSelectDefault(true);
			panel3.add(chkSex);
			// Sex sits at x=278, between Qui (226) and Sab (332), so the boxes read Dom through
			// Sab from left to right even though Sab is added first.
			chkSex.setBounds(new Rectangle(new Point(278, 46), chkSex.getPreferredSize()));

			//---- chkDom ----
			chkDom.setText("Dom");
			chkDom.setSelected(true);
			chkDom.setSelectDefault(true);
			panel3.add(chkDom);
			chkDom.setBounds(new Rectangle(new Point(7, 46), chkDom.getPreferredSize()));
			// txtDtIni and txtDtFim bound the replicate and delete actions. They are separate from
			// txtDataInicial and txtDataFinal, which only drive what the grid shows.
			panel3.add(txtDtFim);
			txtDtFim.setBounds(265, 18, 100, txtDtFim.getPreferredSize().height);
			panel3.add(txtDtIni);
			txtDtIni.setBounds(61, 18, 100, txtDtIni.getPreferredSize().height);

			//---- label3 ----
			label3.setText("Data In\u00edcio");
			panel3.add(label3);
			label3.setBounds(new Rectangle(new Point(7, 24), label3.getPreferredSize()));

			//---- label6 ----
			label6.setText("Data Fim");
			panel3.add(label6);
			label6.setBounds(219, 24, 44, 14);

			//---- btnDuplicar ----
			btnDuplicar.setText("Replicar Aloca\u00e7\u00e3o");
			btnDuplicar.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e)
				{
					btnDuplicarActionPerformed(e);
				}
			});
			panel3.add(btnDuplicar);
			btnDuplicar.setBounds(23, 70, 155, btnDuplicar.getPreferredSize().height);

			//---- btnExcluir ----
			btnExcluir.setText("Excluir Aloca\u00e7\u00f5es");
			btnExcluir.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e)
				{
					btnExcluirActionPerformed(e);
				}
			});
			panel3.add(btnExcluir);
			btnExcluir.setBounds(201, 70, 155, btnExcluir.getPreferredSize().height);

			//---- Autofit  panel3 ----
			{

				// Calcula a ?rea necess?ria para mostrar todos os componentes contidos no painel.

				Dimension tamanho = new Dimension();
				for (int i = 0; i < panel3.getComponentCount(); i++)
				{
					Rectangle bounds = panel3.getComponent(i).getBounds();
					tamanho.width = Math.max(bounds.x + bounds.width, tamanho.width);
					tamanho.height = Math.max(bounds.y + bounds.height, tamanho.height);
				}
				Insets insets = panel3.getInsets();
				tamanho.width += insets.right;
				tamanho.height += insets.bottom;
				panel3.setMinimumSize(tamanho);
				panel3.setPreferredSize(tamanho);
			}
		}
		contentPane.add(panel3);
		panel3.setBounds(333, 195, 379, 98);

		//======== scrAlocacoes ========
		{
			scrAlocacoes.setBorder(new TitledBorder("Aloca\u00e7\u00f5es do Per\u00edodo"));

			//---- sprAlocacoes ----
			sprAlocacoes.addMouseListener(new MouseAdapter() {
				@Override
				public void mouseClicked(MouseEvent e)
				{
					sprAlocacoesMouseClicked(e);
				}
			});
			// The grid lives inside scrAlocacoes; its click handler reloads the clicked day into
			// the allocation editor.
			scrAlocacoes.setViewportView(sprAlocacoes);
		}
		contentPane.add(scrAlocacoes);
		scrAlocacoes.setBounds(4, 41, 144, 331);

		//======== pnlPeriodo ========
		{
			pnlPeriodo.setBorder(new TitledBorder(null, "Per\u00edodo", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			pnlPeriodo.setLayout(null);

			//---- label7 ----
			label7.setText("Data");
			pnlPeriodo.add(label7);
			label7.setBounds(new Rectangle(new Point(9, 21), label7.getPreferredSize()));
			pnlPeriodo.add(txtDataInicial);
			txtDataInicial.setBounds(38, 14, 100, txtDataInicial.getPreferredSize().height);

			//---- label8 ----
			label8.setText("a");
			pnlPeriodo.add(label8);
			label8.setBounds(new Rectangle(new Point(143, 21), label8.getPreferredSize()));
			pnlPeriodo.add(txtDataFinal);
			txtDataFinal.setBounds(154, 14, 100, txtDataFinal.getPreferredSize().height);

			//---- btnExibir ----
			btnExibir.setText("Exibir Aloca\u00e7\u00f5es");
			btnExibir.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e)
				{
					btnExibirActionPerformed(e);
				}
			});
			pnlPeriodo.add(btnExibir);
			btnExibir.setBounds(259, 14, 151, 21);

			//---- Autofit  pnlPeriodo ----
			{

				// Calcula a ?rea necess?ria para mostrar todos os componentes contidos no painel.

				Dimension tamanho = new Dimension();
				for (int i = 0; i < pnlPeriodo.getComponentCount(); i++)
				{
					Rectangle bounds = pnlPeriodo.getComponent(i).getBounds();
					tamanho.width = Math.max(bounds.x + bounds.width, tamanho.width);
					tamanho.height = Math.max(bounds.y + bounds.height, tamanho.height);
				}
				Insets insets = pnlPeriodo.getInsets();
				tamanho.width += insets.right;
				tamanho.height += insets.bottom;
				pnlPeriodo.setMinimumSize(tamanho);
				pnlPeriodo.setPreferredSize(tamanho);
			}
		}
		contentPane.add(pnlPeriodo);
		pnlPeriodo.setBounds(341, -1, 417, 42);

		//---- label9 ----
		label9.setText("Selecione a data do per\u00edodo para visualizar suas aloca\u00e7\u00f5es");
		contentPane.add(label9);
		label9.setBounds(new Rectangle(new Point(150, 356), label9.getPreferredSize()));

		//---- Autofit  contentPane ----
		{

			// Calcula a ?rea necess?ria para mostrar todos os componentes contidos no painel.

			Dimension tamanho = new Dimension();
			for (int i = 0; i < contentPane.getComponentCount(); i++)
			{
				Rectangle bounds = contentPane.getComponent(i).getBounds();
				tamanho.width = Math.max(bounds.x + bounds.width, tamanho.width);
				tamanho.height = Math.max(bounds.y + bounds.height, tamanho.height);
			}
			Insets insets = contentPane.getInsets();
			tamanho.width += insets.right;
			tamanho.height += insets.bottom;
			contentPane.setMinimumSize(tamanho);
			contentPane.setPreferredSize(tamanho);
		}
		// pack() uses the content pane's preferred size computed just above, so the Autofit block
		// must run before it.
		pack();
		setLocationRelativeTo(getOwner());
		
		//fine-tuning
		label4.setFont(SwingConstants.FONTE_EDICAO.deriveFont(12f));
		label5.setFont(SwingConstants.FONTE_EDICAO.deriveFont(12f));

		//carregando valores
		this.txtJornada.setText(jornada.getAb70codigo() + "-" + jornada.getAb70descr());
		
		txtData.setExibeDefault(true);
		
		txtDtIni.setExibeDefault(true);
		// The calendar keeps today's time of day, while its day of month is moved first to the
		// month's minimum and then to its maximum. In a 30-day month the period fields default to
		// day 1 and day 30 of the current month.
		Calendar cal = new GregorianCalendar();
		cal.set(Calendar.DAY_OF_MONTH, cal.getActualMinimum(Calendar.DAY_OF_MONTH));
		
		txtDataInicial.setExibeDefault(true);
		txtDataInicial.setValor(cal.getTime());
		cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
		txtDataFinal.setExibeDefault(true);
		txtDataFinal.setValor(cal.getTime());

		// The default end for replicate and delete is six months after now. GregorianCalendar
		// clamps the day, so day 31 becomes day 30 when the target month has 30 days.
		Calendar calFim = new GregorianCalendar();
		calFim.add(Calendar.MONTH, 6);		
		txtDtFim.setExibeDefault(true);
		txtDtFim.setValor(calFim.getTime());
		
		// The visible Data column holds each day. The hidden "tempos" column carries that day's
		// record list, which sprAlocacoesMouseClicked reads back.
		this.sprAlocacoes.adicionaColuna(new ColunaData().setNome("Data").setLarguraTexto(10).setEditavel(false));
		this.sprAlocacoes.adicionaColuna(new ColunaObject().setNome("tempos").setVisivel(false));
		this.sprAlocacoes.configuraSpread();
	}
	
	/**
	 * Ao soltar a tecla no campo de texto das aloca??es, recalcula a 
	 * quantidade de horas.
	 */
	private void txtAlocKeyReleased(KeyEvent e)
	{
		try
		{
			String alocacao = txtAloc.getText();
			// The whole string is converted on each key release, so the total is always recomputed
			// from the full text. The event argument is never read, which is why other handlers
			// call this method with null.
			long horas = Ba15BO.convertStringAlocacaoEmQtdHoras(alocacao);
			txtQtHoras2.setValor(horas);
		}
		catch (Exception ex)
		{
			TelaErro.trataErro(ex, "Erro ao carregar total de horas.");
		}		
	}

	/**
	 * Ao clicar no bot?o Limpar, limpa o campo da aloca??o.
	 */
	private void btnLimparActionPerformed(ActionEvent e)
	{
		try
		{
			// This empties the allocation text but does not recompute txtQtHoras2; that happens on
			// the next key release or grid action.
			txtAloc.setValor(null);
		}
		catch (Exception ex)
		{
			TelaErro.trataErro(ex, "Erro ao limpar aloca\u00e7\u00f5es.");
		}
	}

	/**
	 * Salva a aloca??o na data selecionada.
	 */
	private void btnSalvarActionPerformed(ActionEvent e)
	{
		try
		{
			// The same date is passed as both start and end. manipularAlocacao moves the end to
			// 23:59, so exactly one day is processed. That day is still filtered by the weekday
			// checkboxes, so nothing is written if its weekday is unticked.
			manipularAlocacao(txtData.getValorCalendar(), txtData.getValorCalendar(),true);
			Mensagem.exibirMensagem("Aloca\u00e7\u00f5es para o dia " + txtData.getText() + " salvas com sucesso!");
			// The grid is cleared after a save because its rows and hidden lists no longer match
			// the database.
			this.sprAlocacoes.apagarSpread();
		}
		catch (Exception ex)
		{
			TelaErro.trataErro(ex, "Erro ao Salvar aloca\u00e7\u00f5es.");
		}		
	}

	/**
	 * Exibe a jornada para o per?odo da linha selecionada no evento de clique
	 */
	private void sprAlocacoesMouseClicked(MouseEvent evt)
	{
		try
		{
			// These checks stop a click on an empty grid, or a click that leaves no row selected,
			// from reading row -1.
			if(sprAlocacoes.getRowCount() == 0) return;
			
			if(sprAlocacoes.getSelectedRow() < 0) return;
			
			int linha = this.sprAlocacoes.getSelectedRow();
			Date data = sprAlocacoes.getValorDate(linha, "Data");
			// The hidden column returns the same record list that btnExibirActionPerformed stored
			// for this row.
			List tempos = (List) this.sprAlocacoes.getValueAt(linha, "tempos");
			
			// The day's own position is passed with its records so Ba15BO can place each record
			// within that day when building the X/space string.
			long pos = Ba15BO.convertHoraEmPosicao(data);
			
			this.txtData.setValor(data);
			this.txtAloc.setText(Ba15BO.convertListTempoEmStringAlocacao(tempos, pos));
		}
		catch (Exception ex)
		{
			TelaErro.trataErro(ex, "Erro ao clicar na data do per\u00edodo das aloca\u00e7\u00f5es.");
		}
		finally
		{
			// The finally block recomputes the hours even when loading failed, so the total always
			// matches whatever text txtAloc now holds.
			txtAlocKeyReleased(null);
		}
		
	}

	/**
	 * Exibe as aloca??es do per?odo informado
	 */
	private void btnExibirActionPerformed(ActionEvent e)
	{
		try
		{
			// The grid and allocation text are cleared first, so a failed or empty query never
			// leaves rows from an earlier range on screen.
			Ab701DAO ab701DAO = RootDAO.factory.getAb701DAO();
			
			//limpa os campos
			this.txtAloc.setText("");
			this.sprAlocacoes.apagarSpread();
			
			// A TreeMap keeps the days sorted ascending by date regardless of the order in which
			// they are found.
			Map<Date, List> mapDataParaAloc = new TreeMap<Date, List>();
			
			Calendar calIni = this.txtDataInicial.getValorCalendar();
			Calendar calFim = this.txtDataFinal.getValorCalendar();
			// The loop is inclusive of the final date. Each pass advances calIni by one day, so
			// the calendar from txtDataInicial is consumed by the loop.
			while(calIni.compareTo(calFim) <= 0) {
				
				//Data representada pelo registro
				Date dia = calIni.getTime();
				
				// Each day's query covers positions from calIni's position up to one less than the
				// position one day later, so two consecutive days never share a position.
				long posIni = Ba15BO.convertHoraEmPosicao(calIni);
				
				//Soma 1 dia ao calendario
				calIni.add(Calendar.DATE, 1);
				long posFim = Ba15BO.convertHoraEmPosicao(calIni);
				
				posFim = posFim-1;
				
				//le as aloca??es do banco para o dia
				List tempos = ab701DAO.findTemposByIniFim(posIni, posFim, this.jornada.getAb70id());
				
				//Caso nenhum registro seja encontrado no banco, n?o exibe
				if(tempos.size() == 0) {
					// Days with no records are skipped, so they get no grid row.
					continue;
				}
				
				//Adiciona no mapa.
				mapDataParaAloc.put(dia, tempos);
			}
			
			//verifica se algum registro foi encontrado
			if(mapDataParaAloc.size() == 0) {
				Mensagem.exibirMensagem("N\u00e3o foram encontradas aloca\u00e7\u00f5es no per\u00edodo informado.", TipoMensagem.WARNING);
				return;
			}

			//exibe os registros no grid, ap?s internamente jogar no mapa
			int i = 0;
			// The sorted dates are reversed so the grid lists the latest day first.
			List<Date> listaDatas = new ArrayList<Date>(mapDataParaAloc.keySet());
			Collections.reverse(listaDatas);
			for (Date data : listaDatas) {
				
				//Obt?m os registros de Ab701
				List tempos = mapDataParaAloc.get(data);
				
				// i tracks the index of the row just added, because values are written by row
				// index and column name.
				this.sprAlocacoes.addRow();
				this.sprAlocacoes.setValueAt(data, i, "Data");
				this.sprAlocacoes.setValueAt(tempos, i, "tempos");
				
				i++;
			}
		}
		catch (Exception ex)
		{
			TelaErro.trataErro(ex, "Erro ao exibir aloca\u00e7\u00f5es.");
		}
		finally
		{
			txtAlocKeyReleased(null);
		}
	}	
	
	private void btnDuplicarActionPerformed(ActionEvent e)
	{
		try
		{
			//d? um aviso caso n?o tenha informado aloca??es
			if (this.txtAloc.getValorString() == null)
			{
				Mensagem.exibirMensagem("A jornada que est\u00e1 sendo replicada n\u00e3o possui aloca\u00e7\u00e3o.", TipoMensagem.WARNING);
				return;
			}
			//Pergunta se quer replicar.
			if(Mensagem.exibirMensagem("Confirma a replica\u00e7\u00e3o da jornada acima para as datas informadas?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION)
			{
				return;
			}
			
			// The range is read on the Swing thread before the task starts. The variables are
			// final so the anonymous task can capture them.
			final Calendar ini = this.txtDtIni.getValorCalendar();
			final Calendar fim = this.txtDtFim.getValorCalendar();

			// The background task calls manipularAlocacao with overwrite true, so each kept day is
			// cleared and then given the current txtAloc positions.
			new MultitecSwingThread("Replicando jornada", false){
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					
					manipularAlocacao(ini, fim, true);
					
					return true;
				}
			}.iniciaExecucao();
	            
			
			Mensagem.exibirMensagem("Replica\u00e7\u00e3o efetuada com sucesso!");

			this.sprAlocacoes.apagarSpread();
		}
		catch (Exception ex)
		{
			TelaErro.trataErro(ex, "Erro ao replicar aloca\u00e7\u00f5es.");
		}
	}

	
	private void btnExcluirActionPerformed(ActionEvent e)
	{
		try
		{
			
			// Unlike replication, this path asks for no confirmation and does not look at txtAloc.
			// It deletes records in the range for every ticked weekday.
			final Calendar ini = this.txtDtIni.getValorCalendar();
			final Calendar fim = this.txtDtFim.getValorCalendar();

			new MultitecSwingThread("Excluindo jornada", false){
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					
					// false means delete only: the day's records are removed and nothing is
					// inserted.
					manipularAlocacao(ini, fim, false);
					
					return true;
				}
			}.iniciaExecucao();
	            
			
			Mensagem.exibirMensagem("Exclus\u00e3o efetuada com sucesso!");
			this.sprAlocacoes.apagarSpread();
			
		}
		catch (Exception ex)
		{
			TelaErro.trataErro(ex, "Erro ao excluir aloca\u00e7\u00f5es.");
		}
	}

	private void manipularAlocacao(Calendar ini, Calendar fim, boolean sobrescrever){
		
		// Moving fim to 23:59 lets the last day pass the ini <= fim test even when ini carries a
		// later time of day. This changes the caller's calendar object.
		fim.set(Calendar.HOUR_OF_DAY, 23);
		fim.set(Calendar.MINUTE, 59);
		
		Ab701DAO ab701DAO = RootDAO.factory.getAb701DAO();
		
		// The set collects the start position of each kept day; incluirJornadas then inserts for
		// every position in it. Using a HashSet means a position can appear only once.
		Set<Long> conjuntoLinhasInseridas = new HashSet<Long>();
		
		//Percorre a data at? o fim
		while(ini.compareTo(fim) <= 0){
		
			//Verifica se a aloca??o ser? inserida em alguma data.
			if (isDiaSemanaSelected(ini.get(Calendar.DAY_OF_WEEK)))
			{
	            //posi??o do fim do dia (23:59)
	            Calendar iniAux = new GregorianCalendar();
	            // A separate calendar is used for 23:59 so that ini itself keeps its time of day
	            // for the position below and for the next-day step.
	            iniAux.setTime(ini.getTime());
	            iniAux.set(Calendar.HOUR_OF_DAY, 23);
	            iniAux.set(Calendar.MINUTE, 59);
	            // Position of 23:59 on the same day as ini. It is used as the inclusive upper bound
	            // of the delete.
	            Long iniAuxT = Ba15BO.convertHoraEmPosicao(iniAux);
	            
				// This is the day's start position and is the lower bound of the delete, taken
				// from ini at its current time of day.
				long auxIniT = Ba15BO.convertHoraEmPosicao(ini);

				// The day is recorded whether or not it had records, so an overwrite inserts into
				// days that were empty before.
				conjuntoLinhasInseridas.add(auxIniT);
				
				//deleta linhas da data.
				ab701DAO.deletarRegistros(auxIniT, iniAuxT, jornada.getAb70id());
			}
			
			//Vai para pr?ximo dia.
			ini.add(Calendar.DAY_OF_MONTH, 1);
		}
		
		// Insertion happens only after every kept day has been deleted, and it reads txtAloc once
		// for all days, so each kept day receives the same pattern.
		if(sobrescrever){
			//Pega as posi??es da Aloca??o
			List<Integer> posicoes = this.getPosicoesNaJornada();
			
			//inclui as jornadas para cada linha 
			ab701DAO.incluirJornadas(jornada, conjuntoLinhasInseridas, posicoes);
		}
	}

	
    /**
     * Retorna verdade se o checkbox do dia da semana informado estiver marcado
     * @param diaSemana diaSemana do calendar
     * @return
     */
	private boolean isDiaSemanaSelected(int diaSemana)
	{
		// Any value outside SUNDAY through SATURDAY falls to default and counts as not selected.
		switch (diaSemana)
		{
		default: return false;
		case Calendar.SUNDAY: return chkDom.isSelected();
		case Calendar.MONDAY: return chkSeg.isSelected();
		case Calendar.TUESDAY: return chkTer.isSelected();
		case Calendar.WEDNESDAY: return chkQua.isSelected();
		case Calendar.THURSDAY: return chkQui.isSelected();
		case Calendar.FRIDAY: return chkSex.isSelected();
		case Calendar.SATURDAY: return chkSab.isSelected();
		}
	}
	
	/**
	 * Retorna a lista de posi??es a serem representadas para X aloca??o.
	 * @return
	 */
	private List<Integer> getPosicoesNaJornada() {
		
		// Each 'X' contributes its zero-based index and spaces contribute nothing. For example,
		// "XX  X" yields [0, 1, 4]. The indexes are in ascending order, and an empty field yields
		// an empty list.
		String str = this.txtAloc.getText();
		List<Integer> posicoes = new ArrayList<Integer>();
		
		for(int i = 0; i <= str.length()-1; i++) {
			char c = str.charAt(i);
			
			if(c == 'X')
				posicoes.add(i);

		}
		
		return posicoes;
	}
	
	/////Get's
	
	public Label getLabel1()
	{
		return label1;
	}
	public TextFieldString getTxtJornada()
	{
		return txtJornada;
	}
	public Panel getPanel1()
	{
		return panel1;
	}
	public TextFieldString getTxtAloc()
	{
		return txtAloc;
	}
	public Label getLabel4()
	{
		return label4;
	}
	public Label getLabel5()
	{
		return label5;
	}
	public TextFieldHora getTxtQtHoras2()
	{
		return txtQtHoras2;
	}
	public Button getBtnSalvar()
	{
		return btnSalvar;
	}
	public TextFieldData getTxtData()
	{
		return txtData;
	}
	public Label getLabel2()
	{
		return label2;
	}
	public Button getBtnLimpar()
	{
		return btnLimpar;
	}
	public Panel getPanel3()
	{
		return panel3;
	}
	public CheckBox getChkSeg()
	{
		return chkSeg;
	}
	public CheckBox getChkTer()
	{
		return chkTer;
	}
	public CheckBox getChkQua()
	{
		return chkQua;
	}
	public CheckBox getChkQui()
	{
		return chkQui;
	}
	public CheckBox getChkSab()
	{
		return chkSab;
	}
	public CheckBox getChkSex()
	{
		return chkSex;
	}
	public CheckBox getChkDom()
	{
		return chkDom;
	}
	public TextFieldData getTxtDtFim()
	{
		return txtDtFim;
	}
	public TextFieldData getTxtDtIni()
	{
		return txtDtIni;
	}
	public Label getLabel3()
	{
		return label3;
	}
	public Label getLabel6()
	{
		return label6;
	}
	public Button getBtnDuplicar()
	{
		return btnDuplicar;
	}
	public Button getBtnExcluir()
	{
		return btnExcluir;
	}
	public ScrollPane getScrAlocacoes()
	{
		return scrAlocacoes;
	}
	public Spread getSprAlocacoes()
	{
		return sprAlocacoes;
	}
	public Panel getPnlPeriodo()
	{
		return pnlPeriodo;
	}
	public Label getLabel7()
	{
		return label7;
	}
	public TextFieldData getTxtDataInicial()
	{
		return txtDataInicial;
	}
	public Label getLabel8()
	{
		return label8;
	}
	public TextFieldData getTxtDataFinal()
	{
		return txtDataFinal;
	}
	public Button getBtnExibir()
	{
		return btnExibir;
	}
	public Label getLabel9()
	{
		return label9;
	}

	/**
	 * Returns the same Ab70 passed to the constructor, whose id scopes every DAO call on this
	 * screen.
	 */
	public Ab70 getJornada()
	{
		return jornada;
	}
	
	//// Fim Get's    
}
