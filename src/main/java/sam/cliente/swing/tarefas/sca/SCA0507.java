/*
 * Lets a user filter Fc10 records by worker range, period, cost-centre range, worker situation and
 * event range, and list the matches in a grid. The user can then change the twenty event slots of
 * one selected record, or swap an origin event for a destination event across every listed record.
 * initComponents builds the window and binds each code field to a navigation control. windowLoad
 * prepares the filter ranges and reads the blocking date that btnMostrarActionPerformed checks
 * before it queries. Selecting a grid row loads its events into the slots, and both save buttons
 * hand the Fc10 objects kept in the grid's Instancia column to SCA0507BO on a MultitecSwingThread.
 */
package sam.cliente.swing.tarefas.sca;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import sam.business.sca.SCA0507BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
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
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.sca.Fc10DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab83;
import sam.vo.cgs.Ab93;
import sam.vo.sca.Fc10;

/**
 * TelaProcesso supplies the windowLoad hook overridden below and the focus helpers called at the
 * end of initComponents. All layout is absolute, so every component's position comes from the
 * setBounds calls in initComponents.
 */
public class SCA0507 extends TelaProcesso {

	/**
	 * Container for the listing grid and the F7 hint label. It sits at (2,139) in the content
	 * pane, below the three filter panels on the left.
	 */
	private Panel							panel7;
	private ScrollPane						scrollPane1;
	/**
	 * Listing grid with the columns Data, Código, Nome and Instancia. Each row keeps its own Fc10
	 * object in the Instancia column, and the selection listener and both save handlers read
	 * records back from that cell instead of querying again.
	 */
	private Spread							sprFc10s;
	private Label							label5;
	private Panel							panel6;
	/**
	 * These three boxes are read only by defineSituacaoTrabalhador, which turns them into the
	 * situation codes 0, 1 and 2 that both DAO queries in btnMostrarActionPerformed receive.
	 */
	private CheckBox						chkSitTrabalhando;
	private CheckBox						chkSitFerias;
	private CheckBox						chkSitAfastado;
	private Panel							panel3;
	/**
	 * Start and end of the cost-centre range. Together with their name labels they are bound to
	 * controleAb20ccIni and controleAb20ccFim, and they reach the queries through
	 * btlAb20.getWhereInicialFinal.
	 */
	private TextFieldNavegacao				nvgAb20ccIni;
	private TextFieldNavegacao				nvgAb20ccFim;
	private Label							label3;
	private Label							label4;
	private Label							lblAb20nomeIni;
	private Label							lblAb20nomeFim;
	private ButtonList						btlAb20;
	private Panel							panel2;
	/**
	 * Start and end of the worker range, bound to controleAb83trabIni and controleAb83trabFim.
	 * btlAb83 turns them into the worker condition for both DAO calls, and the start field gets
	 * focus when inconsistent records are found.
	 */
	private TextFieldNavegacao				nvgAb83trabIni;
	private TextFieldNavegacao				nvgAb83trabFim;
	private Label							label1;
	private Label							label2;
	private Label							lblAb83nomeIni;
	private Label							lblAb83nomeFim;
	private ButtonList						btlAb83;
	private Panel							panel5;
	private Label							label7;
	private Label							label8;
	/**
	 * Period bounds. Both bounds go to the DAO queries, but only the start date is compared with
	 * dataBloqueio.
	 */
	private TextFieldData					txtDataIni;
	private TextFieldData					txtDataFin;
	private Panel							panel1;
	private Panel							pnlFolhaPagamento;
	/**
	 * Captions for the twenty event slots. Each caption shows one less than the number in its
	 * name: lblFc10folha1 reads "0" and lblFc10folha20 reads "19", so a caption lines up with the
	 * slot field nvgAb93eve of that shown number.
	 */
	private Label							lblFc10folha1;
	private Label							lblFc10folha2;
	private Label							lblFc10folha3;
	private Label							lblFc10folha4;
	private Label							lblFc10folha5;
	private Label							lblFc10folha6;
	private Label							lblFc10folha7;
	private Label							lblFc10folha8;
	private Label							lblFc10folha9;
	private Label							lblFc10folha10;
	private Label							lblFc10folha11;
	private Label							lblFc10folha12;
	private Label							lblFc10folha13;
	private Label							lblFc10folha14;
	private Label							lblFc10folha15;
	private Label							lblFc10folha16;
	private Label							lblFc10folha17;
	private Label							lblFc10folha18;
	private Label							lblFc10folha19;
	private Label							lblFc10folha20;
	/**
	 * Code fields for event slots 0 to 19. Slot N is bound, together with lblAb93eveN, to
	 * controleAb93eveN. nvgAb93eve11 is declared after nvgAb93eve19, but its bounds place it in
	 * the second row of the right-hand column.
	 */
	private TextFieldNavegacao				nvgAb93eve0;
	private TextFieldNavegacao				nvgAb93eve1;
	private TextFieldNavegacao				nvgAb93eve2;
	private TextFieldNavegacao				nvgAb93eve3;
	private TextFieldNavegacao				nvgAb93eve4;
	private TextFieldNavegacao				nvgAb93eve5;
	private TextFieldNavegacao				nvgAb93eve6;
	private TextFieldNavegacao				nvgAb93eve7;
	private TextFieldNavegacao				nvgAb93eve8;
	private TextFieldNavegacao				nvgAb93eve9;
	private TextFieldNavegacao				nvgAb93eve10;
	private TextFieldNavegacao				nvgAb93eve12;
	private TextFieldNavegacao				nvgAb93eve13;
	private TextFieldNavegacao				nvgAb93eve14;
	private TextFieldNavegacao				nvgAb93eve15;
	private TextFieldNavegacao				nvgAb93eve16;
	private TextFieldNavegacao				nvgAb93eve17;
	private TextFieldNavegacao				nvgAb93eve18;
	private TextFieldNavegacao				nvgAb93eve19;
	private TextFieldNavegacao				nvgAb93eve11;
	/**
	 * Name labels for the twenty slots. The same per-slot controls fill them, so they follow
	 * whatever exibirEventos or limparDados sets.
	 */
	private Label							lblAb93eve0;
	private Label							lblAb93eve1;
	private Label							lblAb93eve2;
	private Label							lblAb93eve3;
	private Label							lblAb93eve4;
	private Label							lblAb93eve5;
	private Label							lblAb93eve6;
	private Label							lblAb93eve7;
	private Label							lblAb93eve8;
	private Label							lblAb93eve9;
	private Label							lblAb93eve10;
	private Label							lblAb93eve12;
	private Label							lblAb93eve13;
	private Label							lblAb93eve14;
	private Label							lblAb93eve15;
	private Label							lblAb93eve16;
	private Label							lblAb93eve17;
	private Label							lblAb93eve18;
	private Label							lblAb93eve19;
	private Label							lblAb93eve11;
	/**
	 * Saves the slots of the selected row only; see btnGravarSimplesActionPerformed.
	 */
	private Button							btnGravarSimples;
	private Panel							panel4;
	private Label							label6;
	/**
	 * Origin and destination event for the multiple change. Their controls are read only by
	 * btnGravarMultiploActionPerformed, and limparDados does not clear them.
	 */
	private TextFieldNavegacao				nvgAb93Origem;
	private Label							lblAb93origem;
	private TextFieldNavegacao				nvgAb93Destino;
	private Label							lblAb93destino;
	private Label							label9;
	/**
	 * Applies the origin-to-destination swap to every row currently in the grid.
	 */
	private Button							btnGravarMultiplo;
	private Label							label13;
	private Button							btnMostrar;
	private Panel							panel8;
	private Label							label10;
	private Label							label11;
	private Label							lblAb93nomeIni;
	private Label							lblAb93nomeFim;
	private ButtonList						btlAb93;
	/**
	 * Event range fields. btnMostrarActionPerformed applies this one range to each of the twenty
	 * slot aliases, eve0 to eve19, when it builds the listing query.
	 */
	private TextFieldNavegacao				nvgAb93Ini;
	private TextFieldNavegacao				nvgAb93Fim;
	/**
	 * Navigation controls, built only after pack() in initComponents. For the slot controls,
	 * getObjeto supplies the Ab93 passed to the single save, and setObjetoIdTextFieldNavegacao is
	 * how exibirEventos and limparDados fill or empty a slot.
	 */
	private ControleDeNavegacao				controleAb83trabIni;
	private ControleDeNavegacao				controleAb83trabFim;
	private ControleDeNavegacao				controleAb20ccIni;
	private ControleDeNavegacao				controleAb20ccFim;
	private ControleDeNavegacao				controleAb93eveIni;
	private ControleDeNavegacao				controleAb93eveFim;
	private ControleDeNavegacao				controleAb93eve0;
	private ControleDeNavegacao				controleAb93eve1;
	private ControleDeNavegacao				controleAb93eve2;
	private ControleDeNavegacao				controleAb93eve3;
	private ControleDeNavegacao				controleAb93eve4;
	private ControleDeNavegacao				controleAb93eve5;
	private ControleDeNavegacao				controleAb93eve6;
	private ControleDeNavegacao				controleAb93eve7;
	private ControleDeNavegacao				controleAb93eve8;
	private ControleDeNavegacao				controleAb93eve9;
	private ControleDeNavegacao				controleAb93eve10;
	private ControleDeNavegacao				controleAb93eve11;
	private ControleDeNavegacao				controleAb93eve12;
	private ControleDeNavegacao				controleAb93eve13;
	private ControleDeNavegacao				controleAb93eve14;
	private ControleDeNavegacao				controleAb93eve15;
	private ControleDeNavegacao				controleAb93eve16;
	private ControleDeNavegacao				controleAb93eve17;
	private ControleDeNavegacao				controleAb93eve18;
	private ControleDeNavegacao				controleAb93eve19;
	private ControleDeNavegacao				controleAb93Origem;
	private ControleDeNavegacao				controleAb93Destino;

	/**
	 * Both DAOs come from RootDAO.factory at the end of initComponents. ab01Dao is used only in
	 * windowLoad to read the blocking date, and fc10Dao is used only by btnMostrarActionPerformed.
	 */
	private Ab01DAO							ab01Dao;
	private Fc10DAO							fc10Dao;

