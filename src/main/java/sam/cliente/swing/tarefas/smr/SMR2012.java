/*
 * Lets the user search service orders by emission date range, number range, maintenance type and
 * the day of their planned start, list them in a grid, and then move the planned start of every
 * listed order to one new date with an observation. initComponents builds a fixed-position layout,
 * defines the grid columns and links the asset columns to a navigation control.
 * btnMostrarActionPerformed fills the grid from Be25DAO and stores each Be25 in the hidden
 * "Instancia" column. btnGravarActionPerformed reads those instances back from whatever rows
 * remain, F7 deletions included, and hands them to SMR2012BO.adiarOS on a worker thread. The grid
 * is the state both buttons share.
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
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JOptionPane;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

import sam.business.smr.SMR2012BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaHora;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.kernel.RootDAO;
import sam.dao.smr.Be25DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.util.MetodosDiversos;
import sam.vo.cgs.Ab25;
import sam.vo.smr.Be25;

public class SMR2012 extends TelaProcesso {

	private Panel panel1;
	private Label label1;
	private Label label2;
	private TextFieldData txtDataIni;
	private TextFieldData txtDataFin;
	private Panel panel2;
	private Label label3;
	private Label label4;
	private TextFieldInteger txtNumIni;
	private TextFieldInteger txtNumFin;
	private Panel panel3;
	private ScrollPane scrollPane2;
	private Spread sprBe25s;
	private Label label11;
	private Button btnMostrar;
	private Panel panel5;
	private CheckBox chkCorretiva;
	private CheckBox chkPreventiva;
	private CheckBox chkPreditiva;
	private Label label6;
	private TextFieldData txtInicioPrevisto;
	private ScrollPane scrollPane1;
	private TextArea txtObservacao;
	private Label label5;
	private Label label7;
	private TextFieldData txtNovoInicioPrevisto;
	private Button btnGravar;


	/**
	 * Assigned only near the end of initComponents from RootDAO.factory, so it is null until the
	 * constructor has finished.
	 */
	private Be25DAO be25Dao;

	/**
	 * Maps Ab25 records onto the grid's "Bem" and "Nome" columns; btnMostrar gives it one Ab25 id
	 * per row and it fills those two cells.
	 */
	private ControleDeNavegacao controleBe25bem;

	/**
	 * The title is set before initComponents, which ends with pack() and centring, so the window
	 * is fully laid out when the constructor returns.
	 */
	public SMR2012(Frame frame) {
		super(frame);
		this.setTitle("SMR2012 - Alterar Início das Ordens de Serviço");
		initComponents();
	}

	/**
	 * The order matters: components and bounds first, then pack(), then the DAO, then grid columns
	 * and flags before configuraSpread, and only after that the navigation control, whose column
	 * names must match the setNome values given to the grid.
	 */
	protected void initComponents() {
		panel1 = new Panel();
		label1 = new Label();
		label2 = new Label();
		txtDataIni = new TextFieldData();
		txtDataFin = new TextFieldData();
		panel2 = new Panel();
		label3 = new Label();
		label4 = new Label();
		txtNumIni = new TextFieldInteger();
		txtNumFin = new TextFieldInteger();
		panel3 = new Panel();
		scrollPane2 = new ScrollPane();
		sprBe25s = new Spread();
		label11 = new Label();
		btnMostrar = new Button();
		panel5 = new Panel();
		chkCorretiva = new CheckBox();
		chkPreventiva = new CheckBox();
		chkPreditiva = new CheckBox();
		label6 = new Label();
		txtInicioPrevisto = new TextFieldData();
		scrollPane1 = new ScrollPane();
		txtObservacao = new TextArea();
		label5 = new Label();
		label7 = new Label();
		txtNovoInicioPrevisto = new TextFieldData();
		btnGravar = new Button();

		//======== this ========
		Container contentPane = this.getContentPane();
		// With a null layout every child keeps the bounds set on it, and the window size comes
		// from the preferred size computed at the end of this method.
		contentPane.setLayout(null);

		//======== panel1 ========
		{
			panel1.setBorder(new TitledBorder("Data"));
			panel1.setLayout(null);

			//---- label1 ----
			label1.setText("Inicial");
			panel1.add(label1);
			label1.setBounds(new Rectangle(new Point(8, 21), label1.getPreferredSize()));

			//---- label2 ----
			label2.setText("Final");
			panel1.add(label2);
			label2.setBounds(new Rectangle(new Point(8, 45), label2.getPreferredSize()));

			//---- txtDataIni ----
			txtDataIni.setText("01/01/1900");
			panel1.add(txtDataIni);
			txtDataIni.setBounds(40, 14, 99, txtDataIni.getPreferredSize().height);

			//---- txtDataFin ----
			txtDataFin.setText("31/12/2099");
			panel1.add(txtDataFin);
			txtDataFin.setBounds(40, 38, 99, txtDataFin.getPreferredSize().height);

			{ // compute preferred size
				// A null-layout panel has no layout manager to report a size, so this takes the
				// furthest right and bottom edge of any child and adds only the right and bottom
				// insets, because child coordinates already include the left and top offsets. For
				// panel1, txtDataFin at x 40 with width 99 gives 139 plus the right inset.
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
		panel1.setBounds(2, 1, 147, 65);

		//======== panel2 ========
		{
			panel2.setBorder(new TitledBorder("Número"));
			panel2.setLayout(null);

			//---- label3 ----
			label3.setText("Final");
			panel2.add(label3);
			label3.setBounds(7, 45, 22, 14);

			//---- label4 ----
			label4.setText("Inicial");
			panel2.add(label4);
			label4.setBounds(7, 21, 27, 14);

			//---- txtNumIni ----
			txtNumIni.setMaxValue(999999999L);
			panel2.add(txtNumIni);
			txtNumIni.setBounds(new Rectangle(new Point(38, 14), txtNumIni.getPreferredSize()));

			//---- txtNumFin ----
			txtNumFin.setMaxValue(999999999L);
			txtNumFin.setText("999999999");
			panel2.add(txtNumFin);
			txtNumFin.setBounds(38, 38, 69, 21);

			{ // compute preferred size
				// Same edge-of-children computation as panel1, applied to the number panel.
				Dimension preferredSize = new Dimension();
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
		panel2.setBounds(148, 1, 114, 65);

		//======== panel3 ========
		{
			panel3.setBorder(new TitledBorder("Ordens de Serviço"));
			panel3.setLayout(null);

			//======== scrollPane2 ========
			{
				scrollPane2.setViewportView(sprBe25s);
			}
			panel3.add(scrollPane2);
			scrollPane2.setBounds(6, 16, 971, 408);

			//---- label11 ----
			label11.setText("<html><b>F7 para excluir odens de serviço.</html></b>");
			label11.setHorizontalAlignment(SwingConstants.RIGHT);
			panel3.add(label11);
			label11.setBounds(787, 425, 192, 14);

			{ // compute preferred size
				// Same preferred-size computation, here covering the grid's scroll pane and the F7
				// hint.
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
		panel3.setBounds(2, 68, 984, 444);

		//---- btnMostrar ----
		btnMostrar.setText("Mostrar");
		btnMostrar.setMnemonic('M');
		// The handler only delegates, keeping the search logic in btnMostrarActionPerformed.
		btnMostrar.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnMostrarActionPerformed(e);
			}
		});
		contentPane.add(btnMostrar);
		btnMostrar.setBounds(455, 35, 109, 28);

		//======== panel5 ========
		{
			panel5.setBorder(new TitledBorder("Tipo"));
			panel5.setLayout(null);

			//---- chkCorretiva ----
			chkCorretiva.setText("Corretiva");
			chkCorretiva.setSelectDefault(true);
			panel5.add(chkCorretiva);
			chkCorretiva.setBounds(8, 15, chkCorretiva.getPreferredSize().width, 15);

			//---- chkPreventiva ----
			chkPreventiva.setText("Preventiva");
			chkPreventiva.setSelectDefault(true);
			panel5.add(chkPreventiva);
			chkPreventiva.setBounds(8, 30, chkPreventiva.getPreferredSize().width, 15);

			//---- chkPreditiva ----
			chkPreditiva.setText("Preditiva");
			chkPreditiva.setSelectDefault(true);
			panel5.add(chkPreditiva);
			chkPreditiva.setBounds(8, 45, chkPreditiva.getPreferredSize().width, 15);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel5.getComponentCount(); i++) {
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
		panel5.setBounds(263, 1, 87, 65);

		//---- label6 ----
		label6.setText("Início Previsto:");
		contentPane.add(label6);
		label6.setBounds(new Rectangle(new Point(352, 27), label6.getPreferredSize()));
		// The search reads this field's date with no null check; if it is empty, Calendar.setTime
		// throws and the search ends in the generic error handler.
		contentPane.add(txtInicioPrevisto);
		txtInicioPrevisto.setBounds(352, 42, 99, txtInicioPrevisto.getPreferredSize().height);

		//======== scrollPane1 ========
		{
			scrollPane1.setViewportView(txtObservacao);
		}
		contentPane.add(scrollPane1);
		scrollPane1.setBounds(70, 513, 704, 87);

		//---- label5 ----
		label5.setText("Observações");
		contentPane.add(label5);
		label5.setBounds(new Rectangle(new Point(5, 514), label5.getPreferredSize()));

		//---- label7 ----
		label7.setText("Novo início previsto");
		contentPane.add(label7);
		label7.setBounds(new Rectangle(new Point(778, 561), label7.getPreferredSize()));
		contentPane.add(txtNovoInicioPrevisto);
		txtNovoInicioPrevisto.setBounds(778, 576, 99, txtNovoInicioPrevisto.getPreferredSize().height);

		//---- btnGravar ----
		btnGravar.setText("Gravar");
		btnGravar.setMnemonic('G');
		// Delegates to btnGravarActionPerformed, which validates, asks for confirmation and runs
		// the update.
		btnGravar.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnGravarActionPerformed(e);
			}
		});
		contentPane.add(btnGravar);
		btnGravar.setBounds(882, 571, 101, 26);

		{ // compute preferred size
			// Here the widest edge is panel3 (2 + 984 = 986) and the lowest is scrollPane1 (513 +
			// 87 = 600), so pack() sizes the window to about 986 by 600 plus the content insets.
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
		pack();
		// Centres the dialog on the owner frame passed to the constructor.
		setLocationRelativeTo(getOwner());

		// The DAO is fetched once and reused for every search.
		be25Dao = RootDAO.factory.getBe25DAO();
		txtDataIni.setExibeDefault(true);
		txtDataFin.setExibeDefault(true);
		txtInicioPrevisto.setExibeDefault(true);

		// Column names double as the keys used by setValueAt in btnMostrar and by getValueAt in
		// btnGravar, so renaming a column means changing every such call.
		sprBe25s.adicionaColuna(
				new ColunaInteger(false, true, 0L, 999999999L)
					.setNome("Número")
					.setLarguraTexto(8)
					.setEditavel(false));
		sprBe25s.adicionaColuna(
				new ColunaData()
					.setNome("Data")
					.setLarguraTexto(8)
					.setEditavel(false));
		sprBe25s.adicionaColuna(
				new ColunaHora()
					.setNome("Hora")
					.setLarguraTexto(4)
					.setEditavel(false));
		sprBe25s.adicionaColuna(
				new ColunaString()
					.setNome("Descrição")
					.setLarguraTexto(35)
					.setEditavel(false));
		// This navigation column is the one controleBe25bem drives through its "Bem" mapping, with
		// "Nome" as the companion display column.
		sprBe25s.adicionaColuna(
				new ColunaNavegacao(new TextFieldString(10, true))
					.setNome("Bem")
					.setLarguraTexto(9)
					.setEditavel(false));
		sprBe25s.adicionaColuna(
				new ColunaString(50)
					.setNome("Nome")
					.setLarguraTexto(25)
					.setEditavel(false));
		sprBe25s.adicionaColuna(
				new ColunaData()
					.setNome("Início Previsto\n Data")
					.setLarguraTexto(10)
					.setEditavel(false));
		sprBe25s.adicionaColuna(
				new ColunaHora()
					.setNome("Início Previsto\n Hora")
					.setLarguraTexto(10)
					.setEditavel(false));
		sprBe25s.adicionaColuna(
				new ColunaData()
					.setNome("Fim Previsto\n Data")
					.setLarguraTexto(8)
					.setEditavel(false));
		sprBe25s.adicionaColuna(
				new ColunaHora()
					.setNome("Fim Previsto\n Hora")
					.setLarguraTexto(8)
					.setEditavel(false));
		// Holds the Be25 object itself, so btnGravar can send back exactly the instances the query
		// returned without searching again.
		sprBe25s.adicionaColuna(
				new ColunaInstancia()
					.setNome("Instancia"));
		// Rows come only from the search, so inclusion is turned off in the grid; exclusion stays
		// on so F7 can remove orders.
		sprBe25s.setPermiteInclusao(false);
		sprBe25s.setPermiteExclusao(true);
		// Must run after every column and permission flag is set, because it builds the grid from
		// them.
		sprBe25s.configuraSpread();

		// Binds Ab25's ab25codigo and ab25nome fields to the "Bem" and "Nome" grid columns by
		// those exact names.
		controleBe25bem = new ControleDeNavegacao(Ab25.class);
		controleBe25bem.adicionaComponente(sprBe25s, "ab25codigo", "Bem", true);
		controleBe25bem.adicionaComponente(sprBe25s, "ab25nome", "Nome");

		// Initial focus and tab order cover only the filters and the Mostrar button; the
		// postponement fields are reached by other means.
		super.setComponenteFocoInicial(txtDataIni);
		super.setFocusOrder(txtDataIni, txtDataFin, txtNumIni, txtNumFin, btnMostrar);
	}


	/**
	 * Always clears the grid first, so a new search replaces earlier rows rather than appending to
	 * them. If no type box is checked, an empty set is passed to the query unchanged.
	 */
	private void btnMostrarActionPerformed(ActionEvent e) {
		try {
			sprBe25s.apagarSpread();
			// 0 = corretiva, 1 = preventiva, 2 = preditiva
			Set<Integer> setTipos = new HashSet<Integer>();
			if (chkCorretiva.isSelected()) {
				setTipos.add(0);
			}
			if (chkPreventiva.isSelected()) {
				setTipos.add(1);
			}
			if (chkPreditiva.isSelected()) {
				setTipos.add(2);
			}
			
			// cal holds the chosen planned-start date after zerarTempoCalendar and is sent as the
			// lower millisecond bound of the search.
			Calendar cal = new GregorianCalendar();
			cal.setTime(txtInicioPrevisto.getValorDate());
			MetodosDiversos.zerarTempoCalendar(cal);
			
			// Upper bound of the same day: 23:59:59 with the millisecond field set to 999, so the
			// whole last second of the day falls inside this bound. Together with cal this selects
			// orders whose planned start lies on the chosen date.
			Calendar calFin = new GregorianCalendar();
			calFin.setTime(txtInicioPrevisto.getValorDate());
			calFin.set(Calendar.HOUR_OF_DAY, 23);
			calFin.set(Calendar.MINUTE, 59);
			calFin.set(Calendar.SECOND, 59);
			calFin.set(Calendar.MILLISECOND, 999);
						
			// Emission dates are passed as Date objects, but the planned-start bounds are passed
			// as epoch milliseconds. On a day without a daylight-saving change, and with cal at
			// midnight, calFin minus cal is 86,399,999 ms.
			List<Be25> listBe25 = be25Dao.findOSEmAbertoByNumDataStatus(txtNumIni.getValorInteger(), txtNumFin.getValorInteger(),
					txtDataIni.getValorDate(), txtDataFin.getValorDate(), cal.getTimeInMillis(), calFin.getTimeInMillis(), setTipos);
			// A null or empty result only shows an informational message; the grid is already
			// empty from the clear at the top.
			if (listBe25 != null && listBe25.size()>0) {
				// addRow appends, and the grid was cleared above, so this counter always matches
				// the index of the row just added.
				int row = 0;
				for (Be25 vo : listBe25) {
					sprBe25s.addRow();
					sprBe25s.setValueAt(vo.getBe25num(), row, "Número");
					sprBe25s.setValueAt(vo.getBe25data(), row, "Data");
					sprBe25s.setValueAt(vo.getBe25hora(), row, "Hora");
					sprBe25s.setValueAt(vo.getBe25descr(), row, "Descrição");
					// An order without an Ab25 passes a null id instead of dereferencing it, so
					// the asset cells stay blank for that row.
					controleBe25bem.setObjetoIdSpread(vo.getAb25()==null? null : vo.getAb25().getAb25id(), row);
					// The same be25previni value feeds both the Data and the Hora column, which
					// are separate column types; be25prevfim is handled the same way below.
					sprBe25s.setValueAt(vo.getBe25previni(), row, "Início Previsto\n Data");
					sprBe25s.setValueAt(vo.getBe25previni(), row, "Início Previsto\n Hora");
					sprBe25s.setValueAt(vo.getBe25prevfim(), row, "Fim Previsto\n Data");
					sprBe25s.setValueAt(vo.getBe25prevfim(), row, "Fim Previsto\n Hora");
					sprBe25s.setValueAt(vo, row, "Instancia");
					row++;
				}
			}
			else {
				Mensagem.exibirMensagem("Nenhuma ordem de serviço foi encontrada com os dados informados.", TipoMensagem.INFORMATION);
			}
		}
		catch (Exception err) {
			TelaErro.trataErro(err, "Erro ao exibir ordens de serviço.");
		}
	}

	/**
	 * Checks run in order: rows exist, a new date is given, then the user confirms. Each check
	 * throws ValidacaoException, which is shown as a warning instead of an error screen.
	 */
	private void btnGravarActionPerformed(ActionEvent e) {
		try {
			if (sprBe25s.getRowCount() == 0) {
				throw new ValidacaoException("Necessário selecionar ao menos uma ordem de serviço.");
			}
			if (txtNovoInicioPrevisto.getValorDate() == null) {
				throw new ValidacaoException("Necessário informar o novo início previsto.");
			}
			// Only a NO_OPTION return stops here; any other value returned by the confirmation
			// dialog carries on to the update.
			if (Mensagem.exibirMensagem("Confirma adiamento das ordens de serviço?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
				return;
			}
			// The work runs inside a MultitecSwingThread with a "Aguarde..." message, and its
			// control is handed to the business object so the long update runs under that thread's
			// control.
			MultitecSwingThread nt = new MultitecSwingThread("Aguarde...", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					List<Be25> listOS = new ArrayList<Be25>();
					// Every remaining row is collected, so rows removed with F7 are not postponed.
					// The cast relies on btnMostrar having put a Be25 into each "Instancia" cell.
					for (int i=0; i<sprBe25s.getRowCount(); i++) {
						listOS.add((Be25) sprBe25s.getValueAt(i, "Instancia"));
					}
					SMR2012BO bo = ProcessoMultitec.factory.getSMR2012BO();
					bo.setControleThread(getControleThread());
					// The new date and the observation are read when the worker runs, not when the
					// button is pressed.
					bo.adiarOS(listOS, txtNovoInicioPrevisto.getValorDate(), txtObservacao.getValorString());
					return true;
				}
			};
			// On success the grid and inputs are cleared, so a second Gravar click fails at the
			// row-count check instead of postponing the same orders again.
			if (nt.iniciaExecucao()) {
				Mensagem.exibirMensagem("Processo efetuado com sucesso.");
				sprBe25s.apagarSpread();
				txtObservacao.setValor(null);
				txtNovoInicioPrevisto.setValor(null);
				txtInicioPrevisto.requestFocus();
			}
		}
		catch (ValidacaoException err) {
			Mensagem.exibirMensagem(err.getMessage(), TipoMensagem.WARNING);
		}
		catch (Exception err) {
			TelaErro.trataErro(err, "Erro ao adiar início previsto das ordens de serviço.");
		}
	}


	/**
	 * These accessors return the live component fields, so changes a caller makes affect this
	 * screen directly.
	 */
	public Panel getPanel1() {
		return panel1;
	}

	public Label getLabel1() {
		return label1;
	}

	public Label getLabel2() {
		return label2;
	}

	public Panel getPanel5() {
		return panel5;
	}

	public CheckBox getChkCorretiva() {
		return chkCorretiva;
	}

	public CheckBox getChkPreventiva() {
		return chkPreventiva;
	}

	public CheckBox getChkPreditiva() {
		return chkPreditiva;
	}

	public TextFieldData getTxtDataIni() {
		return txtDataIni;
	}

	public TextFieldData getTxtDataFin() {
		return txtDataFin;
	}

	public Panel getPanel2() {
		return panel2;
	}

	public Label getLabel3() {
		return label3;
	}

	/**
	 * Rows a caller adds or removes through this grid are exactly what btnGravar will send to
	 * adiarOS.
	 */
	public Spread getSprBe25s() {
		return sprBe25s;
	}

	public Label getLabel6() {
		return label6;
	}

	public TextFieldData getTxtInicioPrevisto() {
		return txtInicioPrevisto;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	public Label getLabel5() {
		return label5;
	}

	public Label getLabel11() {
		return label11;
	}

	public TextArea getTxtObservacao() {
		return txtObservacao;
	}

	public TextFieldData getTxtNovoInicioPrevisto() {
		return txtNovoInicioPrevisto;
	}

	public Button getBtnGravar() {
		return btnGravar;
	}

	public Label getLabel7() {
		return label7;
	}

	public Button getBtnMostrar() {
		return btnMostrar;
	}

	public Label getLabel4() {
		return label4;
	}

	public TextFieldInteger getTxtNumIni() {
		return txtNumIni;
	}

	public TextFieldInteger getTxtNumFin() {
		return txtNumFin;
	}

	public Panel getPanel3() {
		return panel3;
	}

	public ScrollPane getScrollPane2() {
		return scrollPane2;
	}

}
