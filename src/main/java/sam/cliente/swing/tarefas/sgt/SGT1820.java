/*
 * Runs the EFD-Reinf screen. The user picks a month and which R-event groups to include, and one
 * of three buttons passes the period and checkbox states to SGT1820BO inside a MultitecSwingThread
 * to generate, close or rectify that month's movement. After each run, and on a 10-second polling
 * loop started when the period field loses focus, exibirArquivos reloads three tables of Aa16
 * records (rejected, approved, to send) for the period. Two volatile flags are shared between the
 * Swing handlers and the polling thread: emExecucao keeps the loop alive, and pausarExecucao makes
 * it skip refreshes while a handler or a reload is running. Selecting R-9000 swaps the
 * periodic-event checkboxes for the exclusion ones through configurarTela.
 */
package sam.cliente.swing.tarefas.sgt;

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
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.border.TitledBorder;

import sam.business.sgt.SGT1820BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.dao.cas.Aa131DAO;
import sam.dao.cas.Aa16DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.vo.cas.Aa16;
import sam.vo.cas.Aa65;

/**
 * Extends TelaProcesso and overrides its windowLoad, dispose and super_closed hooks to load
 * defaults and to stop polling.
 */
public class SGT1820 extends TelaProcesso {
	
	/**
	 * Pause in milliseconds between polling passes, so 10000 is 10 seconds. It is also the longest
	 * delay before a cleared emExecucao stops the loop, because the flag is tested only after each
	 * sleep.
	 */
	private static final int INTERVALO_VERIFICACAO = 10000; 
	
	/**
	 * Components are created in initComponents. panel6 holds the initial and table events, panel7
	 * the periodic events and panel8 the R-9000 exclusion choices.
	 */
	private Panel panel6;
	private CheckBox chkR1070;
	private CheckBox chkR1000;
	private Panel panel7;
	private CheckBox chkR2010;
	private CheckBox chkR2020;
	private CheckBox chkR2050;
	private Panel panel8;
	/**
	 * chkR9000 drives configurarTela, and the three chkExcluir boxes are enabled and checked only
	 * while it is selected.
	 */
	private CheckBox chkR9000;
	private CheckBox chkExcluir_R2010;
	private CheckBox chkExcluir_R2020;
	private CheckBox chkExcluir_R2050;
	private Panel panel1;
	private TextFieldData txtPeriodo;
	private JLabel label1;
	private Panel panel3;
	private ScrollPane scrollPane1;
	/**
	 * The three Spread tables are cleared and refilled on every exibirArquivos pass.
	 */
	private Spread sprAEnviar;
	private Panel panel4;
	private ScrollPane scrollPane2;
	private Spread sprRejeitados;
	private Button btnGerarMovimento;
	private Button btnFecharMovimento;
	private Button btnRetificar;
	private Panel panel5;
	private ScrollPane scrollPane3;
	private Spread sprAprovados;
	/**
	 * Its state is passed as the last argument to every SGT1820BO call made by the buttons.
	 */
	private CheckBox chkTeste;
	
	/**
	 * Both DAOs are fetched from RootDAO.factory at the end of initComponents, so they stay null
	 * until the constructor has finished.
	 */
	private Aa16DAO aa16Dao;
	private Aa131DAO aa131Dao;
	/**
	 * Keeps the polling loop alive. Only txtPeriodoFocusLost sets it true, and dispose,
	 * super_closed or a failed refresh set it false. It is volatile so the polling thread sees
	 * writes made by other threads.
	 */
	private volatile boolean emExecucao = false;
	/**
	 * While true, the polling loop skips its refresh but still sleeps. Each button handler and
	 * exibirArquivos raise it on entry and clear it in a finally block.
	 */
	protected volatile boolean pausarExecucao = false;

	/**
	 * Builds the components only. The period default, the status legend and the checkbox enabling
	 * are applied later in windowLoad.
	 */
	public SGT1820(Frame telaPrincipal) {
		super(telaPrincipal);
		setTitle("SGT1820 - Escrituração Fiscal Digital de Retenção - EFD-Reinf");
		initComponents();
	}