	/**
	 * Set once in windowLoad. btnMostrarActionPerformed refuses any start date that is on or
	 * before this date.
	 */
	private Date							dataBloqueio;

	/**
	 * Only sets the title and builds the components. No data is read here, because loading the
	 * ranges and the blocking date is left to windowLoad.
	 */
	public SCA0507(Frame frame) {
		super(frame);
		setTitle("SCA0507 - Manutenção de Eventos");
		initComponents();
	}

	/**
	 * Builds every component on absolute coordinates, gives each panel a preferred size from its
	 * children, packs the window, and then wires the navigation controls, the grid columns, the
	 * selection listener and the focus order.
	 */
	@SuppressWarnings({ "unused", "unchecked", "deprecation" })
	private void initComponents() {
		panel7 = new Panel();
		scrollPane1 = new ScrollPane();
		sprFc10s = new Spread();
		label5 = new Label();
		panel6 = new Panel();
		chkSitTrabalhando = new CheckBox();
		chkSitFerias = new CheckBox();
		chkSitAfastado = new CheckBox();
		panel3 = new Panel();
		nvgAb20ccIni = new TextFieldNavegacao();
		nvgAb20ccFim = new TextFieldNavegacao();
		label3 = new Label();
		label4 = new Label();
		lblAb20nomeIni = new Label();
		lblAb20nomeFim = new Label();
		btlAb20 = new ButtonList();
		panel2 = new Panel();
		nvgAb83trabIni = new TextFieldNavegacao();
		nvgAb83trabFim = new TextFieldNavegacao();
		label1 = new Label();
		label2 = new Label();
		lblAb83nomeIni = new Label();
		lblAb83nomeFim = new Label();
		btlAb83 = new ButtonList();
		panel5 = new Panel();
		label7 = new Label();
		label8 = new Label();
		txtDataIni = new TextFieldData();
		txtDataFin = new TextFieldData();
		panel1 = new Panel();
		pnlFolhaPagamento = new Panel();
		lblFc10folha1 = new Label();
		lblFc10folha2 = new Label();
		lblFc10folha3 = new Label();
		lblFc10folha4 = new Label();
		lblFc10folha5 = new Label();
		lblFc10folha6 = new Label();
		lblFc10folha7 = new Label();
		lblFc10folha8 = new Label();
		lblFc10folha9 = new Label();
		lblFc10folha10 = new Label();
		lblFc10folha11 = new Label();
		lblFc10folha12 = new Label();
		lblFc10folha13 = new Label();
		lblFc10folha14 = new Label();
		lblFc10folha15 = new Label();
		lblFc10folha16 = new Label();
		lblFc10folha17 = new Label();
		lblFc10folha18 = new Label();
		lblFc10folha19 = new Label();
		lblFc10folha20 = new Label();
		nvgAb93eve0 = new TextFieldNavegacao();
		nvgAb93eve1 = new TextFieldNavegacao();
		nvgAb93eve2 = new TextFieldNavegacao();
		nvgAb93eve3 = new TextFieldNavegacao();
		nvgAb93eve4 = new TextFieldNavegacao();
		nvgAb93eve5 = new TextFieldNavegacao();
		nvgAb93eve6 = new TextFieldNavegacao();
		nvgAb93eve7 = new TextFieldNavegacao();
		nvgAb93eve8 = new TextFieldNavegacao();
		nvgAb93eve9 = new TextFieldNavegacao();
		nvgAb93eve10 = new TextFieldNavegacao();
		nvgAb93eve12 = new TextFieldNavegacao();
		nvgAb93eve13 = new TextFieldNavegacao();
		nvgAb93eve14 = new TextFieldNavegacao();
		nvgAb93eve15 = new TextFieldNavegacao();
		nvgAb93eve16 = new TextFieldNavegacao();
		nvgAb93eve17 = new TextFieldNavegacao();
		nvgAb93eve18 = new TextFieldNavegacao();
		nvgAb93eve19 = new TextFieldNavegacao();
		nvgAb93eve11 = new TextFieldNavegacao();
		lblAb93eve0 = new Label();
		lblAb93eve1 = new Label();
		lblAb93eve2 = new Label();
		lblAb93eve3 = new Label();
		lblAb93eve4 = new Label();
		lblAb93eve5 = new Label();
		lblAb93eve6 = new Label();
		lblAb93eve7 = new Label();
		lblAb93eve8 = new Label();
		lblAb93eve9 = new Label();
		lblAb93eve10 = new Label();
		lblAb93eve12 = new Label();
		lblAb93eve13 = new Label();
		lblAb93eve14 = new Label();
		lblAb93eve15 = new Label();
		lblAb93eve16 = new Label();
		lblAb93eve17 = new Label();
		lblAb93eve18 = new Label();
		lblAb93eve19 = new Label();
		lblAb93eve11 = new Label();
		btnGravarSimples = new Button();
		panel4 = new Panel();
		label6 = new Label();
		nvgAb93Origem = new TextFieldNavegacao();
		lblAb93origem = new Label();
		nvgAb93Destino = new TextFieldNavegacao();
		lblAb93destino = new Label();
		label9 = new Label();
		btnGravarMultiplo = new Button();
		label13 = new Label();
		btnMostrar = new Button();
		panel8 = new Panel();
		label10 = new Label();
		label11 = new Label();
		lblAb93nomeIni = new Label();
		lblAb93nomeFim = new Label();
		btlAb93 = new ButtonList();
		nvgAb93Ini = new TextFieldNavegacao();
		nvgAb93Fim = new TextFieldNavegacao();
		
		// ======== this ========
		Container contentPane = getContentPane();
		// With a null layout every child is placed by setBounds, so all the numbers below are
		// pixel positions relative to the content pane or to the enclosing panel.
		contentPane.setLayout(null);
		
		// ======== panel7 ========
		{
			panel7.setBorder(new TitledBorder(null, "Pontos", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma",
					Font.BOLD, 11)));
			panel7.setLayout(null);
			
			// ======== sprFc10s ========
			{
				// With auto-resize off, JTable keeps the column widths set through
				// setLarguraTexto, and the scroll pane scrolls sideways when their total exceeds
				// the 425 px viewport.
				sprFc10s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			}
			scrollPane1.setViewportView(sprFc10s);
			panel7.add(scrollPane1);
			scrollPane1.setBounds(5, 18, 425, 429);
			
			// ---- label5 ----
			label5.setText("<html><b>F7 para excluir pontos que n\u00e3o ser\u00e3o alterados.</b></html>");
			panel7.add(label5);
			// Bottom-aligns the hint at y 447: its top is 447 minus its preferred height. For
			// example, a label 14 px tall starts at y 433.
			label5.setBounds(new Rectangle(new Point(8, 447 - label5.getPreferredSize().height), label5.getPreferredSize()));
			// Shrinks the grid so it ends where the hint begins, with height = label5.getY() - 18.
			// With the label at y 433 the grid is 415 px tall, so the two never overlap.
			scrollPane1.setSize(425, label5.getY() - 18);
			
			{ // compute preferred size
				// Takes the furthest right and bottom edge of any child and adds only the right
				// and bottom insets. Left and top insets are already inside the children's x and
				// y. For example, scrollPane1 at x 5 with width 425 reaches 430, and the right
				// inset is added to that.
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
		// The grid panel fills the left side below the worker, event and period rows, ending at y
		// 591 like panel4 on the right.
		panel7.setBounds(2, 139, 435, 452);
		
		// ======== panel6 ========
		{
			panel6.setBorder(new TitledBorder(null, "Situa\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma",
					Font.BOLD, 11)));
			panel6.setLayout(null);
			
			// ---- chkSitTrabalhando ----
			chkSitTrabalhando.setText("Trabalhando");
			chkSitTrabalhando.setSelectDefault(true);
			panel6.add(chkSitTrabalhando);
			chkSitTrabalhando.setBounds(12, 15, chkSitTrabalhando.getPreferredSize().width, 16);
			
			// ---- chkSitFerias ----
			chkSitFerias.setText("Em f\u00e9rias");
			// Em férias and Afastado start checked. Whatever combination is checked when Mostrar
			// is pressed decides which situation codes are queried.
			chkSitFerias.setSelected(true);
			chkSitFerias.setSelectDefault(true);
			panel6.add(chkSitFerias);
			chkSitFerias.setBounds(12, 32, chkSitFerias.getPreferredSize().width, 16);
			
			// ---- chkSitAfastado ----
			chkSitAfastado.setText("Afastado");
			chkSitAfastado.setSelected(true);
			chkSitAfastado.setSelectDefault(true);
			panel6.add(chkSitAfastado);
			chkSitAfastado.setBounds(12, 49, chkSitAfastado.getPreferredSize().width, 16);
			
			{ // compute preferred size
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
		// The situation panel sits beside the worker filter. The period panel sits under it at y
		// 70, and both are 141 px wide.
		panel6.setBounds(440, 0, 141, 70);
		
		// ======== panel3 ========
		{
			panel3.setBorder(new TitledBorder(null, "Centro de Custo", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma",
					Font.BOLD, 11)));
			panel3.setLayout(null);
			
			// ---- nvgAb20ccIni ----
			nvgAb20ccIni.setMaxLength(7);
			panel3.add(nvgAb20ccIni);
			nvgAb20ccIni.setBounds(36, 18, 80, 20);
			
			// ---- nvgAb20ccFim ----
			nvgAb20ccFim.setMaxLength(7);
			panel3.add(nvgAb20ccFim);
			nvgAb20ccFim.setBounds(36, 43, 80, 20);
			
			// ---- label3 ----
			label3.setText("Inicial");
			panel3.add(label3);
			label3.setBounds(new Rectangle(new Point(7, 24), label3.getPreferredSize()));
			
			// ---- label4 ----
			label4.setText("Final");
			panel3.add(label4);
			label4.setBounds(new Rectangle(new Point(7, 49), label4.getPreferredSize()));
			
			// ---- lblAb20nomeIni ----
			lblAb20nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel3.add(lblAb20nomeIni);
			lblAb20nomeIni.setBounds(118, 18, 260, 20);
			
			// ---- lblAb20nomeFim ----
			lblAb20nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel3.add(lblAb20nomeFim);
			lblAb20nomeFim.setBounds(118, 43, 260, 20);
			// The list button sits to the right of both range rows. It is configured later with
			// the two Ab20 controls so one button serves the start and the end field.
			panel3.add(btlAb20);
			btlAb20.setBounds(383, 24, 39, 33);
			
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
		panel3.setBounds(584, 0, 430, 70);
		
		// ======== panel2 ========
		{
			panel2.setBorder(new TitledBorder(null, "Trabalhadores", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma",
					Font.BOLD, 11)));
			panel2.setLayout(null);
			
			// ---- nvgAb83trabIni ----
			nvgAb83trabIni.setMaxLength(10);
			panel2.add(nvgAb83trabIni);
			nvgAb83trabIni.setBounds(36, 18, 101, 20);
			
			// ---- nvgAb83trabFim ----
			nvgAb83trabFim.setMaxLength(10);
			panel2.add(nvgAb83trabFim);
			nvgAb83trabFim.setBounds(36, 43, 101, 20);
			
			// ---- label1 ----
			label1.setText("Inicial");
			panel2.add(label1);
			label1.setBounds(new Rectangle(new Point(7, 24), label1.getPreferredSize()));
			
			// ---- label2 ----
			label2.setText("Final");
			panel2.add(label2);
			label2.setBounds(new Rectangle(new Point(7, 49), label2.getPreferredSize()));
			
			// ---- lblAb83nomeIni ----
			lblAb83nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblAb83nomeIni);
			lblAb83nomeIni.setBounds(139, 18, 245, 20);
			
			// ---- lblAb83nomeFim ----
			lblAb83nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblAb83nomeFim);
			lblAb83nomeFim.setBounds(139, 43, 245, 20);
			panel2.add(btlAb83);
			btlAb83.setBounds(388, 25, 39, 32);
			
			{ // compute preferred size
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
		panel2.setBounds(2, 0, 435, 70);
		
		// ======== panel5 ========
		{
			panel5.setBorder(new TitledBorder(null, "Per\u00edodo", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
			panel5.setLayout(null);
			
			// ---- label7 ----
			label7.setText("Inicial");
			panel5.add(label7);
			label7.setBounds(new Rectangle(new Point(6, 24), label7.getPreferredSize()));
			
			// ---- label8 ----
			label8.setText("Final");
			panel5.add(label8);
			label8.setBounds(new Rectangle(new Point(6, 49), label8.getPreferredSize()));
			panel5.add(txtDataIni);
			txtDataIni.setBounds(35, 18, 99, 20);
			panel5.add(txtDataFin);
			txtDataFin.setBounds(35, 43, 99, 20);
			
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
		panel5.setBounds(440, 70, 141, 70);
		
		// ======== panel1 ========
		{
			panel1.setLayout(new BorderLayout());
		}
		contentPane.add(panel1);
		// Given zero height at (530,150), this panel takes no visible space in the window.
		panel1.setBounds(530, 150, panel1.getPreferredSize().width, 0);
		
		// ======== pnlFolhaPagamento ========
		{
			pnlFolhaPagamento.setBorder(new TitledBorder(null, "Altera\u00e7\u00e3o Simples", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION,
					new Font("Tahoma", Font.BOLD, 11)));
			pnlFolhaPagamento.setLayout(null);
			
			// ---- lblFc10folha1 ----
			lblFc10folha1.setText("0");
			pnlFolhaPagamento.add(lblFc10folha1);
			lblFc10folha1.setBounds(7, 23, 10, lblFc10folha1.getPreferredSize().height);
			
			// ---- lblFc10folha2 ----
			lblFc10folha2.setText("1");
			pnlFolhaPagamento.add(lblFc10folha2);
			lblFc10folha2.setBounds(7, 52, 10, lblFc10folha2.getPreferredSize().height);
			
			// ---- lblFc10folha3 ----
			lblFc10folha3.setText("2");
			pnlFolhaPagamento.add(lblFc10folha3);
			lblFc10folha3.setBounds(7, 81, 10, lblFc10folha3.getPreferredSize().height);
			
			// ---- lblFc10folha4 ----
			lblFc10folha4.setText("3");
			pnlFolhaPagamento.add(lblFc10folha4);
			lblFc10folha4.setBounds(7, 110, 10, lblFc10folha4.getPreferredSize().height);
			
			// ---- lblFc10folha5 ----
			lblFc10folha5.setText("4");
			pnlFolhaPagamento.add(lblFc10folha5);
			lblFc10folha5.setBounds(7, 139, 10, lblFc10folha5.getPreferredSize().height);
			
			// ---- lblFc10folha6 ----
			lblFc10folha6.setText("5");
			pnlFolhaPagamento.add(lblFc10folha6);
			lblFc10folha6.setBounds(7, 168, 10, lblFc10folha6.getPreferredSize().height);
			
			// ---- lblFc10folha7 ----
			lblFc10folha7.setText("6");
			pnlFolhaPagamento.add(lblFc10folha7);
			lblFc10folha7.setBounds(7, 197, 10, lblFc10folha7.getPreferredSize().height);
			
			// ---- lblFc10folha8 ----
			lblFc10folha8.setText("7");
			pnlFolhaPagamento.add(lblFc10folha8);
			lblFc10folha8.setBounds(7, 226, 10, lblFc10folha8.getPreferredSize().height);
			
			// ---- lblFc10folha9 ----
			lblFc10folha9.setText("8");
			pnlFolhaPagamento.add(lblFc10folha9);
			lblFc10folha9.setBounds(7, 255, 10, lblFc10folha9.getPreferredSize().height);
			
			// ---- lblFc10folha10 ----
			lblFc10folha10.setText("9");
			pnlFolhaPagamento.add(lblFc10folha10);
			lblFc10folha10.setBounds(7, 282, 10, 16);
			
			// ---- lblFc10folha11 ----
			lblFc10folha11.setText("10");
			pnlFolhaPagamento.add(lblFc10folha11);
			lblFc10folha11.setBounds(290, 23, 13, lblFc10folha11.getPreferredSize().height);
			
			// ---- lblFc10folha12 ----
			lblFc10folha12.setText("11");
			pnlFolhaPagamento.add(lblFc10folha12);
			lblFc10folha12.setBounds(290, 52, 13, lblFc10folha12.getPreferredSize().height);
			
			// ---- lblFc10folha13 ----
			lblFc10folha13.setText("12");
			pnlFolhaPagamento.add(lblFc10folha13);
			lblFc10folha13.setBounds(290, 81, 13, lblFc10folha13.getPreferredSize().height);
			
			// ---- lblFc10folha14 ----
			lblFc10folha14.setText("13");
			pnlFolhaPagamento.add(lblFc10folha14);
			lblFc10folha14.setBounds(290, 110, 13, lblFc10folha14.getPreferredSize().height);
			
			// ---- lblFc10folha15 ----
			lblFc10folha15.setText("14");
			pnlFolhaPagamento.add(lblFc10folha15);
			lblFc10folha15.setBounds(290, 139, 13, lblFc10folha15.getPreferredSize().height);
			
			// ---- lblFc10folha16 ----
			lblFc10folha16.setText("15");
			pnlFolhaPagamento.add(lblFc10folha16);
			lblFc10folha16.setBounds(290, 168, 13, lblFc10folha16.getPreferredSize().height);
			
			// ---- lblFc10folha17 ----
			lblFc10folha17.setText("16");
			pnlFolhaPagamento.add(lblFc10folha17);
			lblFc10folha17.setBounds(290, 197, 13, lblFc10folha17.getPreferredSize().height);
			
			// ---- lblFc10folha18 ----
			lblFc10folha18.setText("17");
			pnlFolhaPagamento.add(lblFc10folha18);
			lblFc10folha18.setBounds(290, 226, 13, lblFc10folha18.getPreferredSize().height);
			
			// ---- lblFc10folha19 ----
			lblFc10folha19.setText("18");
			pnlFolhaPagamento.add(lblFc10folha19);
			lblFc10folha19.setBounds(290, 255, 13, lblFc10folha19.getPreferredSize().height);
			
			// ---- lblFc10folha20 ----
			lblFc10folha20.setText("19");
			pnlFolhaPagamento.add(lblFc10folha20);
			lblFc10folha20.setBounds(290, 284, 13, lblFc10folha20.getPreferredSize().height);
			
			// ---- nvgAb93eve0 ----
			nvgAb93eve0.setMaxLength(4);
			pnlFolhaPagamento.add(nvgAb93eve0);
			nvgAb93eve0.setBounds(20, 17, 60, 20);
			
			// ---- nvgAb93eve1 ----
			nvgAb93eve1.setMaxLength(4);
			pnlFolhaPagamento.add(nvgAb93eve1);
			nvgAb93eve1.setBounds(20, 46, 60, 20);
			
			// ---- nvgAb93eve2 ----
			nvgAb93eve2.setMaxLength(4);
			pnlFolhaPagamento.add(nvgAb93eve2);
			nvgAb93eve2.setBounds(20, 75, 60, 20);
			
			// ---- nvgAb93eve3 ----
			nvgAb93eve3.setMaxLength(4);
			pnlFolhaPagamento.add(nvgAb93eve3);
			nvgAb93eve3.setBounds(20, 104, 60, 20);
			
			// ---- nvgAb93eve4 ----
			nvgAb93eve4.setMaxLength(4);
			pnlFolhaPagamento.add(nvgAb93eve4);
			nvgAb93eve4.setBounds(20, 133, 60, 20);
			
			// ---- nvgAb93eve5 ----
			nvgAb93eve5.setMaxLength(4);
			pnlFolhaPagamento.add(nvgAb93eve5);
			nvgAb93eve5.setBounds(20, 162, 60, 20);
			
			// ---- nvgAb93eve6 ----
			nvgAb93eve6.setMaxLength(4);
			pnlFolhaPagamento.add(nvgAb93eve6);
			nvgAb93eve6.setBounds(20, 191, 60, 20);
			
			// ---- nvgAb93eve7 ----
			nvgAb93eve7.setMaxLength(4);
			pnlFolhaPagamento.add(nvgAb93eve7);
			nvgAb93eve7.setBounds(20, 220, 60, 20);
			
			// ---- nvgAb93eve8 ----
			nvgAb93eve8.setMaxLength(4);
			pnlFolhaPagamento.add(nvgAb93eve8);
			nvgAb93eve8.setBounds(20, 249, 60, 20);
			
			// ---- nvgAb93eve9 ----
			nvgAb93eve9.setMaxLength(4);
			pnlFolhaPagamento.add(nvgAb93eve9);
			nvgAb93eve9.setBounds(20, 278, 60, 20);
			
			// ---- nvgAb93eve10 ----
			nvgAb93eve10.setMaxLength(4);
			pnlFolhaPagamento.add(nvgAb93eve10);
			nvgAb93eve10.setBounds(306, 17, 60, 20);
			
			// ---- nvgAb93eve12 ----
			nvgAb93eve12.setMaxLength(4);
			pnlFolhaPagamento.add(nvgAb93eve12);
			nvgAb93eve12.setBounds(306, 75, 60, 20);
			
			// ---- nvgAb93eve13 ----
			nvgAb93eve13.setMaxLength(4);
			pnlFolhaPagamento.add(nvgAb93eve13);
			nvgAb93eve13.setBounds(306, 104, 60, 20);
			
			// ---- nvgAb93eve14 ----
			nvgAb93eve14.setMaxLength(4);
			pnlFolhaPagamento.add(nvgAb93eve14);
			nvgAb93eve14.setBounds(306, 133, 60, 20);
			
			// ---- nvgAb93eve15 ----
			nvgAb93eve15.setMaxLength(4);
			pnlFolhaPagamento.add(nvgAb93eve15);
			nvgAb93eve15.setBounds(306, 162, 60, 20);
			
			// ---- nvgAb93eve16 ----
			nvgAb93eve16.setMaxLength(4);
			pnlFolhaPagamento.add(nvgAb93eve16);
			nvgAb93eve16.setBounds(306, 191, 60, 20);
			
			// ---- nvgAb93eve17 ----
			nvgAb93eve17.setMaxLength(4);
			pnlFolhaPagamento.add(nvgAb93eve17);
			nvgAb93eve17.setBounds(306, 220, 60, 20);
			
			// ---- nvgAb93eve18 ----
			nvgAb93eve18.setMaxLength(4);
			pnlFolhaPagamento.add(nvgAb93eve18);
			nvgAb93eve18.setBounds(306, 249, 60, 20);
			
			// ---- nvgAb93eve19 ----
			nvgAb93eve19.setMaxLength(4);
			pnlFolhaPagamento.add(nvgAb93eve19);
			nvgAb93eve19.setBounds(306, 278, 60, 20);
			
			// ---- nvgAb93eve11 ----
			nvgAb93eve11.setMaxLength(4);
			pnlFolhaPagamento.add(nvgAb93eve11);
			nvgAb93eve11.setBounds(306, 46, 60, 20);
			
			// ---- lblAb93eve0 ----
			lblAb93eve0.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlFolhaPagamento.add(lblAb93eve0);
			lblAb93eve0.setBounds(82, 17, 197, 20);
			
			// ---- lblAb93eve1 ----
			lblAb93eve1.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlFolhaPagamento.add(lblAb93eve1);
			lblAb93eve1.setBounds(82, 46, 197, 20);
			
			// ---- lblAb93eve2 ----
			lblAb93eve2.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlFolhaPagamento.add(lblAb93eve2);
			lblAb93eve2.setBounds(82, 75, 197, 20);
			
			// ---- lblAb93eve3 ----
			lblAb93eve3.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlFolhaPagamento.add(lblAb93eve3);
			lblAb93eve3.setBounds(82, 104, 197, 20);
			
			// ---- lblAb93eve4 ----
			lblAb93eve4.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlFolhaPagamento.add(lblAb93eve4);
			lblAb93eve4.setBounds(82, 133, 197, 20);
			
			// ---- lblAb93eve5 ----
			lblAb93eve5.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlFolhaPagamento.add(lblAb93eve5);
			lblAb93eve5.setBounds(82, 162, 197, 20);
			
			// ---- lblAb93eve6 ----
			lblAb93eve6.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlFolhaPagamento.add(lblAb93eve6);
			lblAb93eve6.setBounds(82, 191, 197, 20);
			
			// ---- lblAb93eve7 ----
			lblAb93eve7.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlFolhaPagamento.add(lblAb93eve7);
			lblAb93eve7.setBounds(82, 220, 197, 20);
			
			// ---- lblAb93eve8 ----
			lblAb93eve8.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlFolhaPagamento.add(lblAb93eve8);
			lblAb93eve8.setBounds(82, 249, 197, 20);
			
			// ---- lblAb93eve9 ----
			lblAb93eve9.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlFolhaPagamento.add(lblAb93eve9);
			lblAb93eve9.setBounds(82, 278, 197, 20);
			
			// ---- lblAb93eve10 ----
			lblAb93eve10.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlFolhaPagamento.add(lblAb93eve10);
			lblAb93eve10.setBounds(368, 17, 197, 20);
			
			// ---- lblAb93eve12 ----
			lblAb93eve12.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlFolhaPagamento.add(lblAb93eve12);
			lblAb93eve12.setBounds(368, 75, 197, 20);
			
			// ---- lblAb93eve13 ----
			lblAb93eve13.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlFolhaPagamento.add(lblAb93eve13);
			lblAb93eve13.setBounds(368, 104, 197, 20);
			
			// ---- lblAb93eve14 ----
			lblAb93eve14.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlFolhaPagamento.add(lblAb93eve14);
			lblAb93eve14.setBounds(368, 133, 197, 20);
			
			// ---- lblAb93eve15 ----
			lblAb93eve15.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlFolhaPagamento.add(lblAb93eve15);
			lblAb93eve15.setBounds(368, 162, 197, 20);
			
			// ---- lblAb93eve16 ----
			lblAb93eve16.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlFolhaPagamento.add(lblAb93eve16);
			lblAb93eve16.setBounds(368, 191, 197, 20);
			
			// ---- lblAb93eve17 ----
			lblAb93eve17.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlFolhaPagamento.add(lblAb93eve17);
			lblAb93eve17.setBounds(368, 220, 197, 20);
			
			// ---- lblAb93eve18 ----
			lblAb93eve18.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlFolhaPagamento.add(lblAb93eve18);
			lblAb93eve18.setBounds(368, 249, 197, 20);
			
			// ---- lblAb93eve19 ----
			lblAb93eve19.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlFolhaPagamento.add(lblAb93eve19);
			lblAb93eve19.setBounds(368, 278, 197, 20);
			
			// ---- lblAb93eve11 ----
			lblAb93eve11.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlFolhaPagamento.add(lblAb93eve11);
			lblAb93eve11.setBounds(368, 46, 197, 20);
			
			// ---- btnGravarSimples ----
			btnGravarSimples.setText("Gravar");
			btnGravarSimples.setMnemonic('G');
			// Delegates to a named method so the save logic stays outside the anonymous listener.
			btnGravarSimples.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					btnGravarSimplesActionPerformed(e);
				}
			});
			pnlFolhaPagamento.add(btnGravarSimples);
			// The single-save button sits under the right column at the panel's bottom-right
			// corner, below the last slot row.
			btnGravarSimples.setBounds(475, 307, 90, 29);
			
			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlFolhaPagamento.getComponentCount(); i++) {
					Rectangle bounds = pnlFolhaPagamento.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlFolhaPagamento.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlFolhaPagamento.setMinimumSize(preferredSize);
				pnlFolhaPagamento.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlFolhaPagamento);
		// The slot panel sits right of the grid at (440,139), and panel4 continues below it from y
		// 486.
		pnlFolhaPagamento.setBounds(440, 139, 574, 346);
		
		// ======== panel4 ========
		{
			panel4.setBorder(new TitledBorder(null, "Altera\u00e7\u00e3o M\u00faltipla", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION,
					new Font("Tahoma", Font.BOLD, 11)));
			panel4.setLayout(null);
			
			// ---- label6 ----
			label6.setText("Evento Origem");
			panel4.add(label6);
			label6.setBounds(new Rectangle(new Point(7, 27), label6.getPreferredSize()));
			
			// ---- nvgAb93Origem ----
			nvgAb93Origem.setMaxLength(4);
			panel4.add(nvgAb93Origem);
			nvgAb93Origem.setBounds(85, 21, 60, 20);
			
			// ---- lblAb93origem ----
			lblAb93origem.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel4.add(lblAb93origem);
			lblAb93origem.setBounds(147, 21, 317, 20);
			
			// ---- nvgAb93Destino ----
			nvgAb93Destino.setMaxLength(4);
			panel4.add(nvgAb93Destino);
			nvgAb93Destino.setBounds(85, 49, 60, 20);
			
			// ---- lblAb93destino ----
			lblAb93destino.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel4.add(lblAb93destino);
			lblAb93destino.setBounds(147, 49, 317, 20);
			
			// ---- label9 ----
			label9.setText("Evento Destino");
			panel4.add(label9);
			label9.setBounds(7, 55, 75, 14);
			
			// ---- btnGravarMultiplo ----
			btnGravarMultiplo.setText("Gravar");
			btnGravarMultiplo.setMnemonic('G');
			// Both save buttons set the same mnemonic; this listener delegates to the
			// multiple-change handler.
			btnGravarMultiplo.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					btnGravarMultiploActionPerformed(e);
				}
			});
			panel4.add(btnGravarMultiplo);
			btnGravarMultiplo.setBounds(475, 31, 90, 29);
			