	private void initComponents() {
		panel6 = new Panel();
		chkR1070 = new CheckBox();
		chkR1000 = new CheckBox();
		panel7 = new Panel();
		chkR2010 = new CheckBox();
		chkR2020 = new CheckBox();
		chkR2050 = new CheckBox();
		panel8 = new Panel();
		chkR9000 = new CheckBox();
		chkExcluir_R2010 = new CheckBox();
		chkExcluir_R2020 = new CheckBox();
		chkExcluir_R2050 = new CheckBox();
		panel1 = new Panel();
		txtPeriodo = new TextFieldData();
		label1 = new JLabel();
		panel3 = new Panel();
		scrollPane1 = new ScrollPane();
		sprAEnviar = new Spread();
		panel4 = new Panel();
		scrollPane2 = new ScrollPane();
		sprRejeitados = new Spread();
		btnGerarMovimento = new Button();
		btnFecharMovimento = new Button();
		btnRetificar = new Button();
		panel5 = new Panel();
		scrollPane3 = new ScrollPane();
		sprAprovados = new Spread();
		chkTeste = new CheckBox();

		// ======== this ========
		Container contentPane = getContentPane();
		// With a null layout every child is placed by setBounds, and each panel's size below is
		// derived from those bounds.
		contentPane.setLayout(null);

		// ======== panel6 ========
		{
			panel6.setBorder(new TitledBorder(null, "Eventos Iniciais e de Tabelas", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
			panel6.setLayout(null);

			// ---- chkR1070 ----
			chkR1070.setText("R-1070 - Tabela de Processos Administrativos/Judiciais");
			chkR1070.setSelectDefault(true);
			panel6.add(chkR1070);
			chkR1070.setBounds(8, 31, 311, 15);

			// ---- chkR1000 ----
			chkR1000.setText("R-1000 - Informações do Contribuinte");
			// Only R-1000 is also set selected here; the other event boxes get setSelectDefault
			// alone.
			chkR1000.setSelected(true);
			chkR1000.setSelectDefault(true);
			panel6.add(chkR1000);
			// Its width comes from the checkbox's preferred size, unlike the fixed widths used for
			// its neighbours.
			chkR1000.setBounds(8, 15, chkR1000.getPreferredSize().width, 15);

			{ // compute preferred size
				// Preferred size is the furthest right and bottom edge of any child plus the right
				// and bottom insets. For example, chkR1070 at x 8, width 311, y 31, height 15
				// gives 319 by 46 before insets. The same block is repeated for each panel.
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel6.getComponentCount(); i++) {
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
		// In the null-layout content pane these bounds, not the computed preferred size, decide
		// where the panel shows and how large it is.
		panel6.setBounds(153, 4, 324, 50);

		// ======== panel7 ========
		{
			panel7.setBorder(new TitledBorder(null, "Eventos Periódicos", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
			panel7.setLayout(null);

			// ---- chkR2010 ----
			chkR2010.setText("R-2010 - Retenção Contribuição Previdenciária - Serviços Tomados");
			chkR2010.setSelectDefault(true);
			panel7.add(chkR2010);
			chkR2010.setBounds(10, 18, 421, 20);

			// ---- chkR2020 ----
			chkR2020.setText("R-2020 - Retenção Contribuição Previdenciária - Serviços Prestados");
			chkR2020.setSelectDefault(true);
			panel7.add(chkR2020);
			chkR2020.setBounds(10, 40, 421, 20);

			// ---- chkR2050 ----
			chkR2050.setText("R-2050 - Comercialização da Produção por Produtor Rural PJ/Agroindústria");
			chkR2050.setSelectDefault(true);
			panel7.add(chkR2050);
			chkR2050.setBounds(10, 62, 421, 20);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel7.getComponentCount(); i++) {
					Rectangle bounds = panel7.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel7.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel7.setMinimumSize(preferredSize);
				panel7.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel7);
		panel7.setBounds(4, 55, 473, 87);

		// ======== panel8 ========
		{
			panel8.setBorder(new TitledBorder(null, " ", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
			panel8.setLayout(null);

			// ---- chkR9000 ----
			chkR9000.setText("R-9000 - Exclusão de Eventos");
			// Every toggle of R-9000 reruns configurarTela, which resets the selection of all six
			// dependent checkboxes.
			chkR9000.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					chkR9000ItemStateChanged(e);
				}
			});
			panel8.add(chkR9000);
			// A y of -2 places the checkbox on the panel's top border line, where a title would
			// go; this border's title is a single space.
			chkR9000.setBounds(6, -2, 181, 17);

			// ---- chkExcluir_R2010 ----
			chkExcluir_R2010.setText("R-2010 - Retenção Contribuição Previdenciária - Serviços Tomados");
			panel8.add(chkExcluir_R2010);
			chkExcluir_R2010.setBounds(18, 17, 421, 20);

			// ---- chkExcluir_R2020 ----
			chkExcluir_R2020.setText("R-2020 - Retenção Contribuição Previdenciária - Serviços Prestados");
			panel8.add(chkExcluir_R2020);
			chkExcluir_R2020.setBounds(18, 39, 421, 20);

			// ---- chkExcluir_R2050 ----
			chkExcluir_R2050.setText("R-2050 - Comercialização da Produção por Produtor Rural PJ/Agroindústria");
			panel8.add(chkExcluir_R2050);
			chkExcluir_R2050.setBounds(18, 61, 421, 20);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel8.getComponentCount(); i++) {
					Rectangle bounds = panel8.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel8.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel8.setMinimumSize(preferredSize);
				panel8.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel8);
		panel8.setBounds(4, 142, 473, 87);

		// ======== panel1 ========
		{
			panel1.setBorder(new TitledBorder(null, "Período", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
			panel1.setLayout(null);

			// ---- txtPeriodo ----
			txtPeriodo.addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					txtPeriodoFocusLost(e);
				}
			});
			panel1.add(txtPeriodo);
			txtPeriodo.setBounds(59, 19, 82, txtPeriodo.getPreferredSize().height);

			// ---- label1 ----
			label1.setText("Mês/Ano");
			panel1.add(label1);
			label1.setBounds(new Rectangle(new Point(7, 24), label1.getPreferredSize()));

			{ // compute preferred size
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
		panel1.setBounds(4, 4, 149, 50);

		// ======== panel3 ========
		{
			panel3.setBorder(new TitledBorder(null, "Arquivos a Transmitir", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
			panel3.setLayout(null);

			// ---- sprAEnviar ----
			scrollPane1.setViewportView(sprAEnviar);
			panel3.add(scrollPane1);
			scrollPane1.setBounds(6, 17, 524, 150);

			{ // compute preferred size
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
		panel3.setBounds(478, 55, 537, 174);

		// ======== panel4 ========
		{
			panel4.setBorder(new TitledBorder(null, "Eventos Rejeitados", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
			panel4.setLayout(null);

			// ---- sprRejeitados ----
			sprRejeitados.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			scrollPane2.setViewportView(sprRejeitados);
			panel4.add(scrollPane2);
			scrollPane2.setBounds(8, 17, 995, 108);

			{ // compute preferred size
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
		panel4.setBounds(4, 230, 1010, 130);

		// ---- btnGerarMovimento ----
		btnGerarMovimento.setText("Gerar Movimento");
		// The three buttons sit in one row above the to-send table. Each delegates to its
		// ActionPerformed method below.
		btnGerarMovimento.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnGerarMovimentoActionPerformed(e);
			}
		});
		contentPane.add(btnGerarMovimento);
		btnGerarMovimento.setBounds(480, 23, 110, 28);

		// ---- btnFecharMovimento ----
		btnFecharMovimento.setText("Fechar Movimento");
		btnFecharMovimento.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnFecharMovimentoActionPerformed(e);
			}
		});
		contentPane.add(btnFecharMovimento);
		btnFecharMovimento.setBounds(593, 23, 110, 28);

		// ---- btnRetificar ----
		btnRetificar.setText("Retificar");
		btnRetificar.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnRetificarActionPerformed(e);
			}
		});
		contentPane.add(btnRetificar);
		btnRetificar.setBounds(706, 23, 110, 28);

		// ======== panel5 ========
		{
			panel5.setBorder(new TitledBorder(null, "Eventos Aprovados", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
			panel5.setLayout(null);

			// ---- sprAprovados ----
			sprAprovados.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			scrollPane3.setViewportView(sprAprovados);
			panel5.add(scrollPane3);
			scrollPane3.setBounds(8, 17, 995, 108);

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
		panel5.setBounds(4, 359, 1010, 130);

		// ---- chkTeste ----
		chkTeste.setText("Teste");
		contentPane.add(chkTeste);
		chkTeste.setBounds(480, 5, 56, 16);

		{ // compute preferred size
			// The content pane follows the same rule. It is 1015 wide from panel3 (478 plus 537)
			// and 489 high from panel5 (359 plus 130), plus the right and bottom insets.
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
		// pack sizes the window from the content-pane preferred size set just above.
		pack();
		
		this.aa131Dao = RootDAO.factory.getAa131DAO();
		this.aa16Dao = RootDAO.factory.getAa16DAO();
		
		// The column names given here are the keys later used by setValueAt and getColuna.
		// Renaming one here needs the same change at those calls.
		sprAEnviar.adicionaColuna(new ColunaString().setNome("Evento").setEditavel(false));
		sprAEnviar.adicionaColuna(new ColunaString().setNome("Tabela").setEditavel(false));
		// The Status combo starts with no items. windowLoad fills it from the legend lookup, so
		// the to-send status values are shown through that list.
		sprAEnviar.adicionaColuna(new ColunaComboBox(new Object[]{}, true, 1).setNome("Status").setLarguraTexto(10).setEditavel(false));
		sprAEnviar.setPermiteInclusao(false);
		sprAEnviar.setPermiteExclusao(false);
		sprAEnviar.configuraSpread();
		
		// Rejected rows show only event, table, return code and return status. The wide Status
		// column works together with auto resize off.
		sprRejeitados.adicionaColuna(new ColunaString().setNome("Evento").setEditavel(false).setLarguraTexto(10));
		sprRejeitados.adicionaColuna(new ColunaString().setNome("Tabela").setEditavel(false).setLarguraTexto(10));
		sprRejeitados.adicionaColuna(new ColunaString().setNome("Retorno").setEditavel(false).setLarguraTexto(10));
		sprRejeitados.adicionaColuna(new ColunaString().setNome("Status").setEditavel(false).setLarguraTexto(300));
		sprRejeitados.setPermiteInclusao(false);
		sprRejeitados.setPermiteExclusao(false);
		sprRejeitados.configuraSpread();
		
		// Approved rows add the receipt and protocol columns to the rejected layout.
		sprAprovados.adicionaColuna(new ColunaString().setNome("Evento").setEditavel(false).setLarguraTexto(8));
		sprAprovados.adicionaColuna(new ColunaString().setNome("Tabela").setEditavel(false).setLarguraTexto(8));
		sprAprovados.adicionaColuna(new ColunaString().setNome("Recibo").setEditavel(false).setLarguraTexto(30));
		sprAprovados.adicionaColuna(new ColunaString().setNome("Protocolo").setEditavel(false).setLarguraTexto(40));
		sprAprovados.adicionaColuna(new ColunaString().setNome("Retorno").setEditavel(false).setLarguraTexto(10));
		sprAprovados.adicionaColuna(new ColunaString().setNome("Status").setEditavel(false).setLarguraTexto(150));
		sprAprovados.setPermiteInclusao(false);
		sprAprovados.setPermiteExclusao(false);
		sprAprovados.configuraSpread();
		
		// These two calls configure the date field's format and default display; the value itself
		// is set in windowLoad.
		txtPeriodo.setPattern(2);
		txtPeriodo.setExibeDefault(true);
		
		// Focus order covers the period field, the event checkboxes and btnGerarMovimento. The
		// other two buttons and chkTeste are not in it.
		super.setFocusOrder(txtPeriodo, chkR1000, chkR1070, chkR2010, chkR2020, chkR2050, chkR9000,
				chkExcluir_R2010, chkExcluir_R2020, chkExcluir_R2050, btnGerarMovimento);
		super.setComponenteFocoInicial(txtPeriodo);
	}
	
    @Override
    protected void windowLoad() {
    	// Defaults the period to one month before now. Calendar.add carries into the year, so a
    	// January run yields December of the previous year.
    	Calendar calendar = new GregorianCalendar();
    	calendar.add(Calendar.MONTH, -1);
    	txtPeriodo.setValor(calendar.getTime());
    	
    	((ColunaComboBox)sprAEnviar.getColuna("Status")).addItens(aa131Dao.findLegendaByNome("aa16status"));
    	// Applies the current R-9000 state. With R-9000 unselected, the periodic boxes come out
    	// enabled and checked and the exclusion boxes disabled and cleared.
    	configurarTela();
    }

    @Override
    public void dispose() {
    	// Clearing emExecucao lets the polling thread leave its loop at its next check, up to
    	// INTERVALO_VERIFICACAO later; the thread is not interrupted.
    	super.dispose();
    	this.emExecucao = false;
    }

	@Override
	protected void super_closed(WindowEvent e) {
    	// Gives a window close event the same stop signal as dispose.
    	this.emExecucao = false;
	}

	/**
	 * Checks the period, asks for confirmation, then runs gerarMovimento with every checkbox
	 * state. On success it shows a message and reloads the tables.
	 */
	private void btnGerarMovimentoActionPerformed(ActionEvent e) {
		try {
			// Raised before the checks so the polling loop does not refresh while dialogs or the
			// run are up. The outer finally clears it on every path, including the early returns.
			pausarExecucao = true;

			try {
				// With no date, the user is sent back to the field and nothing is generated.
				if (txtPeriodo.getValorDate() == null) {
					Mensagem.exibirMensagem("Necessário informar o período.", TipoMensagem.INFORMATION);
					txtPeriodo.requestFocus();
					return;
				}
				// Only a NO_OPTION result stops here; any other result goes on to the run.
				if (Mensagem.exibirMensagem("Confirma geração dos arquivos para envio do movimento do período?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION)
					return;

				MultitecSwingThread thread = new MultitecSwingThread("Aguarde...", false) {
					@Override
					public boolean execucao() throws Exception, ThreadCanceladaException {
						// A new BO is taken for each run and given this thread's control object
						// before the work starts.
						SGT1820BO sgt1820BO = ProcessoMultitec.factory.getSGT1820BO();
						sgt1820BO.setControleThread(this.getControleThread());
						// Argument order is the period, R-1000, R-1070, R-2010, R-2020, R-2050,
						// R-9000, the three exclusions, a false flag, then the test box.
						// btnRetificar calls the same method with R-9000 and the exclusions false
						// and that flag true.
						sgt1820BO.gerarMovimento(txtPeriodo.getValorDate(), chkR1000.isSelected(), chkR1070.isSelected(), 
								chkR2010.isSelected(), chkR2020.isSelected(), chkR2050.isSelected(), 
								chkR9000.isSelected(), chkExcluir_R2010.isSelected(), chkExcluir_R2020.isSelected(), chkExcluir_R2050.isSelected(),
								false, chkTeste.isSelected());
						return true;
					};
				};
				
				// The success message and the reload happen only when iniciaExecucao returns true.
				if (thread.iniciaExecucao()) {
					Mensagem.exibirMensagem("Geração de arquivos do movimento realizado com sucesso.");
					exibirArquivos();
				}
			} catch (ValidacaoCadastroException e1) {
				// Validation failures are shown as a warning with the exception's own text. Any
				// other exception goes to TelaErro with a fixed message.
				Mensagem.exibirMensagem(e1.getMessage(), TipoMensagem.WARNING);
			} catch (Exception e1) {
				TelaErro.trataErro(e1, "Erro ao gerar arquivos para a EFD-Reinf.");
			}
			
		} finally {
			pausarExecucao = false;			
		}
	}

	/**
	 * Same flow as generation, but it calls fecharMovimento with only the period and the test box,
	 * so no event checkbox affects the run.
	 */
	private void btnFecharMovimentoActionPerformed(ActionEvent e) {
		try {
			pausarExecucao = true;

			try {
				if (txtPeriodo.getValorDate() == null) {
					Mensagem.exibirMensagem("Necessário informar o período.", TipoMensagem.INFORMATION);
					txtPeriodo.requestFocus();
					return;
				}
				if (Mensagem.exibirMensagem("Confirma geração dos arquivos para envio do movimento do período?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION)
					return;

				MultitecSwingThread thread = new MultitecSwingThread("Aguarde...", false) {
					@Override
					public boolean execucao() throws Exception, ThreadCanceladaException {
						SGT1820BO sgt1820BO = ProcessoMultitec.factory.getSGT1820BO();
						sgt1820BO.setControleThread(this.getControleThread());
						sgt1820BO.fecharMovimento(txtPeriodo.getValorDate(), chkTeste.isSelected());
						return true;
					};
				};
				
				if (thread.iniciaExecucao()) {
					Mensagem.exibirMensagem("Geração de arquivos do movimento realizado com sucesso.");
					exibirArquivos();
				}
			} catch (ValidacaoCadastroException e1) {
				Mensagem.exibirMensagem(e1.getMessage(), TipoMensagem.WARNING);
			} catch (Exception e1) {
				TelaErro.trataErro(e1, "Erro ao gerar arquivos para a EFD-Reinf.");
			}
			
		} finally {
			pausarExecucao = false;			
		}
	}

	/**
	 * Rectification run. It is the same gerarMovimento call, but R-9000 and the three exclusions
	 * are forced to false and the eleventh argument is true, so the exclusion boxes on screen are
	 * ignored.
	 */
	private void btnRetificarActionPerformed(ActionEvent e) {
		try {
			pausarExecucao = true;

			try {
				if (txtPeriodo.getValorDate() == null) {
					Mensagem.exibirMensagem("Necessário informar o período.", TipoMensagem.INFORMATION);
					txtPeriodo.requestFocus();
					return;
				}
				if (Mensagem.exibirMensagem("Confirma geração dos arquivos para envio do movimento de retificação do período?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION)
					return;

				MultitecSwingThread thread = new MultitecSwingThread("Aguarde...", false) {
					@Override
					public boolean execucao() throws Exception, ThreadCanceladaException {
						SGT1820BO sgt1820BO = ProcessoMultitec.factory.getSGT1820BO();
						sgt1820BO.setControleThread(this.getControleThread());
						sgt1820BO.gerarMovimento(txtPeriodo.getValorDate(), chkR1000.isSelected(), chkR1070.isSelected(), 
								chkR2010.isSelected(), chkR2020.isSelected(), chkR2050.isSelected(), 
								false, false, false, false,
								true, chkTeste.isSelected());
						return true;
					};
				};
				
				if (thread.iniciaExecucao()) {
					Mensagem.exibirMensagem("Geração de arquivos do movimento de retificação realizado com sucesso.");
					exibirArquivos();
				}
			} catch (ValidacaoCadastroException e1) {
				Mensagem.exibirMensagem(e1.getMessage(), TipoMensagem.WARNING);
			} catch (Exception e1) {
				TelaErro.trataErro(e1, "Erro ao gerar arquivos para a EFD-Reinf.");
			}
			
		} finally {
			pausarExecucao = false;			
		}
	}

	private void txtPeriodoFocusLost(FocusEvent e) {
		// A focus loss starts a polling thread only when none is running, and its loop ends only
		// when emExecucao becomes false; otherwise the tables are refreshed at once.
		if (!this.emExecucao) {
			// The flag is set before the thread starts, so a second focus loss arriving in the
			// meantime refreshes instead of starting another loop.
			this.emExecucao  = true;
			iniciarVerificacao();
		} else
			exibirArquivos();
	}

	/**
	 * Runs on each select or deselect of R-9000.
	 */
	private void chkR9000ItemStateChanged(ItemEvent e) {
		configurarTela();
	}
	
	/**
	 * Makes the periodic and exclusion groups mutually exclusive. With R-9000 selected, the three
	 * periodic boxes are disabled and unchecked and the three exclusion boxes enabled and checked;
	 * deselecting reverses both. Any manual choice in these six boxes is overwritten on each call.
	 */
	private void configurarTela() {
		chkR2010.setHabilitado(!chkR9000.isSelected());
		chkR2010.setSelected(!chkR9000.isSelected());
		chkR2020.setHabilitado(!chkR9000.isSelected());
		chkR2020.setSelected(!chkR9000.isSelected());
		chkR2050.setHabilitado(!chkR9000.isSelected());
		chkR2050.setSelected(!chkR9000.isSelected());
		
		chkExcluir_R2010.setHabilitado(chkR9000.isSelected());
		chkExcluir_R2010.setSelected(chkR9000.isSelected());
		chkExcluir_R2020.setHabilitado(chkR9000.isSelected());
		chkExcluir_R2020.setSelected(chkR9000.isSelected());
		chkExcluir_R2050.setHabilitado(chkR9000.isSelected());
		chkExcluir_R2050.setSelected(chkR9000.isSelected());
	}
	
	/**
	 * Starts a background thread that calls exibirArquivos once per INTERVALO_VERIFICACAO for as
	 * long as emExecucao holds.
	 */
	private void iniciarVerificacao() {
		new Thread(){
			@Override
			public void run() {
				while (emExecucao) {
					try {
						// The continue still runs the finally below, so a paused loop sleeps 10
						// seconds per pass instead of spinning.
						if (pausarExecucao)
							continue;

						exibirArquivos();
					} catch (Exception e) {
						// A refresh failure is reported once and ends the loop. The next focus
						// loss on the period field can start it again.
						TelaErro.trataErro(e, "Erro ao verificar retornos.");
						emExecucao = false;
					} finally {
						try {
							// Exceptions from sleep, interruption included, are ignored, so only
							// emExecucao ends the loop.
							Thread.sleep(INTERVALO_VERIFICACAO);
						} catch (Exception e) {
						}
					}
				}
			};
		}.start();
	}
	
	/**
	 * Reloads the rejected, approved and to-send tables for the current period. It is called after
	 * each successful button run, on focus loss while polling is running, and by the polling
	 * thread.
	 */
	private void exibirArquivos() {    	
		try {
			// Raised so the polling loop skips a pass during this reload. When called from a
			// button handler, this finally clears the flag before the handler's own finally does.
			pausarExecucao = true;

			try {
				// The boolean result of iniciaExecucao is not checked here; any exception it
				// throws is reported by the catch below.
				new MultitecSwingThread("Aguarde", false) {
					@Override
					public boolean execucao() throws Exception, ThreadCanceladaException {
						// The id comes from the Aa65 returned by getAa65 on the active company, or
						// from the active company itself when that is null.
						Aa65 aa65 = getVariaveisDoSistema().getEmpresaAtiva().getAa65() == null ? getVariaveisDoSistema().getEmpresaAtiva() : getVariaveisDoSistema().getEmpresaAtiva().getAa65();						
						List<Aa16> aa16s;
						int linha;
						
						super.setMensagem("Selecionando registros.");
						
						// Each table is cleared right after its query and then filled row by row,
						// so a null or empty result leaves it empty.
						aa16s = aa16Dao.findAa16Rejeitados(aa65.getAa65id(), txtPeriodo.getValorDate());
						sprRejeitados.apagarSpread();
						linha = 0;
						if (aa16s != null && aa16s.size() > 0) {							
							for (Aa16 aa16 : aa16s) {
								// Cancellation is checked before each row. Throwing stops the
								// reload midway, leaving the current table partly filled and the
								// later ones untouched.
								if (isCancelado())
									throw new ThreadCanceladaException();
								sprRejeitados.addRow();
								// linha counts rows added since the clear, starting at 0, so the
								// first record fills row 0.
								sprRejeitados.setValueAt(aa16.getAa16layout(), linha, "Evento");
								sprRejeitados.setValueAt(aa16.getAa16tabela(), linha, "Tabela");
								sprRejeitados.setValueAt(aa16.getAa16codret(), linha, "Retorno");
								sprRejeitados.setValueAt(aa16.getAa16statret(), linha, "Status");
								linha ++;
							}
						}
						
						aa16s = aa16Dao.findAa16Aprovados(aa65.getAa65id(), txtPeriodo.getValorDate());
						sprAprovados.apagarSpread();
						linha = 0;
						if (aa16s != null && aa16s.size() > 0) {							
							for (Aa16 aa16 : aa16s) {
								if (isCancelado())
									throw new ThreadCanceladaException();
								sprAprovados.addRow();
								sprAprovados.setValueAt(aa16.getAa16layout(), linha, "Evento");
								sprAprovados.setValueAt(aa16.getAa16tabela(), linha, "Tabela");
								sprAprovados.setValueAt(aa16.getAa16codret(), linha, "Retorno");
								sprAprovados.setValueAt(aa16.getAa16statret(), linha, "Status");
								// Values are set by column name, so this order need not match the
								// column order in initComponents.
								sprAprovados.setValueAt(aa16.getAa16recibo(), linha, "Recibo");
								sprAprovados.setValueAt(aa16.getAa16protocolo(), linha, "Protocolo");
								linha ++;
							}
						}

						// The to-send table alone uses getAa16status, shown through the Status
						// combo filled in windowLoad.
						aa16s = aa16Dao.findAa16AEnviar(aa65.getAa65id(), txtPeriodo.getValorDate());
						sprAEnviar.apagarSpread();
						linha = 0;
						if (aa16s != null && aa16s.size() > 0) {							
							for (Aa16 aa16 : aa16s) {
								if (isCancelado())
									throw new ThreadCanceladaException();
								sprAEnviar.addRow();
								sprAEnviar.setValueAt(aa16.getAa16layout(), linha, "Evento");
								sprAEnviar.setValueAt(aa16.getAa16tabela(), linha, "Tabela");
								sprAEnviar.setValueAt(aa16.getAa16status(), linha, "Status");
								linha ++;
							}
						}
						
						return true;
					}
				}.iniciaExecucao();
			} catch (Exception e) {
				TelaErro.trataErro(e, "Erro ao exibir documentos.");
			}
			
		} finally {
			pausarExecucao = false;						
		}
	}

	/**
	 * The getters return the live components built in initComponents, so a caller that changes
	 * them changes this screen.
	 */
	public Panel getPanel6() {
		return panel6;
	}

	public CheckBox getChkR1070() {
		return chkR1070;
	}

	public CheckBox getChkR1000() {
		return chkR1000;
	}

	public Panel getPanel7() {
		return panel7;
	}

	public CheckBox getChkR2010() {
		return chkR2010;
	}

	public CheckBox getChkR2020() {
		return chkR2020;
	}

	public CheckBox getChkExcluir_R2010() {
		return chkExcluir_R2010;
	}

	public CheckBox getChkExcluir_R2020() {
		return chkExcluir_R2020;
	}

	public CheckBox getChkExcluir_R2050() {
		return chkExcluir_R2050;
	}

	public CheckBox getChkR2050() {
		return chkR2050;
	}

	public Panel getPanel8() {
		return panel8;
	}

	public CheckBox getChkR9000() {
		return chkR9000;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public TextFieldData getTxtPeriodo() {
		return txtPeriodo;
	}

	public JLabel getLabel1() {
		return label1;
	}

	public Panel getPanel3() {
		return panel3;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	public Spread getSprAEnviar() {
		return sprAEnviar;
	}

	public Panel getPanel4() {
		return panel4;
	}

	public ScrollPane getScrollPane2() {
		return scrollPane2;
	}

	public Spread getSprRejeitados() {
		return sprRejeitados;
	}

	public Panel getPanel5() {
		return panel5;
	}

	public ScrollPane getScrollPane3() {
		return scrollPane3;
	}

	public Spread getSprAprovados() {
		return sprAprovados;
	}

	/**
	 * chkTeste is read by all three button handlers at the moment each run executes.
	 */
	public CheckBox getChkTeste() {
		return chkTeste;
	}

	public Button getBtnGerarMovimento() {
		return btnGerarMovimento;
	}

	public Button getBtnFecharMovimento() {
		return btnFecharMovimento;
	}

	public Button getBtnRetificar() {
		return btnRetificar;
	}
}