			// ---- label13 ----
			label13.setText("<html><b>As altera\u00e7\u00f5es ser\u00e3o efetuadas nos pontos informados ao lado.");
			panel4.add(label13);
			label13.setBounds(new Rectangle(new Point(150, 85), label13.getPreferredSize()));
			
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
		panel4.setBounds(440, 486, 574, 105);
		
		// ---- btnMostrar ----
		btnMostrar.setText("Mostrar");
		btnMostrar.setMnemonic('M');
		// The search is started only from this button; the grid never fills by itself.
		btnMostrar.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnMostrarActionPerformed(e);
			}
		});
		contentPane.add(btnMostrar);
		// Placed in the content pane at (586,109), to the right of the period panel and above the
		// slot panel.
		btnMostrar.setBounds(586, 109, 100, 29);
		
		// ======== panel8 ========
		{
			panel8.setBorder(new TitledBorder(null, "Eventos", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
			panel8.setLayout(null);
			
			// ---- label10 ----
			label10.setText("Inicial");
			panel8.add(label10);
			label10.setBounds(new Rectangle(new Point(7, 24), label10.getPreferredSize()));
			
			// ---- label11 ----
			label11.setText("Final");
			panel8.add(label11);
			label11.setBounds(new Rectangle(new Point(7, 49), label11.getPreferredSize()));
			
			// ---- lblAb93nomeIni ----
			lblAb93nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel8.add(lblAb93nomeIni);
			lblAb93nomeIni.setBounds(100, 18, 284, 20);
			
			// ---- lblAb93nomeFim ----
			lblAb93nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel8.add(lblAb93nomeFim);
			lblAb93nomeFim.setBounds(100, 43, 284, 20);
			panel8.add(btlAb93);
			btlAb93.setBounds(388, 23, 39, 33);
			
			// ---- nvgAb93Ini ----
			nvgAb93Ini.setMaxLength(4);
			panel8.add(nvgAb93Ini);
			nvgAb93Ini.setBounds(38, 18, 60, 20);
			
			// ---- nvgAb93Fim ----
			nvgAb93Fim.setMaxLength(4);
			panel8.add(nvgAb93Fim);
			nvgAb93Fim.setBounds(38, 43, 60, 20);
			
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
		// The event range panel sits between the worker row and the grid, in the left column at y
		// 70.
		panel8.setBounds(2, 70, 435, 70);
		
		{ // compute preferred size
			// The window's preferred size comes from the outermost children. Both
			// pnlFolhaPagamento and panel3 end at x 1014 (440 + 574 and 584 + 430), and panel4 and
			// panel7 end at y 591 (486 + 105 and 139 + 452), giving 1014 by 591 plus insets.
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
		// pack() uses the preferred size just computed, so it must come after that block. Centring
		// on the owner only makes sense once the final size is known.
		pack();
		setLocationRelativeTo(getOwner());

		// The DAOs are fetched once per window and reused on every search and on load.
		ab01Dao = RootDAO.factory.getAb01DAO();
		fc10Dao = RootDAO.factory.getFc10DAO();

		// Each control pairs a code field with property ab83codigo and a name label with ab83nome.
		// Start and end get separate controls so each keeps its own object.
		controleAb83trabIni = new ControleDeNavegacao(Ab83.class);
		controleAb83trabIni.adicionaComponente(nvgAb83trabIni, "ab83codigo");
		controleAb83trabIni.adicionaComponente(lblAb83nomeIni, "ab83nome");

		controleAb83trabFim = new ControleDeNavegacao(Ab83.class);
		controleAb83trabFim.adicionaComponente(nvgAb83trabFim, "ab83codigo");
		controleAb83trabFim.adicionaComponente(lblAb83nomeFim, "ab83nome");

		// Hands the list button the window, a title, column specs that each pair a property with a
		// heading after a semicolon, and the start and end controls. btlAb83.getWhereInicialFinal
		// later builds the worker condition from these.
		btlAb83.configurarButtonList(this, "Trabalhadores", //
				new String[] { "ab83codigo;Código", "ab83nome;Nome" }, //
				controleAb83trabIni, controleAb83trabFim);

		// Same pairing for the cost-centre range, using properties ab20codigo and ab20nome.
		controleAb20ccIni = new ControleDeNavegacao(Ab20.class);
		controleAb20ccIni.adicionaComponente(nvgAb20ccIni, "ab20codigo");
		controleAb20ccIni.adicionaComponente(lblAb20nomeIni, "ab20nome");

		controleAb20ccFim = new ControleDeNavegacao(Ab20.class);
		controleAb20ccFim.adicionaComponente(nvgAb20ccFim, "ab20codigo");
		controleAb20ccFim.adicionaComponente(lblAb20nomeFim, "ab20nome");

		btlAb20.configurarButtonList(this, "Centro de Custo", //
				new String[] { "ab20codigo;Código", "ab20nome;Nome" }, //
				controleAb20ccIni, controleAb20ccFim);

		// Start and end event controls. btlAb93 is later asked for one condition per slot alias by
		// passing explicit code and id column names, instead of the defaults used for workers and
		// cost centres.
		controleAb93eveIni = new ControleDeNavegacao(Ab93.class);
		controleAb93eveIni.adicionaComponente(nvgAb93Ini, "ab93codigo");
		controleAb93eveIni.adicionaComponente(lblAb93nomeIni, "ab93nome");

		controleAb93eveFim = new ControleDeNavegacao(Ab93.class);
		controleAb93eveFim.adicionaComponente(nvgAb93Fim, "ab93codigo");
		controleAb93eveFim.adicionaComponente(lblAb93nomeFim, "ab93nome");
		btlAb93.configurarButtonList(this, "Eventos", //
				new String[] { "ab93codigo;Código", "ab93nome;Nome" }, //
				controleAb93eveIni, controleAb93eveFim);

		// One control per slot, from 0 to 19. The index must match three things: the
		// getAb93ByFc10eveNN getter used in exibirEventos, the argument position in
		// alterarEventoPonto, and the caption shown beside the field.
		controleAb93eve0 = new ControleDeNavegacao(Ab93.class);
		controleAb93eve0.adicionaComponente(nvgAb93eve0, "ab93codigo");
		controleAb93eve0.adicionaComponente(lblAb93eve0, "ab93nome");

		controleAb93eve1 = new ControleDeNavegacao(Ab93.class);
		controleAb93eve1.adicionaComponente(nvgAb93eve1, "ab93codigo");
		controleAb93eve1.adicionaComponente(lblAb93eve1, "ab93nome");

		controleAb93eve2 = new ControleDeNavegacao(Ab93.class);
		controleAb93eve2.adicionaComponente(nvgAb93eve2, "ab93codigo");
		controleAb93eve2.adicionaComponente(lblAb93eve2, "ab93nome");

		controleAb93eve3 = new ControleDeNavegacao(Ab93.class);
		controleAb93eve3.adicionaComponente(nvgAb93eve3, "ab93codigo");
		controleAb93eve3.adicionaComponente(lblAb93eve3, "ab93nome");

		controleAb93eve4 = new ControleDeNavegacao(Ab93.class);
		controleAb93eve4.adicionaComponente(nvgAb93eve4, "ab93codigo");
		controleAb93eve4.adicionaComponente(lblAb93eve4, "ab93nome");

		controleAb93eve5 = new ControleDeNavegacao(Ab93.class);
		controleAb93eve5.adicionaComponente(nvgAb93eve5, "ab93codigo");
		controleAb93eve5.adicionaComponente(lblAb93eve5, "ab93nome");

		controleAb93eve6 = new ControleDeNavegacao(Ab93.class);
		controleAb93eve6.adicionaComponente(nvgAb93eve6, "ab93codigo");
		controleAb93eve6.adicionaComponente(lblAb93eve6, "ab93nome");

		controleAb93eve7 = new ControleDeNavegacao(Ab93.class);
		controleAb93eve7.adicionaComponente(nvgAb93eve7, "ab93codigo");
		controleAb93eve7.adicionaComponente(lblAb93eve7, "ab93nome");

		controleAb93eve8 = new ControleDeNavegacao(Ab93.class);
		controleAb93eve8.adicionaComponente(nvgAb93eve8, "ab93codigo");
		controleAb93eve8.adicionaComponente(lblAb93eve8, "ab93nome");

		controleAb93eve9 = new ControleDeNavegacao(Ab93.class);
		controleAb93eve9.adicionaComponente(nvgAb93eve9, "ab93codigo");
		controleAb93eve9.adicionaComponente(lblAb93eve9, "ab93nome");

		controleAb93eve10 = new ControleDeNavegacao(Ab93.class);
		controleAb93eve10.adicionaComponente(nvgAb93eve10, "ab93codigo");
		controleAb93eve10.adicionaComponente(lblAb93eve10, "ab93nome");

		controleAb93eve11 = new ControleDeNavegacao(Ab93.class);
		controleAb93eve11.adicionaComponente(nvgAb93eve11, "ab93codigo");
		controleAb93eve11.adicionaComponente(lblAb93eve11, "ab93nome");

		controleAb93eve12 = new ControleDeNavegacao(Ab93.class);
		controleAb93eve12.adicionaComponente(nvgAb93eve12, "ab93codigo");
		controleAb93eve12.adicionaComponente(lblAb93eve12, "ab93nome");

		controleAb93eve13 = new ControleDeNavegacao(Ab93.class);
		controleAb93eve13.adicionaComponente(nvgAb93eve13, "ab93codigo");
		controleAb93eve13.adicionaComponente(lblAb93eve13, "ab93nome");

		controleAb93eve14 = new ControleDeNavegacao(Ab93.class);
		controleAb93eve14.adicionaComponente(nvgAb93eve14, "ab93codigo");
		controleAb93eve14.adicionaComponente(lblAb93eve14, "ab93nome");

		controleAb93eve15 = new ControleDeNavegacao(Ab93.class);
		controleAb93eve15.adicionaComponente(nvgAb93eve15, "ab93codigo");
		controleAb93eve15.adicionaComponente(lblAb93eve15, "ab93nome");

		controleAb93eve16 = new ControleDeNavegacao(Ab93.class);
		controleAb93eve16.adicionaComponente(nvgAb93eve16, "ab93codigo");
		controleAb93eve16.adicionaComponente(lblAb93eve16, "ab93nome");

		controleAb93eve17 = new ControleDeNavegacao(Ab93.class);
		controleAb93eve17.adicionaComponente(nvgAb93eve17, "ab93codigo");
		controleAb93eve17.adicionaComponente(lblAb93eve17, "ab93nome");

		controleAb93eve18 = new ControleDeNavegacao(Ab93.class);
		controleAb93eve18.adicionaComponente(nvgAb93eve18, "ab93codigo");
		controleAb93eve18.adicionaComponente(lblAb93eve18, "ab93nome");

		controleAb93eve19 = new ControleDeNavegacao(Ab93.class);
		controleAb93eve19.adicionaComponente(nvgAb93eve19, "ab93codigo");
		controleAb93eve19.adicionaComponente(lblAb93eve19, "ab93nome");

		// Origin and destination controls. Their getObjeto values are the two events given to
		// alterarPontosPorEvento.
		controleAb93Origem = new ControleDeNavegacao(Ab93.class);
		controleAb93Origem.adicionaComponente(nvgAb93Origem, "ab93codigo");
		controleAb93Origem.adicionaComponente(lblAb93origem, "ab93nome");

		controleAb93Destino = new ControleDeNavegacao(Ab93.class);
		controleAb93Destino.adicionaComponente(nvgAb93Destino, "ab93codigo");
		controleAb93Destino.adicionaComponente(lblAb93destino, "ab93nome");

		// Each time the selection settles on a row, the slots are emptied and refilled from that
		// row's Fc10, so the slots always show the selected record.
		sprFc10s.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
			@Override
			public void valueChanged(ListSelectionEvent e) {

				// Ignores the intermediate events fired while a selection is still changing, so
				// the reload runs once per final selection.
				if(e.getValueIsAdjusting()) {
					return;
				}

				// With no selected row, for example after apagarSpread empties the grid, the slots
				// are left as they are.
				if(sprFc10s.getSelectedRow() < 0) {
					return;
				}

				// Clearing first matters when the Instancia cell is null, because exibirEventos
				// then returns at once and the slots would otherwise keep the previous row's
				// events.
				limparDados();
				exibirEventos((Fc10) sprFc10s.getValueAt(sprFc10s.getSelectedRow(), "Instancia"));
			}
		});

		// The column names are the keys every getValueAt and setValueAt call uses, so renaming
		// "Instancia", "Data", "Código" or "Nome" here means changing each of those calls too.
		sprFc10s.adicionaColuna(new ColunaData().setNome("Data").setLarguraTexto(8).setEditavel(false));
		sprFc10s.adicionaColuna(new ColunaString().setNome("Código").setLarguraTexto(10).setEditavel(false));
		sprFc10s.adicionaColuna(new ColunaString().setNome("Nome").setLarguraTexto(40).setEditavel(false));
		sprFc10s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		// Users cannot add rows; the grid holds only what btnMostrarActionPerformed loads.
		sprFc10s.setPermiteInclusao(false);
		// Single selection matches the single save, which acts on the one row returned by
		// getSelectedRow.
		sprFc10s.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		// Called after all columns and options are set so the grid is configured with the full
		// setup.
		sprFc10s.configuraSpread();

		txtDataIni.setExibeDefault(true);
		txtDataFin.setExibeDefault(true);
		// Focus starts at the worker start field and then runs through the filters, Mostrar, the
		// grid, slots 0 to 19 in numeric order, single save, then origin, destination and multiple
		// save.
		super.setComponenteFocoInicial(nvgAb83trabIni);
		super.setFocusOrder(nvgAb83trabIni, nvgAb83trabFim, txtDataIni, txtDataFin, nvgAb20ccIni, nvgAb20ccFim, chkSitTrabalhando, chkSitFerias,
				chkSitAfastado, nvgAb93Ini, nvgAb93Fim, btnMostrar, sprFc10s, nvgAb93eve0, nvgAb93eve1, nvgAb93eve2, nvgAb93eve3, nvgAb93eve4,
				nvgAb93eve5, nvgAb93eve6, nvgAb93eve7, nvgAb93eve8, nvgAb93eve9, nvgAb93eve10, nvgAb93eve11, nvgAb93eve12, nvgAb93eve13, nvgAb93eve14,
				nvgAb93eve15, nvgAb93eve16, nvgAb93eve17, nvgAb93eve18, nvgAb93eve19, btnGravarSimples, nvgAb93Origem, nvgAb93Destino, btnGravarMultiplo);
	}

	/**
	 * Loads what the screen needs before use. A failure in any step reports the error and closes
	 * the window, so the screen is not left open without its ranges and blocking date.
	 */
	@Override
	protected void windowLoad() {

		try {
			// Each start/end control pair is passed to ControleDeNavegacao.inicialFinal before any
			// search can run.
			ControleDeNavegacao.inicialFinal(controleAb83trabIni, controleAb83trabFim);
			ControleDeNavegacao.inicialFinal(controleAb20ccIni, controleAb20ccFim);
			ControleDeNavegacao.inicialFinal(controleAb93eveIni, controleAb93eveFim);
			// Reads the blocking date stored under the keys "DATABLOQUEIO" and "SCA". This is the
			// only place dataBloqueio is set.
			dataBloqueio = ab01Dao.findOneDateByCcp("DATABLOQUEIO", "SCA");
		} catch(Exception ex) {
			TelaErro.trataErro(ex, "Erro ao carregar tela.");
			dispose();
		}
	}

	/**
	 * Empties the slots and the grid first, so a rejected or failed search leaves an empty screen
	 * instead of stale rows. It then passes three gates in order: the blocking date, the
	 * inconsistency check, and a non-empty result.
	 */
	private void btnMostrarActionPerformed(ActionEvent evt) {

		try {
			limparDados();
			sprFc10s.apagarSpread();

			// Only the start date is checked, and equality counts as blocked. With a blocking date
			// of 31/01/2024, a start of 31/01/2024 gives compareTo 0 and is refused, while
			// 01/02/2024 passes.
			if(txtDataIni.getValorDate().compareTo(dataBloqueio) <= 0) {
				Mensagem.exibirMensagem("Período informado está bloqueado para alteração."
						+ " Bloqueio: " + (new SimpleDateFormat("dd/MM/yyyy").format(dataBloqueio)) + ".", TipoMensagem.WARNING);
				return;
			}

			// Uses the period, worker, cost-centre and situation filters without the event range.
			// If any matching record is flagged as inconsistent, the listing is abandoned and
			// focus returns to the worker start field.
			if(fc10Dao.existePontosInconsistentes(txtDataIni.getValorDate(), txtDataFin.getValorDate(), //
					btlAb83.getWhereInicialFinal(), btlAb20.getWhereInicialFinal(),
					defineSituacaoTrabalhador()) == true) {
				Mensagem.exibirMensagem("Existem pontos inconsistentes para o filtro informado.", TipoMensagem.WARNING);
				nvgAb83trabIni.requestFocus();
				return;
			}

			// The same event range is passed twenty times, each time with the code and id columns
			// of one slot alias from eve0 to eve19. How these conditions combine is decided inside
			// the DAO query.
			List<Fc10> pontos = fc10Dao.findFc10sByEventos(txtDataIni.getValorDate(), txtDataFin.getValorDate(), //
					btlAb83.getWhereInicialFinal(), btlAb20.getWhereInicialFinal(), defineSituacaoTrabalhador(), //
					btlAb93.getWhereInicialFinal("eve0.ab93codigo", "eve0.ab93id"), //
					btlAb93.getWhereInicialFinal("eve1.ab93codigo", "eve1.ab93id"), //
					btlAb93.getWhereInicialFinal("eve2.ab93codigo", "eve2.ab93id"), //
					btlAb93.getWhereInicialFinal("eve3.ab93codigo", "eve3.ab93id"), //
					btlAb93.getWhereInicialFinal("eve4.ab93codigo", "eve4.ab93id"), //
					btlAb93.getWhereInicialFinal("eve5.ab93codigo", "eve5.ab93id"), //
					btlAb93.getWhereInicialFinal("eve6.ab93codigo", "eve6.ab93id"), //
					btlAb93.getWhereInicialFinal("eve7.ab93codigo", "eve7.ab93id"), //
					btlAb93.getWhereInicialFinal("eve8.ab93codigo", "eve8.ab93id"), //
					btlAb93.getWhereInicialFinal("eve9.ab93codigo", "eve9.ab93id"), //
					btlAb93.getWhereInicialFinal("eve10.ab93codigo", "eve10.ab93id"), //
					btlAb93.getWhereInicialFinal("eve11.ab93codigo", "eve11.ab93id"), //
					btlAb93.getWhereInicialFinal("eve12.ab93codigo", "eve12.ab93id"), //
					btlAb93.getWhereInicialFinal("eve13.ab93codigo", "eve13.ab93id"), //
					btlAb93.getWhereInicialFinal("eve14.ab93codigo", "eve14.ab93id"), //
					btlAb93.getWhereInicialFinal("eve15.ab93codigo", "eve15.ab93id"), //
					btlAb93.getWhereInicialFinal("eve16.ab93codigo", "eve16.ab93id"), //
					btlAb93.getWhereInicialFinal("eve17.ab93codigo", "eve17.ab93id"), //
					btlAb93.getWhereInicialFinal("eve18.ab93codigo", "eve18.ab93id"), //
					btlAb93.getWhereInicialFinal("eve19.ab93codigo", "eve19.ab93id"));

			// A null or empty result only shows a warning, and the grid stays empty from
			// apagarSpread above.
			if(pontos == null || pontos.size() <= 0) {
				Mensagem.exibirMensagem("Nenhum ponto foi encontrado com o filtro informado.", TipoMensagem.WARNING);
				return;
			}

			// Because the grid was just cleared, the n-th addRow creates row n. The counter i
			// therefore addresses the row just added; for example, the third record fills row 2.
			int i = 0;
			for(Fc10 fc : pontos) {
				sprFc10s.addRow();
				sprFc10s.setValueAt(fc.getFc10data(), i, "Data");
				sprFc10s.setValueAt(fc.getAb83().getAb83codigo(), i, "Código");
				sprFc10s.setValueAt(fc.getAb83().getAb83nome(), i, "Nome");
				// Keeps the Fc10 itself in the row, so the selection listener and both saves work
				// on the loaded objects.
				sprFc10s.setValueAt(fc, i, "Instancia");
				i++;
			}

		} catch(Exception ex) {
			TelaErro.trataErro(ex, "Erro ao exibir pontos.");
		}
	}

	/**
	 * Saves the twenty slots of the selected record after confirmation, on a worker thread. On
	 * success it removes that row and moves on to the first remaining one.
	 */
	private void btnGravarSimplesActionPerformed(ActionEvent evt) {

		try {
			// Captured once and made final, so the worker thread reads the same row the user
			// chose. The same index is removed after a successful save.
			final int linha = sprFc10s.getSelectedRow();
			if(linha < 0) {
				Mensagem.exibirMensagem("Necessário selecionar um ponto para alteração.", TipoMensagem.INFORMATION);
				return;
			}

			// Only an explicit No aborts; any other answer from the confirmation dialog continues.
			if(Mensagem.exibirMensagem("Confirma alteração dos eventos?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
				return;
			}

			// The success branch runs when iniciaExecucao returns true. execucao itself returns
			// true after the BO call; a ValidacaoException reaching this try block is shown as a
			// warning, and any other exception goes to TelaErro.
			if(new MultitecSwingThread("Aguarde... ", false) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					// A BO instance is fetched for each save and given this thread's control
					// object before the change is made.
					SCA0507BO bo = ProcessoMultitec.factory.getSCA0507BO();
					bo.setControleThread(getControleThread());
					// Passes the row's Fc10 and the objects of slots 0 to 19 in order, so argument
					// position N carries slot N.
					bo.alterarEventoPonto((Fc10) sprFc10s.getValueAt(linha, "Instancia"), //
							(Ab93) controleAb93eve0.getObjeto(), //
							(Ab93) controleAb93eve1.getObjeto(), //
							(Ab93) controleAb93eve2.getObjeto(), //
							(Ab93) controleAb93eve3.getObjeto(), //
							(Ab93) controleAb93eve4.getObjeto(), //
							(Ab93) controleAb93eve5.getObjeto(), //
							(Ab93) controleAb93eve6.getObjeto(), //
							(Ab93) controleAb93eve7.getObjeto(), //
							(Ab93) controleAb93eve8.getObjeto(), //
							(Ab93) controleAb93eve9.getObjeto(), //
							(Ab93) controleAb93eve10.getObjeto(), //
							(Ab93) controleAb93eve11.getObjeto(), //
							(Ab93) controleAb93eve12.getObjeto(), //
							(Ab93) controleAb93eve13.getObjeto(), //
							(Ab93) controleAb93eve14.getObjeto(), //
							(Ab93) controleAb93eve15.getObjeto(), //
							(Ab93) controleAb93eve16.getObjeto(), //
							(Ab93) controleAb93eve17.getObjeto(), //
							(Ab93) controleAb93eve18.getObjeto(), //
							(Ab93) controleAb93eve19.getObjeto());

					return true;
				}
			}.iniciaExecucao()) {
				// Empties the slots and drops the saved row. If rows remain, row 0 is put into
				// edit on its Código cell and its events are shown directly, without relying on a
				// selection event.
				Mensagem.exibirMensagem("Alteração dos eventos realizada com sucesso.");
				limparDados();
				sprFc10s.removeRow(linha);

				if(sprFc10s.getRowCount() > 0) {
					sprFc10s.editarCelula(0, "Código");
					exibirEventos((Fc10) sprFc10s.getValueAt(0, "Instancia"));
				}
			}

		} catch(ValidacaoException ex) {
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
		} catch(Exception ex) {
			TelaErro.trataErro(ex, "Erro ao gravar alterar eventos.");
		}
	}

	/**
	 * Applies the origin-to-destination event swap to every record in the grid after confirmation,
	 * then clears the screen.
	 */
	private void btnGravarMultiploActionPerformed(ActionEvent evt) {

		try {
			if(Mensagem.exibirMensagem("Confirma alteração dos eventos?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
				return;
			}

			if(new MultitecSwingThread("Aguarde... ", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					// Collects every row, not just the selection. Rows the user removed
					// beforehand, as label5 suggests, are therefore excluded.
					List<Fc10> pontos = new ArrayList<Fc10>();
					for(int i = 0; i < sprFc10s.getRowCount(); i++) {
						pontos.add((Fc10) sprFc10s.getValueAt(i, "Instancia"));
					}

					SCA0507BO bo = ProcessoMultitec.factory.getSCA0507BO();
					bo.setControleThread(getControleThread());
					// The list and both events are handed over as they are; any checks on them are
					// left to alterarPontosPorEvento.
					bo.alterarPontosPorEvento(pontos, (Ab93) controleAb93Origem.getObjeto(), (Ab93) controleAb93Destino.getObjeto());

					return true;
				}
			}.iniciaExecucao()) {
				// The grid and slots are emptied after success, so the user has to press Mostrar
				// again to see the updated records.
				Mensagem.exibirMensagem("Alteração dos eventos realizada com sucesso.");
				sprFc10s.apagarSpread();
				limparDados();
			}

		} catch(ValidacaoException ex) {
			// A ValidacaoException is shown as a plain warning with its own message; any other
			// exception goes to the generic error screen.
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
		} catch(Exception ex) {
			TelaErro.trataErro(ex, "Erro ao gravar alterar eventos.");
		}
	}

	/**
	 * Loads each slot control from the matching two-digit event getter of the record, from
	 * getAb93ByFc10eve00 to getAb93ByFc10eve19. A null record leaves the slots untouched.
	 */
	private void exibirEventos(Fc10 p) {

		if(p == null) {
			return;
		}

		// An empty slot passes null instead of calling getAb93id on null. This empties the slot
		// control and keeps the call from throwing.
		controleAb93eve0.setObjetoIdTextFieldNavegacao(p.getAb93ByFc10eve00() == null ? null : p.getAb93ByFc10eve00().getAb93id());
		controleAb93eve1.setObjetoIdTextFieldNavegacao(p.getAb93ByFc10eve01() == null ? null : p.getAb93ByFc10eve01().getAb93id());
		controleAb93eve2.setObjetoIdTextFieldNavegacao(p.getAb93ByFc10eve02() == null ? null : p.getAb93ByFc10eve02().getAb93id());
		controleAb93eve3.setObjetoIdTextFieldNavegacao(p.getAb93ByFc10eve03() == null ? null : p.getAb93ByFc10eve03().getAb93id());
		controleAb93eve4.setObjetoIdTextFieldNavegacao(p.getAb93ByFc10eve04() == null ? null : p.getAb93ByFc10eve04().getAb93id());
		controleAb93eve5.setObjetoIdTextFieldNavegacao(p.getAb93ByFc10eve05() == null ? null : p.getAb93ByFc10eve05().getAb93id());
		controleAb93eve6.setObjetoIdTextFieldNavegacao(p.getAb93ByFc10eve06() == null ? null : p.getAb93ByFc10eve06().getAb93id());
		controleAb93eve7.setObjetoIdTextFieldNavegacao(p.getAb93ByFc10eve07() == null ? null : p.getAb93ByFc10eve07().getAb93id());
		controleAb93eve8.setObjetoIdTextFieldNavegacao(p.getAb93ByFc10eve08() == null ? null : p.getAb93ByFc10eve08().getAb93id());
		controleAb93eve9.setObjetoIdTextFieldNavegacao(p.getAb93ByFc10eve09() == null ? null : p.getAb93ByFc10eve09().getAb93id());
		controleAb93eve10.setObjetoIdTextFieldNavegacao(p.getAb93ByFc10eve10() == null ? null : p.getAb93ByFc10eve10().getAb93id());
		controleAb93eve11.setObjetoIdTextFieldNavegacao(p.getAb93ByFc10eve11() == null ? null : p.getAb93ByFc10eve11().getAb93id());
		controleAb93eve12.setObjetoIdTextFieldNavegacao(p.getAb93ByFc10eve12() == null ? null : p.getAb93ByFc10eve12().getAb93id());
		controleAb93eve13.setObjetoIdTextFieldNavegacao(p.getAb93ByFc10eve13() == null ? null : p.getAb93ByFc10eve13().getAb93id());
		controleAb93eve14.setObjetoIdTextFieldNavegacao(p.getAb93ByFc10eve14() == null ? null : p.getAb93ByFc10eve14().getAb93id());
		controleAb93eve15.setObjetoIdTextFieldNavegacao(p.getAb93ByFc10eve15() == null ? null : p.getAb93ByFc10eve15().getAb93id());
		controleAb93eve16.setObjetoIdTextFieldNavegacao(p.getAb93ByFc10eve16() == null ? null : p.getAb93ByFc10eve16().getAb93id());
		controleAb93eve17.setObjetoIdTextFieldNavegacao(p.getAb93ByFc10eve17() == null ? null : p.getAb93ByFc10eve17().getAb93id());
		controleAb93eve18.setObjetoIdTextFieldNavegacao(p.getAb93ByFc10eve18() == null ? null : p.getAb93ByFc10eve18().getAb93id());
		controleAb93eve19.setObjetoIdTextFieldNavegacao(p.getAb93ByFc10eve19() == null ? null : p.getAb93ByFc10eve19().getAb93id());
	}

	/**
	 * Empties only the twenty slot controls; the filters, origin and destination are left as they
	 * are. It runs before a row is shown, before each search, and after both saves.
	 */
	private void limparDados() {
		controleAb93eve0.setObjetoIdTextFieldNavegacao(null);
		controleAb93eve1.setObjetoIdTextFieldNavegacao(null);
		controleAb93eve2.setObjetoIdTextFieldNavegacao(null);
		controleAb93eve3.setObjetoIdTextFieldNavegacao(null);
		controleAb93eve4.setObjetoIdTextFieldNavegacao(null);
		controleAb93eve5.setObjetoIdTextFieldNavegacao(null);
		controleAb93eve6.setObjetoIdTextFieldNavegacao(null);
		controleAb93eve7.setObjetoIdTextFieldNavegacao(null);
		controleAb93eve8.setObjetoIdTextFieldNavegacao(null);
		controleAb93eve9.setObjetoIdTextFieldNavegacao(null);
		controleAb93eve10.setObjetoIdTextFieldNavegacao(null);
		controleAb93eve11.setObjetoIdTextFieldNavegacao(null);
		controleAb93eve12.setObjetoIdTextFieldNavegacao(null);
		controleAb93eve13.setObjetoIdTextFieldNavegacao(null);
		controleAb93eve14.setObjetoIdTextFieldNavegacao(null);
		controleAb93eve15.setObjetoIdTextFieldNavegacao(null);
		controleAb93eve16.setObjetoIdTextFieldNavegacao(null);
		controleAb93eve17.setObjetoIdTextFieldNavegacao(null);
		controleAb93eve18.setObjetoIdTextFieldNavegacao(null);
		controleAb93eve19.setObjetoIdTextFieldNavegacao(null);
	}

	/**
	 * Builds the set of situation codes from the three boxes. For example, only Em férias checked
	 * gives {1}, and Trabalhando plus Afastado gives {0, 2}.
	 */
	private Set<Integer> defineSituacaoTrabalhador() {
		Set<Integer> sitTrabalhador = new HashSet<Integer>();

		if(chkSitTrabalhando.isSelected()) {
			sitTrabalhador.add(0);
		}
		if(chkSitFerias.isSelected()) {
			sitTrabalhador.add(1);
		}
		if(chkSitAfastado.isSelected()) {
			sitTrabalhador.add(2);
		}
		// With no box checked the filter does not come back empty. It falls back to all three
		// codes {0, 1, 2}, the same as checking every box.
		if(sitTrabalhador.size() == 0) {
			sitTrabalhador.add(0);
			sitTrabalhador.add(1);
			sitTrabalhador.add(2);
		}

		return sitTrabalhador;
	}

	/**
	 * From here on, each public getter returns the component field itself, as created in
	 * initComponents.
	 */
	public Panel getPanel7() {
		return panel7;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	/**
	 * Callers get the live grid, whose Instancia cells hold the Fc10 objects the saves rely on.
	 */
	public Spread getSprFc10s() {
		return sprFc10s;
	}

	public Label getLabel5() {
		return label5;
	}

	public Panel getPanel6() {
		return panel6;
	}

	/**
	 * Changing these boxes from outside also changes what the next search queries, because
	 * defineSituacaoTrabalhador reads them at call time.
	 */
	public CheckBox getChkSitTrabalhando() {
		return chkSitTrabalhando;
	}

	public CheckBox getChkSitFerias() {
		return chkSitFerias;
	}

	public CheckBox getChkSitAfastado() {
		return chkSitAfastado;
	}

	public Panel getPanel3() {
		return panel3;
	}

	public TextFieldNavegacao getNvgAb20ccIni() {
		return nvgAb20ccIni;
	}

	public TextFieldNavegacao getNvgAb20ccFim() {
		return nvgAb20ccFim;
	}

	public Label getLabel3() {
		return label3;
	}

	public Label getLabel4() {
		return label4;
	}

	public Label getLblAb20nomeIni() {
		return lblAb20nomeIni;
	}

	public Label getLblAb20nomeFim() {
		return lblAb20nomeFim;
	}

	public ButtonList getBtlAb20() {
		return btlAb20;
	}

	public Panel getPanel2() {
		return panel2;
	}

	public TextFieldNavegacao getNvgAb83trabIni() {
		return nvgAb83trabIni;
	}

	public TextFieldNavegacao getNvgAb83trabFim() {
		return nvgAb83trabFim;
	}

	public Label getLabel1() {
		return label1;
	}

	public Label getLabel2() {
		return label2;
	}

	public Label getLblAb83nomeIni() {
		return lblAb83nomeIni;
	}

	public Label getLblAb83nomeFim() {
		return lblAb83nomeFim;
	}

	public ButtonList getBtlAb83() {
		return btlAb83;
	}

	public Panel getPanel5() {
		return panel5;
	}

	public Label getLabel7() {
		return label7;
	}

	public Label getLabel8() {
		return label8;
	}

	/**
	 * The start date returned here is the one compared with dataBloqueio on each search.
	 */
	public TextFieldData getTxtDataIni() {
		return txtDataIni;
	}

	public TextFieldData getTxtDataFin() {
		return txtDataFin;
	}

	/**
	 * Returns the zero-height panel placed at (530,150).
	 */
	public Panel getPanel1() {
		return panel1;
	}

	public Panel getPnlFolhaPagamento() {
		return pnlFolhaPagamento;
	}

	/**
	 * This label displays "0"; captions are numbered one lower than their names.
	 */
	public Label getLblFc10folha1() {
		return lblFc10folha1;
	}

	public Label getLblFc10folha2() {
		return lblFc10folha2;
	}

	public Label getLblFc10folha3() {
		return lblFc10folha3;
	}

	public Label getLblFc10folha4() {
		return lblFc10folha4;
	}

	public Label getLblFc10folha5() {
		return lblFc10folha5;
	}

	public Label getLblFc10folha6() {
		return lblFc10folha6;
	}

	public Label getLblFc10folha7() {
		return lblFc10folha7;
	}

	public Label getLblFc10folha8() {
		return lblFc10folha8;
	}

	public Label getLblFc10folha9() {
		return lblFc10folha9;
	}

	public Label getLblFc10folha10() {
		return lblFc10folha10;
	}

	public Label getLblFc10folha11() {
		return lblFc10folha11;
	}

	public Label getLblFc10folha12() {
		return lblFc10folha12;
	}

	public Label getLblFc10folha13() {
		return lblFc10folha13;
	}

	public Label getLblFc10folha14() {
		return lblFc10folha14;
	}

	public Label getLblFc10folha15() {
		return lblFc10folha15;
	}

	public Label getLblFc10folha16() {
		return lblFc10folha16;
	}

	public Label getLblFc10folha17() {
		return lblFc10folha17;
	}

	public Label getLblFc10folha18() {
		return lblFc10folha18;
	}

	public Label getLblFc10folha19() {
		return lblFc10folha19;
	}

	public Label getLblFc10folha20() {
		return lblFc10folha20;
	}

	/**
	 * Slot 0's code field, bound to controleAb93eve0 and filled from getAb93ByFc10eve00.
	 */
	public TextFieldNavegacao getNvgAb93eve0() {
		return nvgAb93eve0;
	}

	public TextFieldNavegacao getNvgAb93eve1() {
		return nvgAb93eve1;
	}

	public TextFieldNavegacao getNvgAb93eve2() {
		return nvgAb93eve2;
	}

	public TextFieldNavegacao getNvgAb93eve3() {
		return nvgAb93eve3;
	}

	public TextFieldNavegacao getNvgAb93eve4() {
		return nvgAb93eve4;
	}

	public TextFieldNavegacao getNvgAb93eve5() {
		return nvgAb93eve5;
	}

	public TextFieldNavegacao getNvgAb93eve6() {
		return nvgAb93eve6;
	}

	public TextFieldNavegacao getNvgAb93eve7() {
		return nvgAb93eve7;
	}

	public TextFieldNavegacao getNvgAb93eve8() {
		return nvgAb93eve8;
	}

	public TextFieldNavegacao getNvgAb93eve9() {
		return nvgAb93eve9;
	}

	public TextFieldNavegacao getNvgAb93eve10() {
		return nvgAb93eve10;
	}

	public TextFieldNavegacao getNvgAb93eve12() {
		return nvgAb93eve12;
	}

	public TextFieldNavegacao getNvgAb93eve13() {
		return nvgAb93eve13;
	}

	public TextFieldNavegacao getNvgAb93eve14() {
		return nvgAb93eve14;
	}

	public TextFieldNavegacao getNvgAb93eve15() {
		return nvgAb93eve15;
	}

	public TextFieldNavegacao getNvgAb93eve16() {
		return nvgAb93eve16;
	}

	public TextFieldNavegacao getNvgAb93eve17() {
		return nvgAb93eve17;
	}

	public TextFieldNavegacao getNvgAb93eve18() {
		return nvgAb93eve18;
	}

	public TextFieldNavegacao getNvgAb93eve19() {
		return nvgAb93eve19;
	}

	/**
	 * Slot 11's field sits in row two of the right column, even though its getter comes after slot
	 * 19.
	 */
	public TextFieldNavegacao getNvgAb93eve11() {
		return nvgAb93eve11;
	}

	public Label getLblAb93eve0() {
		return lblAb93eve0;
	}

	public Label getLblAb93eve1() {
		return lblAb93eve1;
	}

	public Label getLblAb93eve2() {
		return lblAb93eve2;
	}

	public Label getLblAb93eve3() {
		return lblAb93eve3;
	}

	public Label getLblAb93eve4() {
		return lblAb93eve4;
	}

	public Label getLblAb93eve5() {
		return lblAb93eve5;
	}

	public Label getLblAb93eve6() {
		return lblAb93eve6;
	}

	public Label getLblAb93eve7() {
		return lblAb93eve7;
	}

	public Label getLblAb93eve8() {
		return lblAb93eve8;
	}

	public Label getLblAb93eve9() {
		return lblAb93eve9;
	}

	public Label getLblAb93eve10() {
		return lblAb93eve10;
	}

	public Label getLblAb93eve12() {
		return lblAb93eve12;
	}

	public Label getLblAb93eve13() {
		return lblAb93eve13;
	}

	public Label getLblAb93eve14() {
		return lblAb93eve14;
	}

	public Label getLblAb93eve15() {
		return lblAb93eve15;
	}

	public Label getLblAb93eve16() {
		return lblAb93eve16;
	}

	public Label getLblAb93eve17() {
		return lblAb93eve17;
	}

	public Label getLblAb93eve18() {
		return lblAb93eve18;
	}

	public Label getLblAb93eve19() {
		return lblAb93eve19;
	}

	public Label getLblAb93eve11() {
		return lblAb93eve11;
	}

	public Button getBtnGravarSimples() {
		return btnGravarSimples;
	}

	public Panel getPanel4() {
		return panel4;
	}

	public Label getLabel6() {
		return label6;
	}

	/**
	 * The origin field, read through controleAb93Origem by the multiple save.
	 */
	public TextFieldNavegacao getNvgAb93Origem() {
		return nvgAb93Origem;
	}

	public Label getLblAb93origem() {
		return lblAb93origem;
	}

	public TextFieldNavegacao getNvgAb93Destino() {
		return nvgAb93Destino;
	}

	public Label getLblAb93destino() {
		return lblAb93destino;
	}

	public Label getLabel9() {
		return label9;
	}

	/**
	 * The button that sends every grid row to alterarPontosPorEvento.
	 */
	public Button getBtnGravarMultiplo() {
		return btnGravarMultiplo;
	}

	public Label getLabel13() {
		return label13;
	}

	public Button getBtnMostrar() {
		return btnMostrar;
	}

	public Panel getPanel8() {
		return panel8;
	}

	public Label getLabel10() {
		return label10;
	}

	public Label getLabel11() {
		return label11;
	}

	public Label getLblAb93nomeIni() {
		return lblAb93nomeIni;
	}

	public Label getLblAb93nomeFim() {
		return lblAb93nomeFim;
	}

	/**
	 * The event range list, used with per-slot column names when the listing query is built.
	 */
	public ButtonList getBtlAb93() {
		return btlAb93;
	}

	public TextFieldNavegacao getNvgAb93Ini() {
		return nvgAb93Ini;
	}

	public TextFieldNavegacao getNvgAb93Fim() {
		return nvgAb93Fim;
	}
}
