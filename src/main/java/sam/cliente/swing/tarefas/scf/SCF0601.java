/*
 * A Swing screen that lists the Da112 entries of the Da10 picked in the "Conta Corrente" field and
 * lets the user mark them conciliated or not. The list can be filtered by an Ab15 range, a
 * document number range, entry and due date ranges, and conciliation status. exibirLancamentos
 * drives the data path: it asks da112bo for the balance before txtDataIni, queries da112Dao with
 * the filters, and fills sprDa112s row by row while building a running Saldo and a net total.
 * Conciliation goes through conciliaLancamento, which is reached from the Conciliado checkbox
 * column or from the C and D keys on the grid, and is followed by another exibirLancamentos so the
 * grid reflects stored state. The Selecionadores buttons only change the grid selection, which the
 * C, D and T keys then act on. windowLoad relies on the date fields and Ab15 controls that
 * initComponents builds.
 */
package sam.cliente.swing.tarefas.scf;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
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
import java.util.GregorianCalendar;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.scf.Da112BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.SpreadOrderAdapter;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaCheckBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.kernel.RootDAO;
import sam.dao.scf.Da112DAO;
import sam.dao.scf.Da11DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.vo.cgs.Ab15;
import sam.vo.scf.Da10;
import sam.vo.scf.Da11;

/**
 * A process screen built on TelaProcesso: initComponents builds and wires everything, windowLoad
 * adjusts the default periods, and the private handlers below react to radio buttons, grid keys,
 * grid clicks and the selector buttons.
 */
public class SCF0601 extends TelaProcesso {

	private Panel panel8;

	private TextFieldNavegacao nvgDa10;

	private Label lblDa10nome;

	private Panel panel1;

	private Label label12;

	private Label label13;

	private Label label14;

	private Label label10;

	private Label label5;

	private Panel panel6;

	private RadioButton rdoNaoConc;

	private RadioButton rdoConc;

	private RadioButton rdoTodos;

	private Panel pnlLctos;

	private ScrollPane scrollPane2;

	/**
	 * The grid of entries; its column names double as the keys every getValor and setValueAt call
	 * in this class uses, so renaming a column means changing every lookup of it.
	 */
	private Spread sprDa112s;

	private Label label9;

	private Label label4;

	/**
	 * Shows the balance returned by calcularSdoAnteriorTesouraria; it is the starting point of the
	 * running Saldo column.
	 */
	private TextFieldDecimal txtSdoAnterior;

	private Panel panel2;

	private Label label6;

	private Label label7;

	private Label label8;

	private Label label11;

	/**
	 * The four Selecionadores inputs (txtData, txtAgrup, txtNumero, txtMovimento) never filter the
	 * query; each is only compared against the grid rows already loaded.
	 */
	private TextFieldData txtData;

	private TextFieldInteger txtAgrup;

	private TextFieldInteger txtNumero;

	private TextFieldString txtMovimento;

	private Button btnData;

	private Button btnNumero;

	private Button btnAgrup;

	private Button btnMovim;

	private Label label15;

	/**
	 * The date passed to conciliarLctos for every conciliation and desconciliation, whichever of
	 * the checkbox column or the C/D keys started it.
	 */
	private TextFieldData txtDtConciliacao;

	private Panel panel3;

	private TextFieldData txtVctoIni;

	private TextFieldData txtVctoFin;

	private Label label16;

	private Label label17;

	private Panel panel14;

	private Label label18;

	private Label label19;

	private TextFieldData txtDataIni;

	private TextFieldData txtDataFin;

	private Panel panel9;

	private TextFieldNavegacao nvgAb15I;

	private Label lblAb15DescrI;

	private ButtonList btlAb15;

	private TextFieldNavegacao nvgAb15F;

	private Label lblAb15DescrF;

	private Label label2;

	private Label label3;

	private Panel panel4;

	private Label label20;

	private Label label21;

	private TextFieldInteger txtNumDocIni;

	private TextFieldInteger txtNumDocFin;

	/**
	 * Receives the signed sum of the listed entries (credits minus debits), without the anterior
	 * balance.
	 */
	private TextFieldDecimal txtTotLctos;

	private Label label22;

	/**
	 * Receives the final running balance: the anterior balance plus the net total of all listed
	 * rows.
	 */
	private TextFieldDecimal txtSaldo;

	private Label label23;

	/**
	 * Resolves the code typed in nvgDa10 into a Da10 and fills lblDa10nome; exibirLancamentos
	 * reads its object and refuses to run while it is null.
	 */
	private ControleDeNavegacao controleDa10;

	/**
	 * Bound to the Doc. and Nome columns of the grid rather than to text fields, so each row's
	 * type id can be turned into code and name cells.
	 */
	private ControleDeNavegacao controleAb15;

	/**
	 * The initial and final Ab15 controls together form the type range that btlAb15 turns into the
	 * where clause of the entry query.
	 */
	private ControleDeNavegacao controleAb15Ini;

	private ControleDeNavegacao controleAb15Fin;

	private Da11DAO da11Dao;

	private Da112DAO da112Dao;

	/**
	 * Business object used both to compute the anterior balance and to change the conciliation
	 * status of entries.
	 */
	private Da112BO da112bo;

	/**
	 * The title is set before initComponents, which ends with pack and centring, so the window is
	 * sized and placed with its title already in place.
	 */
	public SCF0601(Frame parent) {
		super(parent);
		setTitle("SCF0601 - Conciliar Lançamentos");
		initComponents();
	}

	/**
	 * Campos declarados atráves do assistente de desenvolvimento.
	 */
	@SuppressWarnings( { "serial", "unchecked" })
	protected void initComponents() {
		// Every component is created before any is configured, so the blocks below can refer to
		// any field (listeners, focus order, navigation controls) regardless of the order they
		// appear in.
		panel8 = new Panel();
		nvgDa10 = new TextFieldNavegacao();
		lblDa10nome = new Label();
		panel1 = new Panel();
		label12 = new Label();
		label13 = new Label();
		label14 = new Label();
		label10 = new Label();
		label5 = new Label();
		panel6 = new Panel();
		rdoNaoConc = new RadioButton();
		rdoConc = new RadioButton();
		rdoTodos = new RadioButton();
		pnlLctos = new Panel();
		scrollPane2 = new ScrollPane();
		sprDa112s = new Spread();
		label9 = new Label();
		label4 = new Label();
		txtSdoAnterior = new TextFieldDecimal();
		panel2 = new Panel();
		label6 = new Label();
		label7 = new Label();
		label8 = new Label();
		label11 = new Label();
		txtData = new TextFieldData();
		txtAgrup = new TextFieldInteger();
		txtNumero = new TextFieldInteger();
		txtMovimento = new TextFieldString();
		btnData = new Button();
		btnNumero = new Button();
		btnAgrup = new Button();
		btnMovim = new Button();
		label15 = new Label();
		txtDtConciliacao = new TextFieldData();
		panel3 = new Panel();
		txtVctoIni = new TextFieldData();
		txtVctoFin = new TextFieldData();
		label16 = new Label();
		label17 = new Label();
		panel14 = new Panel();
		label18 = new Label();
		label19 = new Label();
		txtDataIni = new TextFieldData();
		txtDataFin = new TextFieldData();
		panel9 = new Panel();
		nvgAb15I = new TextFieldNavegacao();
		lblAb15DescrI = new Label();
		btlAb15 = new ButtonList();
		nvgAb15F = new TextFieldNavegacao();
		lblAb15DescrF = new Label();
		label2 = new Label();
		label3 = new Label();
		panel4 = new Panel();
		label20 = new Label();
		label21 = new Label();
		txtNumDocIni = new TextFieldInteger();
		txtNumDocFin = new TextFieldInteger();
		txtTotLctos = new TextFieldDecimal();
		label22 = new Label();
		txtSaldo = new TextFieldDecimal();
		label23 = new Label();
		//======== contentPane ========
		Container contentPane = getContentPane();
		// With a null layout, children are placed only by their setBounds calls and no layout
		// manager computes a size, which is why each block below derives a preferred size from its
		// children.
		contentPane.setLayout(null);
		//======== panel8 ========
		{
			panel8.setBorder(new TitledBorder(null, "Conta Corrente",
					TitledBorder.LEADING,
					TitledBorder.TOP, new Font("Tahoma",
							Font.BOLD, 11)));
			panel8.setLayout(null);
			//---- nvgDa10 ----
			nvgDa10.setMaxLength(4);
			panel8.add(nvgDa10);
			nvgDa10.setBounds(10, 27, 57, 20);
			//---- lblDa10nome ----
			lblDa10nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel8.add(lblDa10nome);
			lblDa10nome.setBounds(70, 27, 188, 20);
			//De acordo com as dimensões informadas pelo
			//assistente de desenvolvimento calcula o tamanho do painel.
			Dimension preferredSize = new Dimension();
			// The preferred size is the farthest right and bottom edge of any child; for panel8,
			// nvgDa10 ends at 10+57=67 and lblDa10nome at 70+188=258, so the width becomes 258 and
			// the height 27+20=47 before the insets are added.
			for (int i = 0; i < panel8.getComponentCount(); i++) {
				Rectangle bounds = panel8.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width,
						preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height,
						preferredSize.height);
			}
			// Only the right and bottom insets are added, because the child bounds already start
			// past the left and top border; the same pattern repeats for every panel and for the
			// content pane.
			Insets insets = panel8.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			panel8.setMinimumSize(preferredSize);
			panel8.setPreferredSize(preferredSize);
		}
		contentPane.add(panel8);
		// The panel is positioned in the content pane only after its own preferred size has been
		// set, and this explicit bounds call decides its real size inside the null-layout content
		// pane.
		panel8.setBounds(4, 1, 267, 66);
		//======== panel1 ========
		{
			panel1.setBorder(new TitledBorder(null,
					"Opera\u00e7\u00f5es para o Lan\u00e7amento",
					TitledBorder.LEADING,
					TitledBorder.TOP, new Font("Tahoma",
							Font.BOLD, 11)));
			panel1.setLayout(null);
			//---- label12 ----
			label12
					.setText("<html>Para totalizar os lan\u00e7amentos selecionados tecle: <b> [T]</html>");
			panel1.add(label12);
			// The width is fixed by hand while the height follows the HTML label's preferred
			// height, so a larger font grows the label downward but not sideways.
			label12.setBounds(11, 52, 259, label12.getPreferredSize().height);
			//---- label13 ----
			label13
					.setText("<html>Para conciliar os lan\u00e7amentos selecionados tecle: <b>[C]</html>");
			panel1.add(label13);
			label13.setBounds(11, 69, 264, label13.getPreferredSize().height);
			//---- label14 ----
			label14
					.setText("<html>Para desconciliar os lan\u00e7amentos selecionados tecle: <b>[D]</html>");
			panel1.add(label14);
			label14.setBounds(11, 86, 275, label14.getPreferredSize().height);
			//---- label10 ----
			label10.setText("Para selecionar v\u00e1rios lan\u00e7amentos utilize:");
			panel1.add(label10);
			label10.setBounds(11, 16, 217, 14);
			//---- label5 ----
			label5
					.setText("<html><b>[Shift ou Ctrl] + [Mouse]</b> ou <b>[Shift] + [Setas]</html>");
			panel1.add(label5);
			label5.setBounds(new Rectangle(new Point(11, 34), label5
					.getPreferredSize()));
			//De acordo com as dimensões informadas pelo
			//assistente de desenvolvimento calcula o tamanho do painel.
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
		contentPane.add(panel1);
		panel1.setBounds(716, 68, 294, 106);
		//======== panel6 ========
		{
			panel6.setBorder(new TitledBorder(null, "Mostrar Lan\u00e7amentos",
					TitledBorder.LEADING,
					TitledBorder.TOP, new Font("Tahoma",
							Font.BOLD, 11)));
			panel6.setLayout(null);
			//---- rdoNaoConc ----
			rdoNaoConc.setText("N\u00e3o conciliados");
			// Each of the three radio buttons reloads the grid straight away, so switching the
			// conciliation filter immediately re-runs the balance and the query.
			rdoNaoConc.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					rdoNaoConcActionPerformed(e);
				}
			});
			panel6.add(rdoNaoConc);
			rdoNaoConc.setBounds(9, 14, rdoNaoConc.getPreferredSize().width,
					16);
			//---- rdoConc ----
			rdoConc.setText("Conciliados");
			rdoConc.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					rdoConcActionPerformed(e);
				}
			});
			panel6.add(rdoConc);
			rdoConc.setBounds(9, 30, rdoConc.getPreferredSize().width, 16);
			//---- rdoTodos ----
			rdoTodos.setText("Todos");
			rdoTodos.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					rdoTodosActionPerformed(e);
				}
			});
			panel6.add(rdoTodos);
			rdoTodos.setBounds(9, 46, rdoTodos.getPreferredSize().width, 16);
			//De acordo com as dimensões informadas pelo
			//assistente de desenvolvimento calcula o tamanho do painel.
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
		contentPane.add(panel6);
		panel6.setBounds(4, 68, 146, 66);
		//======== pnlLctos ========
		{
			pnlLctos.setBorder(new TitledBorder(null, "Lan\u00e7amentos ",
					TitledBorder.LEADING,
					TitledBorder.TOP, new Font("Tahoma",
							Font.BOLD, 11)));
			pnlLctos.setEnabled(false);
			pnlLctos.setLayout(null);
			//======== sprDa112s ========
			{
				// With auto resize off, the columns keep the widths given by setLarguraTexto and
				// the scroll pane scrolls horizontally instead of squeezing them to fit.
				sprDa112s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
				//abaixo, evento nativo do editor para capturar as
				//teclas digitadas
				sprDa112s.addKeyListener(new KeyAdapter() {
					public void keyPressed(KeyEvent e) {
						sprDa112sKeyPressed(e);
					}
				});
				//abaixo, evento nativo do editor para capturar o 
				//clique do mouse
				sprDa112s.addMouseListener(new MouseAdapter() {
					public void mouseClicked(MouseEvent e) {
						sprDa112sMouseClicked(e);
					}
				});
			}
			scrollPane2.setViewportView(sprDa112s);
		}
		pnlLctos.add(scrollPane2);
		// The scroll pane fills almost all of pnlLctos, leaving an 18-pixel strip at the top for
		// label9's double-click hint.
		scrollPane2.setBounds(7, 18, 992, 475);
		//---- label9 ----
		label9.setText("Para acessar um lan\u00e7amento d\u00ea duplo clique na linha desejada");
		label9.setHorizontalAlignment(SwingConstants.RIGHT);
		pnlLctos.add(label9);
		label9.setBounds(700, 0, 299, 18);
		//De acordo com as dimensões informadas pelo
		//assistente de desenvolvimento calcula o tamanho do painel.
		Dimension preferredSize = new Dimension();
		for (int i = 0; i < pnlLctos.getComponentCount(); i++) {
			Rectangle bounds = pnlLctos.getComponent(i).getBounds();
			preferredSize.width = Math.max(bounds.x + bounds.width,
					preferredSize.width);
			preferredSize.height = Math.max(bounds.y + bounds.height,
					preferredSize.height);
		}
		Insets insets = pnlLctos.getInsets();
		preferredSize.width += insets.right;
		preferredSize.height += insets.bottom;
		pnlLctos.setMinimumSize(preferredSize);
		pnlLctos.setPreferredSize(preferredSize);
		contentPane.add(pnlLctos);
		pnlLctos.setBounds(4, 175, 1006, 498);
		//---- label4 ----
		label4.setText("Saldo Anterior");
		contentPane.add(label4);
		label4.setBounds(new Rectangle(new Point(7, 135), label4
				.getPreferredSize()));
		//---- txtSdoAnterior ----
		txtSdoAnterior.setEnabled(false);
		// Disabled and not editable, so these totals can only change through exibirLancamentos.
		txtSdoAnterior.setEditable(false);
		contentPane.add(txtSdoAnterior);
		txtSdoAnterior.setBounds(7, 149, 134, 22);
		//======== panel2 ========
		{
			panel2.setBorder(new TitledBorder(null, "Selecionadores",
					TitledBorder.LEADING,
					TitledBorder.DEFAULT_POSITION, new Font("Tahoma",
							Font.BOLD, 11)));
			panel2.setLayout(null);
			//---- label6 ----
			label6.setText("Data");
			panel2.add(label6);
			label6.setBounds(new Rectangle(new Point(6, 22), label6
					.getPreferredSize()));
			//---- label7 ----
			label7.setText("Agrupamento");
			panel2.add(label7);
			label7.setBounds(new Rectangle(new Point(170, 22), label7
					.getPreferredSize()));
			//---- label8 ----
			label8.setText("N\u00famero");
			panel2.add(label8);
			label8.setBounds(new Rectangle(new Point(6, 46), label8
					.getPreferredSize()));
			//---- label11 ----
			label11.setText("Movimento");
			panel2.add(label11);
			label11.setBounds(new Rectangle(new Point(170, 46), label11
					.getPreferredSize()));
			panel2.add(txtData);
			txtData.setBounds(44, 15, 99, 21);
			//---- txtAgrup ----
			txtAgrup.setMaxValue(999L);
			panel2.add(txtAgrup);
			txtAgrup.setBounds(237, 15, txtAgrup.getPreferredSize().width, 21);
			//---- txtNumero ----
			txtNumero.setMaxValue(999999L);
			panel2.add(txtNumero);
			txtNumero
					.setBounds(44, 39, txtNumero.getPreferredSize().width, 21);
			//---- txtMovimento ----
			txtMovimento.setMaxLength(10);
			// The length limit of 10 matches the ColunaString(10) used for the Movimento column,
			// the only column btnMovim compares against.
			txtMovimento.setPattern('U');
			panel2.add(txtMovimento);
			txtMovimento.setBounds(237, 39, 78, txtMovimento
					.getPreferredSize().height);
			//---- btnData ----
			btnData.setIcon(new ImageIcon(getClass().getResource(
					"/sam/cliente/imagens/seta-baixo.gif")));
			// Each arrow button runs one selection pass over the loaded rows, keyed by the field
			// beside it.
			btnData.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					btnDataActionPerformed(e);
				}
			});
			panel2.add(btnData);
			btnData.setBounds(145, 15, 22, 21);
			//---- btnNumero ----
			btnNumero.setIcon(new ImageIcon(getClass().getResource(
					"/sam/cliente/imagens/seta-baixo.gif")));
			btnNumero.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					btnNumeroActionPerformed(e);
				}
			});
			panel2.add(btnNumero);
			btnNumero.setBounds(94, 39, 22, 21);
			//---- btnAgrup ----
			btnAgrup.setIcon(new ImageIcon(getClass().getResource(
					"/sam/cliente/imagens/seta-baixo.gif")));
			btnAgrup.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					btnAgrupActionPerformed(e);
				}
			});
			panel2.add(btnAgrup);
			btnAgrup.setBounds(267, 15, 22, 21);
			//---- btnMovim ----
			btnMovim.setIcon(new ImageIcon(getClass().getResource(
					"/sam/cliente/imagens/seta-baixo.gif")));
			btnMovim.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					btnMovimActionPerformed(e);
				}
			});
			panel2.add(btnMovim);
			btnMovim.setBounds(317, 39, 22, 21);
			//De acordo com as dimensões informadas pelo
			//assistente de desenvolvimento calcula o tamanho do painel.
			Dimension preferredSize1 = new Dimension();
			for (int i = 0; i < panel2.getComponentCount(); i++) {
				Rectangle bounds = panel2.getComponent(i).getBounds();
				preferredSize1.width = Math.max(bounds.x + bounds.width,
						preferredSize1.width);
				preferredSize1.height = Math.max(bounds.y + bounds.height,
						preferredSize1.height);
			}
			Insets insets1 = panel2.getInsets();
			preferredSize1.width += insets1.right;
			preferredSize1.height += insets1.bottom;
			panel2.setMinimumSize(preferredSize1);
			panel2.setPreferredSize(preferredSize1);
		}
		contentPane.add(panel2);
		panel2.setBounds(370, 68, 345, 66);
		//---- label15 ----
		label15.setText("Concilia\u00e7\u00e3o");
		contentPane.add(label15);
		label15.setBounds(new Rectangle(new Point(154, 87), label15
				.getPreferredSize()));
		contentPane.add(txtDtConciliacao);
		txtDtConciliacao.setBounds(225, 80, 99, txtDtConciliacao
				.getPreferredSize().height);
		//======== panel3 ========
		{
			panel3.setBorder(new TitledBorder(null, "Vencimento",
					TitledBorder.LEADING,
					TitledBorder.DEFAULT_POSITION, new Font("Tahoma",
							Font.BOLD, 11)));
			panel3.setLayout(null);
			//---- txtVctoIni ----
			txtVctoIni.setText("01/01/1900");
			panel3.add(txtVctoIni);
			txtVctoIni.setBounds(39, 14, 99, txtVctoIni.getPreferredSize().height);
			//---- txtVctoFin ----
			txtVctoFin.setText("31/12/2099");
			panel3.add(txtVctoFin);
			txtVctoFin.setBounds(39, 37, 99, txtVctoFin.getPreferredSize().height);
			//---- label16 ----
			label16.setText("Inicial");
			panel3.add(label16);
			label16.setBounds(new Rectangle(new Point(7, 21), label16
					.getPreferredSize()));
			//---- label17 ----
			label17.setText("Final");
			panel3.add(label17);
			label17.setBounds(new Rectangle(new Point(7, 44), label17
					.getPreferredSize()));
			//De acordo com as dimensões informadas pelo
			//assistente de desenvolvimento calcula o tamanho do painel.
			Dimension preferredSize1 = new Dimension();
			for (int i = 0; i < panel3.getComponentCount(); i++) {
				Rectangle bounds = panel3.getComponent(i).getBounds();
				preferredSize1.width = Math.max(bounds.x + bounds.width,
						preferredSize1.width);
				preferredSize1.height = Math.max(bounds.y + bounds.height,
						preferredSize1.height);
			}
			Insets insets1 = panel3.getInsets();
			preferredSize1.width += insets1.right;
			preferredSize1.height += insets1.bottom;
			panel3.setMinimumSize(preferredSize1);
			panel3.setPreferredSize(preferredSize1);
		}
		contentPane.add(panel3);
		panel3.setBounds(864, 1, 146, 66);
		//======== panel14 ========
		{
			panel14.setBorder(new TitledBorder(null, "Lan\u00e7amentos",
					TitledBorder.LEADING,
					TitledBorder.TOP, new Font("Tahoma",
							Font.BOLD, 11)));
			panel14.setLayout(null);
			//---- label18 ----
			label18.setText("Inicial");
			panel14.add(label18);
			label18.setBounds(new Rectangle(new Point(7, 21), label18
					.getPreferredSize()));
			//---- label19 ----
			label19.setText("Final");
			panel14.add(label19);
			label19.setBounds(new Rectangle(new Point(7, 44), label19
					.getPreferredSize()));
			panel14.add(txtDataIni);
			txtDataIni.setBounds(39, 14, 99, txtDataIni.getPreferredSize().height);
			panel14.add(txtDataFin);
			txtDataFin.setBounds(39, 37, 99, txtDataFin.getPreferredSize().height);
			//De acordo com as dimensões informadas pelo
			//assistente de desenvolvimento calcula o tamanho do painel.
			Dimension preferredSize1 = new Dimension();
			for (int i = 0; i < panel14.getComponentCount(); i++) {
				Rectangle bounds = panel14.getComponent(i).getBounds();
				preferredSize1.width = Math.max(bounds.x + bounds.width,
						preferredSize1.width);
				preferredSize1.height = Math.max(bounds.y + bounds.height,
						preferredSize1.height);
			}
			Insets insets1 = panel14.getInsets();
			preferredSize1.width += insets1.right;
			preferredSize1.height += insets1.bottom;
			panel14.setMinimumSize(preferredSize1);
			panel14.setPreferredSize(preferredSize1);
		}
		contentPane.add(panel14);
		panel14.setBounds(716, 1, 146, 66);
		//======== panel9 ========
		{
			panel9.setBorder(new TitledBorder(null, "Tipo",
					TitledBorder.LEADING,
					TitledBorder.TOP, new Font("Tahoma",
							Font.BOLD, 11)));
			panel9.setLayout(null);
			//---- nvgAb15I ----
			nvgAb15I.setMaxLength(5);
			panel9.add(nvgAb15I);
			nvgAb15I.setBounds(38, 15, 67, 20);
			//---- lblAb15DescrI ----
			lblAb15DescrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel9.add(lblAb15DescrI);
			lblAb15DescrI.setBounds(106, 15, 167, 20);
			panel9.add(btlAb15);
			btlAb15.setBounds(276, 23, 38, 31);
			//---- nvgAb15F ----
			nvgAb15F.setMaxLength(5);
			panel9.add(nvgAb15F);
			nvgAb15F.setBounds(38, 39, 67, 20);
			//---- lblAb15DescrF ----
			lblAb15DescrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel9.add(lblAb15DescrF);
			lblAb15DescrF.setBounds(106, 39, 167, 20);
			//---- label2 ----
			label2.setText("Inicial");
			panel9.add(label2);
			label2.setBounds(new Rectangle(new Point(8, 21), label2
					.getPreferredSize()));
			//---- label3 ----
			label3.setText("Final");
			panel9.add(label3);
			label3.setBounds(new Rectangle(new Point(8, 45), label3
					.getPreferredSize()));
			//De acordo com as dimensões informadas pelo
			//assistente de desenvolvimento calcula o tamanho do painel.
			Dimension preferredSize1 = new Dimension();
			for (int i = 0; i < panel9.getComponentCount(); i++) {
				Rectangle bounds = panel9.getComponent(i).getBounds();
				preferredSize1.width = Math.max(bounds.x + bounds.width,
						preferredSize1.width);
				preferredSize1.height = Math.max(bounds.y + bounds.height,
						preferredSize1.height);
			}
			Insets insets1 = panel9.getInsets();
			preferredSize1.width += insets1.right;
			preferredSize1.height += insets1.bottom;
			panel9.setMinimumSize(preferredSize1);
			panel9.setPreferredSize(preferredSize1);
		}
		contentPane.add(panel9);
		panel9.setBounds(273, 1, 322, 66);
		//======== panel4 ========
		{
			panel4.setBorder(new TitledBorder(null, "N\u00famero",
					TitledBorder.LEADING,
					TitledBorder.TOP, new Font("Tahoma",
							Font.BOLD, 11)));
			panel4.setLayout(null);
			//---- label20 ----
			label20.setText("Final");
			panel4.add(label20);
			label20.setBounds(9, 46, 22, 14);
			//---- label21 ----
			label21.setText("Inicial");
			panel4.add(label21);
			label21.setBounds(9, 22, 27, 14);
			//---- txtNumDocIni ----
			txtNumDocIni.setMaxValue(999999999L);
			// The document number range likewise starts at 0 to 999999999, which is the full range
			// setMaxValue allows.
			txtNumDocIni.setText("0");
			panel4.add(txtNumDocIni);
			txtNumDocIni.setBounds(new Rectangle(new Point(40, 15), txtNumDocIni
					.getPreferredSize()));
			//---- txtNumDocFin ----
			txtNumDocFin.setMaxValue(999999999L);
			txtNumDocFin.setText("999999999");
			panel4.add(txtNumDocFin);
			txtNumDocFin.setBounds(new Rectangle(new Point(40, 39), txtNumDocFin
					.getPreferredSize()));
			//De acordo com as dimensões informadas pelo
			//assistente de desenvolvimento calcula o tamanho do painel.
			Dimension preferredSize1 = new Dimension();
			for (int i = 0; i < panel4.getComponentCount(); i++) {
				Rectangle bounds = panel4.getComponent(i).getBounds();
				preferredSize1.width = Math.max(bounds.x + bounds.width,
						preferredSize1.width);
				preferredSize1.height = Math.max(bounds.y + bounds.height,
						preferredSize1.height);
			}
			Insets insets1 = panel4.getInsets();
			preferredSize1.width += insets1.right;
			preferredSize1.height += insets1.bottom;
			panel4.setMinimumSize(preferredSize1);
			panel4.setPreferredSize(preferredSize1);
		}
		contentPane.add(panel4);
		panel4.setBounds(597, 1, 117, 66);
		//---- txtTotLctos ----
		txtTotLctos.setEnabled(false);
		txtTotLctos.setEditable(false);
		contentPane.add(txtTotLctos);
		txtTotLctos.setBounds(150, 149, 134, 22);
		//---- label22 ----
		label22.setText("Lan\u00e7amentos");
		contentPane.add(label22);
		label22.setBounds(150, 135, 68, 14);
		//---- txtSaldo ----
		txtSaldo.setEnabled(false);
		txtSaldo.setEditable(false);
		contentPane.add(txtSaldo);
		txtSaldo.setBounds(290, 149, 134, 22);
		//---- label23 ----
		label23.setText("Saldo");
		contentPane.add(label23);
		label23.setBounds(290, 135, 68, 14);
		//De acordo com as dimensões informadas pelo
		//assistente de desenvolvimento calcula o tamanho do painel.
		Dimension preferredSize1 = new Dimension();
		for (int i = 0; i < contentPane.getComponentCount(); i++) {
			Rectangle bounds = contentPane.getComponent(i).getBounds();
			preferredSize1.width = Math.max(bounds.x + bounds.width,
					preferredSize1.width);
			preferredSize1.height = Math.max(bounds.y + bounds.height,
					preferredSize1.height);
		}
		Insets insets1 = contentPane.getInsets();
		preferredSize1.width += insets1.right;
		preferredSize1.height += insets1.bottom;
		contentPane.setMinimumSize(preferredSize1);
		contentPane.setPreferredSize(preferredSize1);
		// pack must come after the content pane's preferred size is set, since it sizes the window
		// from that; centring follows so it uses the final size.
		pack();
		setLocationRelativeTo(getOwner());
		// Agrupando RadioButtons...
		final ButtonGroup group = new ButtonGroup();
		group.add(rdoNaoConc);
		group.add(rdoConc);
		group.add(rdoTodos);
		// criando DAO's necessárias a operações.
		da11Dao = RootDAO.factory.getDa11DAO();
		da112Dao = RootDAO.factory.getDa112DAO();
		da112bo = ProcessoMultitec.factory.getDa112BO();
		txtDtConciliacao.setExibeDefault(true);
		txtDataIni.setExibeDefault(true);
		txtDataFin.setExibeDefault(true);
		txtVctoIni.setExibeDefault(true);
		txtVctoFin.setExibeDefault(true);
		// Configurando Navegação e ButtonList.
		controleDa10 = new ControleDeNavegacao(Da10.class);
		controleDa10.adicionaComponente(nvgDa10, "da10codigo");
		controleDa10.adicionaComponente(lblDa10nome, "da10nome");
		controleAb15Ini = new ControleDeNavegacao(Ab15.class);
		controleAb15Ini.adicionaComponente(nvgAb15I, "ab15codigo");
		controleAb15Ini.adicionaComponente(lblAb15DescrI, "ab15nome");
		controleAb15Fin = new ControleDeNavegacao(Ab15.class);
		controleAb15Fin.adicionaComponente(nvgAb15F, "ab15codigo");
		controleAb15Fin.adicionaComponente(lblAb15DescrF, "ab15nome");
		// The button list shares the two Ab15 controls and later supplies getWhereInicialFinal to
		// the query, so the initial and final fields must stay registered with it.
		btlAb15.configurarButtonList(this, "Tipos de Documentos",
				new String[] {"ab15codigo;Código", "ab15nome;Nome"},
				controleAb15Ini, controleAb15Fin);
		// configurando spread de lançamentos
		sprDa112s.addSpreadOrderAdapter(new SpreadOrderAdapter() {
			@Override
			public void posOrder(int coluna) {
				for (int y = 0; y < sprDa112s.getRowCount(); y++) {
					// DC 1 marks a debit, drawn in red; any other value clears the colour, so a
					// row that moved from a debit position does not stay red.
					if (sprDa112s.getValorInteger(y, "DC") == 1) {
						sprDa112s.setCellColor(y, "Valor", null, Color.RED);
					}
					else {
						sprDa112s.setCellColor(y, "Valor", null, null);
					}
				}
			}
		});
		// Clicking the Conciliado checkbox conciliates or desconciliates just that one row, using
		// the checkbox's new value as the flag, and then reloads the grid.
		sprDa112s.adicionaColuna(new ColunaCheckBox(false, new AbstractAction() {
			public void actionPerformed(ActionEvent e) {
				// getSelectedRow is taken as the clicked row; its hidden da112id is the single id
				// sent to conciliaLancamento.
				int row = sprDa112s.getSelectedRow();
				List<Long> ids = new ArrayList<Long>();
				ids.add(sprDa112s.getValorLong(row, "da112id"));
				conciliaLancamento(sprDa112s.getValorBoolean(row,
						"Conciliado"), ids);
				exibirLancamentos();
			}
		}).setNome("Conciliado").setLarguraTexto(10));
		// Every column except Conciliado is read-only; the grid is changed only by reloading it,
		// never by typing into cells.
		sprDa112s.adicionaColuna(new ColunaData().setNome("Data")
				.setLarguraTexto(10).setEditavel(false));
		sprDa112s.adicionaColuna(new ColunaDecimal().setNome("Valor")
				.setLarguraTexto(12).setEditavel(false));
		sprDa112s.adicionaColuna(new ColunaDecimal().setNome("Saldo")
				.setLarguraTexto(12).setEditavel(false));
		sprDa112s.adicionaColuna(new ColunaData().setNome("Vencimento")
				.setLarguraTexto(10).setEditavel(false));
		sprDa112s.adicionaColuna(new ColunaNavegacao(
				new TextFieldString(5, true)).setNome("Doc.")
				.setLarguraTexto(5).setEditavel(false));
		sprDa112s.adicionaColuna(new ColunaString(15).setNome("Nome")
				.setLarguraTexto(15).setEditavel(false));
		sprDa112s.adicionaColuna(new ColunaInteger(false, true, 0L, 999999L)
				.setNome("Número").setLarguraTexto(7).setEditavel(false));
		sprDa112s.adicionaColuna(new ColunaString(500).setNome("Histórico")
				.setLarguraTexto(62).setEditavel(false));
		sprDa112s.adicionaColuna(new ColunaString(4).setNome("Banco")
				.setLarguraTexto(5).setEditavel(false));
		sprDa112s.adicionaColuna(new ColunaString(15).setNome("Agência")
				.setLarguraTexto(15).setEditavel(false));
		sprDa112s.adicionaColuna(new ColunaString(15).setNome("Conta")
				.setLarguraTexto(15).setEditavel(false));
		sprDa112s.adicionaColuna(new ColunaString(50).setNome(
				"Cliente do Banco").setLarguraTexto(50).setEditavel(false));
		sprDa112s.adicionaColuna(new ColunaData().setNome("Data Conc.")
				.setLarguraTexto(10).setEditavel(false));
		sprDa112s.adicionaColuna(new ColunaInteger(false, true, 0L, 999L)
				.setNome("Agrup.").setLarguraTexto(6).setEditavel(false));
		sprDa112s.adicionaColuna(new ColunaString(10).setNome("Movimento")
				.setLarguraTexto(10).setEditavel(false));
		// Hidden sign of the entry: 0 adds to balances and totals, anything else subtracts in the
		// T shortcut, and 1 colours the row red.
		sprDa112s.adicionaColuna(new ColunaInteger().setNome("DC")
				.setVisivel(false));
		// Hidden Id of the row's Da11, which the double click passes to da11Dao.findById to open
		// SCF0104.
		sprDa112s.adicionaColuna(new ColunaInteger(true).setNome("Id")
				.setVisivel(false));
		// Hidden da112id, which is the id each conciliation request collects from the selected
		// rows.
		sprDa112s.adicionaColuna(new ColunaInteger(true).setNome("da112id")
				.setVisivel(false));
		// Rows can neither be added nor deleted by the user; only apagarSpread and addRow in
		// exibirLancamentos change the row count.
		sprDa112s.setPermiteExclusao(false);
		sprDa112s.setPermiteInclusao(false);
		// configuraSpread is called after all columns have been added and before controleAb15
		// binds to the Doc. and Nome columns, so those column names already exist when it binds.
		sprDa112s.configuraSpread();
		// configurando controle de navegação para o tipo de documentos
		// dos lançamentos.
		controleAb15 = new ControleDeNavegacao(Ab15.class);
		controleAb15.adicionaComponente(sprDa112s, "ab15codigo", "Doc.", true);
		controleAb15.adicionaComponente(sprDa112s, "ab15nome", "Nome");
		// configurando mapeamento do foco
		super.setComponenteFocoInicial(nvgDa10);
		super.setFocusOrder(nvgDa10, nvgAb15I, nvgAb15F, txtNumDocIni,
                txtNumDocFin, txtDataIni, txtDataFin, txtVctoIni,
                txtVctoFin, rdoNaoConc, rdoConc, rdoTodos, txtDtConciliacao,
				sprDa112s);
	}

	/**
	 * Runs on window load and rounds the entry period out to whole months, starting from whatever
	 * dates the fields show by default.
	 */
	@Override
	protected void windowLoad() {
		// Completando período dos tipos de documento
		ControleDeNavegacao.inicialFinal(controleAb15Ini, controleAb15Fin);
		// completando período dos selecionadores de datas.
		Calendar inicio = new GregorianCalendar();
		inicio.setTime(txtDataIni.getValorDate());
		Calendar fim = new GregorianCalendar();
		fim.setTime(txtDataFin.getValorDate());
		inicio.set(Calendar.DAY_OF_MONTH, 1);
		fim.set(Calendar.DAY_OF_MONTH, fim
				.getActualMaximum(Calendar.DAY_OF_MONTH));
		txtDataIni.setPattern(0);
		txtDataFin.setPattern(0);
		txtDataIni.setValor(inicio.getTime());
		txtDataFin.setValor(fim.getTime());
	}

	/**
	 * These three handlers ignore the event and only reload; any change to the status filter goes
	 * through exibirLancamentos.
	 */
	private void rdoNaoConcActionPerformed(ActionEvent e) {
		exibirLancamentos();
	}

	private void rdoConcActionPerformed(ActionEvent e) {
		exibirLancamentos();
	}

	private void rdoTodosActionPerformed(ActionEvent e) {
		exibirLancamentos();
	}

	/**
	 * Keyboard shortcuts act only when at least one row is selected; C conciliates, D
	 * desconciliates and T shows the signed total, and any other key is ignored.
	 */
	private void sprDa112sKeyPressed(KeyEvent e) {
		if (sprDa112s.getSelectedRows().length > 0) {
			if (e.getKeyCode() == KeyEvent.VK_C) {
				try {
					// The user confirms first; only a NO_OPTION answer stops the conciliation.
					if (Mensagem.exibirMensagem(
							"Deseja conciliar os lançamentos selecionados?",
							TipoMensagem.QUESTION) != JOptionPane.NO_OPTION) {
						MultitecSwingThread thread = new MultitecSwingThread(
								"Aguarde... ", true) {
							@Override
							public boolean execucao() throws Exception,
									ThreadCanceladaException {
								// The selected ids are read inside the worker's execucao, so they
								// reflect the selection at the moment it runs.
								int[] rows = sprDa112s.getSelectedRows();
								List<Long> ids = new ArrayList<Long>();
								for (int row : rows) {
									ids.add(sprDa112s.getValorLong(row,
											"da112id"));
								}
								// conciliaLancamento starts its own MultitecSwingThread for the
								// business call, so this outer thread only gathers ids and
								// delegates.
								conciliaLancamento(true, ids);
								return true;
							}
						};
						// The grid is reloaded only when the outer thread reports success, so a
						// cancelled or failed run leaves the rows as they were.
						if (thread.iniciaExecucao()) {
							exibirLancamentos();
						}
					}
				}
				catch (ValidacaoException vex) {
					Mensagem.exibirMensagem(vex.getMessage(),
							TipoMensagem.WARNING);
				}
				catch (Exception ex) {
					TelaErro.trataErro(ex, "Erro ao conciliar lançamentos.");
				}
			}
			else if (e.getKeyCode() == KeyEvent.VK_D) {
				try {
					// Desconciliation mirrors the C branch, except that here the answer is
					// compared with 1 and the flag passed is false.
					if (Mensagem
							.exibirMensagem(
									"Deseja desconciliar os lançamentos selecionados?",
									TipoMensagem.QUESTION) != 1) {
						MultitecSwingThread thread = new MultitecSwingThread(
								"Aguarde...", true) {
							@Override
							public boolean execucao() throws Exception,
									ThreadCanceladaException {
								int[] rows = sprDa112s.getSelectedRows();
								List<Long> ids = new ArrayList<Long>();
								for (int row : rows) {
									ids.add(sprDa112s.getValorLong(row,
											"da112id"));
								}
								conciliaLancamento(false, ids);
								return true;
							}
						};
						if (thread.iniciaExecucao()) {
							exibirLancamentos();
						}
					}
				}
				catch (ValidacaoException vex) {
					Mensagem.exibirMensagem(vex.getMessage(),
							TipoMensagem.WARNING);
				}
				catch (Exception ex) {
					TelaErro
							.trataErro(ex, "Erro ao desconciliar lançamentos.");
				}
			}
			else if (e.getKeyCode() == KeyEvent.VK_T) {
				try {
					if (sprDa112s.getSelectedRows().length > 0) {
						// The total is signed by DC: for example, selected rows of 100 with DC 0
						// and 40 with DC 1 give 100 − 40 = 60.
						Decimal total = new Decimal(0);
						for (int row : sprDa112s.getSelectedRows()) {
							if (sprDa112s.getValorInteger(row, "DC") == 0) {
								total = total.sum(sprDa112s.getValorDecimal(
										row, "Valor"));
							}
							else {
								total = total.subtract(sprDa112s
										.getValorDecimal(row, "Valor"));
							}
						}
						Mensagem.exibirMensagem("Total dos lançamentos selecionados: "
								+ total, TipoMensagem.INFORMATION);
					}
				}
				catch (Exception ex) {
					TelaErro.trataErro(ex, "Erro ao totalizar lançamentos.");
				}
			}
		}
	}

	/**
	 * A double click opens the selected row's Da11 in SCF0104, then rebuilds the grid and puts the
	 * cursor back on the same row index.
	 */
	private void sprDa112sMouseClicked(MouseEvent e) {
		if (e.getClickCount() == 2) {
			try {
				// Rows without an Id are skipped, so only rows that carry a Da11 reference open
				// the form.
				if (sprDa112s.getValorLong(sprDa112s.getSelectedRow(), "Id") != null) {
					int row = sprDa112s.getSelectedRow();
					Da11 objeto = da11Dao.findById(sprDa112s.getValorLong(row,
							"Id"));
					// The form gets this screen as parent; the grid is only reloaded after
					// setVisible returns.
					new SCF0104(this, objeto).setVisible(true);
					exibirLancamentos();
					// Editing resumes at the old row index only if the reload produced rows, and
					// that index may now hold a different entry.
					if (sprDa112s.getRowCount() > 0) {
						sprDa112s.editarCelula(row, "Valor");
					}
				}
			}
			catch (Exception ex) {
				TelaErro.trataErro(ex, "Erro ao carregar tarefa - SCF0104.");
			}
		}
	}

	/**
	 * Seleciona os lançamentos e popular a grid.
	 */
	private void exibirLancamentos() {
		// Builds the grid from scratch in a background MultitecSwingThread: check the Da10,
		// compute the anterior balance, clear the rows, run the query, then add one row per result
		// with a running balance.
		try {
			MultitecSwingThread thread = new MultitecSwingThread("Aguarde...",
					true) {
				@SuppressWarnings("unchecked")
				@Override
				public boolean execucao() throws Exception,
						ThreadCanceladaException {
					Da10 da10 = ((Da10) controleDa10.getObjeto());
					// Without a Da10 the run stops early, returns false and moves focus back to
					// the account field, leaving the grid and the totals untouched.
					if (da10 == null) {
						Mensagem.exibirMensagem(
								"Necessário informar a conta corrente.",
								TipoMensagem.INFORMATION);
						nvgDa10.requestFocus();
						return false;
					}
					// Compondo saldo anterior para período informado.
					super.setMensagem("Compondo saldo anterior");
					// For the anterior balance the status code is 0 when Conciliados is selected,
					// 1 for Não conciliados and 2 otherwise; the balance is taken at txtDataIni.
					Decimal saldo = da112bo.calcularSdoAnteriorTesouraria(da10
							.getDa10id(), txtDataIni.getValorDate(),
							(rdoConc.isSelected() ? 0 : (rdoNaoConc
									.isSelected() ? 1 : 2)), true);
					txtSdoAnterior.setValor(saldo);
					// The grid is cleared before any rows are added, so the row index i always
					// matches the result index i in the loop below.
					sprDa112s.apagarSpread();
					super.setMensagem("Selecionando lançamentos");
					// The entry query takes the Da10 id, the Ab15 where clause, the number range,
					// both date ranges and a status code that is 0 for Não conciliados, 1 for
					// Conciliados and 2 otherwise.
					ListResultSet rs = da112Dao.findTesByCtaCAndMesAnoAndConcAndVcto(da10.getDa10id(),
									btlAb15.getWhereInicialFinal(), txtNumDocIni
											.getValorInteger(), txtNumDocFin
											.getValorInteger(), txtDataIni.getValorDate(),
                                    txtDataFin.getValorDate(),
                                    txtVctoIni.getValorDate(), txtVctoFin.getValorDate(),
									(rdoNaoConc.isSelected() ? 0 : (rdoConc.isSelected() ? 1 : 2)));
					// The running balance starts from the anterior balance while the total starts
					// from zero; both get the same signed value for each row.
					Decimal saldoAtual = saldo;
					Decimal total = new Decimal(0);
					for (int i = 0; i < rs.size(); i++) {
						super.setMensagem("Exibindo lançamento :"
								+ rs.getInteger(i, "da112num"));
						sprDa112s.addRow();
						sprDa112s.setValueAt(rs.getInteger(i, "da112conc")
								.intValue() == 1, i, "Conciliado");
						sprDa112s.setValueAt(rs.getDate(i, "da11data"), i,
								"Data");
						sprDa112s.setValueAt(rs.getDecimal(i, "da112valor"), i,
								"Valor");
						// A da11dc of 0 keeps the value positive and anything else negates it:
						// from an anterior balance of 100, a credit of 50 gives Saldo 150 and a
						// debit of 30 then gives 120, with a net total of 20.
						Decimal valor = (rs.getInteger(i, "da11dc") == 0 ? rs
								.getDecimal(i, "da112valor") : rs.getDecimal(i,
								"da112valor").negative());
						saldoAtual = saldoAtual.sum(valor);
						total = total.sum(valor);
						sprDa112s.setValueAt(saldoAtual, i, "Saldo");
						sprDa112s.setValueAt(rs.getDate(i, "da112dtvcto"), i,
								"Vencimento");
						// Instead of writing Doc. and Nome directly, the row's type id is handed
						// to controleAb15, which fills both bound columns for row i.
						controleAb15.setObjetoIdSpread(rs.getLong(i,"da112tipo"), i);
						sprDa112s.setValueAt(rs.getInteger(i, "da112num"), i,
								"Número");
						sprDa112s.setValueAt(rs.getString(i, "da11hist"), i,
								"Histórico");
						sprDa112s.setValueAt(rs.getString(i, "da112numbco"), i,
								"Banco");
						sprDa112s.setValueAt(rs.getString(i, "da112agebco"), i,
								"Agência");
						sprDa112s.setValueAt(rs.getString(i, "da112ctabco"), i,
								"Conta");
						sprDa112s
								.setValueAt(rs.getString(i, "da112clibco"), i,
										"Cliente do Banco");
						sprDa112s.setValueAt(rs.getDate(i, "da112dtconc"), i,
								"Data Conc.");
						sprDa112s.setValueAt(rs.getInteger(i, "da11agrup"), i,
								"Agrup.");
						sprDa112s.setValueAt(rs.getString(i, "da11movim"), i,
								"Movimento");
						sprDa112s.setValueAt(rs.getLong(i, "da11id"), i, "Id");
						sprDa112s.setValueAt(rs.getLong(i, "da112id"), i,
								"da112id");
						sprDa112s
								.setValueAt(rs.getInteger(i, "da11dc"), i, "DC");
						// Only rows loaded here with da11dc 1 are coloured red; after a reorder,
						// the order adapter redoes the colouring from the DC column.
						if (rs.getInteger(i, "da11dc").intValue() == 1) {
							sprDa112s.setCellColor(i, "Valor", null, Color.RED);
						}
					}
					// The totals are written only after every row has been added, so a failure in
					// the middle of the loop leaves the previous totals showing.
					txtTotLctos.setValor(total);
					txtSaldo.setValor(saldoAtual);
					return true;
				}
			};
			// Any exception raised while starting the run is reported through TelaErro with a
			// message about the treasury entries.
			thread.iniciaExecucao();
		}
		catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao mostrar lançamentos da tesouraria.");
		}
	}

	/**
	 * Sends the given ids, the target status and txtDtConciliacao's date to conciliarLctos in one
	 * call; it does not reload the grid, so callers follow it with exibirLancamentos.
	 */
	private void conciliaLancamento(final boolean concilia, final List<Long> ids) {
		try {
			MultitecSwingThread thread = new MultitecSwingThread(
					"Aguarde... ", false) {
				@Override
				public boolean execucao() throws Exception,
						ThreadCanceladaException {
					// An empty id list is passed on as it is; the flag applies to every id in the
					// list.
					da112bo.conciliarLctos(ids,
							concilia, txtDtConciliacao.getValorDate());
					return true;
				}
			};
			thread.iniciaExecucao();
		}
		catch (Exception ex) {
			TelaErro.trataErro(ex,
					"Erro ao atualizar status de conciliado dos lançamentos selecionados.");
		}
	}

	/**
	 * Selects every loaded row whose Data equals txtData; it does nothing when the grid is empty
	 * or the date field is empty.
	 */
	private void btnDataActionPerformed(ActionEvent e) {
		if (sprDa112s.getRowCount() == 0) {
			return;
		}
		if (txtData.getValorDate() == null) {
			return;
		}
		// The previous selection is cleared first, so a selector replaces the selection instead of
		// adding to it.
		sprDa112s.clearSelection();
		for (int i = 0; i < sprDa112s.getRowCount(); i++) {
			if (sprDa112s.getValorDate(i, "Data").compareTo(
					txtData.getValorDate()) == 0) {
				// Matches are added one at a time with single-row intervals, so non-adjacent rows
				// with the same value all end up selected.
				sprDa112s.getSelectionModel().addSelectionInterval(i, i);
			}
		}
		// Focus moves to the grid so the C, D and T keys can act on the new selection right away.
		sprDa112s.requestFocus();
	}

	/**
	 * Selects the rows whose Número equals txtNumero, using equals on the boxed values rather than
	 * ==.
	 */
	private void btnNumeroActionPerformed(ActionEvent e) {
		if (sprDa112s.getRowCount() == 0) {
			return;
		}
		sprDa112s.clearSelection();
		for (int i = 0; i < sprDa112s.getRowCount(); i++) {
			if (sprDa112s.getValorInteger(i, "Número").equals(
					txtNumero.getValorInteger())) {
				sprDa112s.getSelectionModel().addSelectionInterval(i, i);
			}
		}
		sprDa112s.requestFocus();
	}

	/**
	 * Selects the rows whose Agrup. equals txtAgrup, in the same way as btnNumero.
	 */
	private void btnAgrupActionPerformed(ActionEvent e) {
		if (sprDa112s.getRowCount() == 0) {
			return;
		}
		sprDa112s.clearSelection();
		for (int i = 0; i < sprDa112s.getRowCount(); i++) {
			if (sprDa112s.getValorInteger(i, "Agrup.").equals(
					txtAgrup.getValorInteger())) {
				sprDa112s.getSelectionModel().addSelectionInterval(i, i);
			}
		}
		sprDa112s.requestFocus();
	}

	/**
	 * Selects the rows whose Movimento equals the typed text; an empty field makes it return
	 * before clearing the selection.
	 */
	private void btnMovimActionPerformed(ActionEvent e) {
		if (sprDa112s.getRowCount() == 0) {
			return;
		}
		if (txtMovimento.getValorString() == null) {
			return;
		}
		sprDa112s.clearSelection();
		for (int i = 0; i < sprDa112s.getRowCount(); i++) {
			// equals is called on the typed string, which was already checked for null, so a row
			// with no Movimento simply does not match.
			if (txtMovimento.getValorString()
					.equals(sprDa112s.getValorString(
							i, "Movimento"))) {
				sprDa112s.getSelectionModel().addSelectionInterval(i, i);
			}
		}
		sprDa112s.requestFocus();
	}

	/**
	 * Retornando objeto: label10.
	 * @return label10
	 */
	public Label getLabel10() {
		return label10;
	}

	/**
	 * Retornando objeto: label12.
	 * @return label12
	 */
	public Label getLabel12() {
		return label12;
	}

	/**
	 * Retornando objeto: sprDa112s.
	 * @return sprDa112s
	 */
	public Spread getSprDa112s() {
		return sprDa112s;
	}

	/**
	 * Retornando objeto: label13.
	 * @return label13
	 */
	public Label getLabel13() {
		return label13;
	}

	/**
	 * Retornando objeto: label14.
	 * @return label14
	 */
	public Label getLabel14() {
		return label14;
	}

	/**
	 * Retornando objeto: label4.
	 * @return label4
	 */
	public Label getLabel4() {
		return label4;
	}

	/**
	 * Retornando objeto: label5.
	 * @return label5
	 */
	public Label getLabel5() {
		return label5;
	}

	/**
	 * Retornando objeto: label9.
	 * @return label9
	 */
	public Label getLabel9() {
		return label9;
	}

	/**
	 * Retornando objeto: lblDa10nome.
	 * @return lblDa10nome
	 */
	public Label getLblDa10nome() {
		return lblDa10nome;
	}

	/**
	 * Retornando objeto: nvgDa10.
	 * @return nvgDa10
	 */
	public TextFieldNavegacao getNvgDa10() {
		return nvgDa10;
	}

	/**
	 * Retornando objeto: panel1.
	 * @return panel1
	 */
	public Panel getPanel1() {
		return panel1;
	}

	/**
	 * Retornando objeto: panel6.
	 * @return panel6
	 */
	public Panel getPanel6() {
		return panel6;
	}

	/**
	 * Retornando objeto: panel8.
	 * @return panel8
	 */
	public Panel getPanel8() {
		return panel8;
	}

	/**
	 * Retornando objeto: pnlLctos.
	 * @return pnlLctos
	 */
	public Panel getPnlLctos() {
		return pnlLctos;
	}

	/**
	 * Retornando objeto: rdoConc.
	 * @return rdoConc
	 */
	public RadioButton getRdoConc() {
		return rdoConc;
	}

	/**
	 * Retornando objeto: rdoNaoConc.
	 * @return rdoNaoConc
	 */
	public RadioButton getRdoNaoConc() {
		return rdoNaoConc;
	}

	/**
	 * Retornando objeto: rdoTodos.
	 * @return rdoTodos
	 */
	public RadioButton getRdoTodos() {
		return rdoTodos;
	}

	/**
	 * Retornando objeto: scrollPane2.
	 * @return scrollPane2
	 */
	public ScrollPane getScrollPane2() {
		return scrollPane2;
	}

	/**
	 * Returns the same sprDa112s grid as getSprDa112s.
	 */
	public Spread getSprDa113s() {
		return sprDa112s;
	}

	/**
	 * Retornando objeto: panel2.
	 * @return panel2
	 */
	public Panel getPanel2() {
		return panel2;
	}

	/**
	 * Retornando objeto: label6.
	 * @return label6
	 */
	public Label getLabel6() {
		return label6;
	}

	/**
	 * Retornando objeto: label7.
	 * @return label7
	 */
	public Label getLabel7() {
		return label7;
	}

	/**
	 * Retornando objeto: label8.
	 * @return label8
	 */
	public Label getLabel8() {
		return label8;
	}

	/**
	 * Retornando objeto: label11.
	 * @return label11
	 */
	public Label getLabel11() {
		return label11;
	}

	/**
	 * Retornando objeto: txtData.
	 * @return txtData
	 */
	public TextFieldData getTxtData() {
		return txtData;
	}

	/**
	 * Retornando objeto: txtAgrup.
	 * @return txtAgrup
	 */
	public TextFieldInteger getTxtAgrup() {
		return txtAgrup;
	}

	/**
	 * Retornando objeto: txtNumero.
	 * @return txtNumero
	 */
	public TextFieldInteger getTxtNumero() {
		return txtNumero;
	}

	/**
	 * Retornando objeto: txtMovimento.
	 * @return txtMovimento
	 */
	public TextFieldString getTxtMovimento() {
		return txtMovimento;
	}

	/**
	 * Retornando objeto: btnData.
	 * @return btnData
	 */
	public Button getBtnData() {
		return btnData;
	}

	/**
	 * Retornando objeto: btnNumero.
	 * @return btnNumero
	 */
	public Button getBtnNumero() {
		return btnNumero;
	}

	/**
	 * Retornando objeto: btnAgrup.
	 * @return btnAgrup
	 */
	public Button getBtnAgrup() {
		return btnAgrup;
	}

	/**
	 * Retornando objeto: btnMovim.
	 * @return btnMovim
	 */
	public Button getBtnMovim() {
		return btnMovim;
	}

	/**
	 * Retornando objeto: controleDa10.
	 * @return controleDa10
	 */
	public ControleDeNavegacao getControleDa10() {
		return controleDa10;
	}

	/**
	 * Retornando objeto: controleAb15.
	 * @return controleAb15
	 */
	public ControleDeNavegacao getControleAb15() {
		// The control bound to the grid's Doc. and Nome columns, not to the Tipo range fields.
		return controleAb15;
	}

	/**
	 * Retornando objeto: da11Dao.
	 * @return da11Dao
	 */
	public Da11DAO getDa11Dao() {
		return da11Dao;
	}

	/**
	 * Retornando objeto: label15.
	 * @return label15
	 */
	public Label getLabel15() {
		return label15;
	}

	/**
	 * Retornando objeto: panel3.
	 * @return panel3
	 */
	public Panel getPanel3() {
		return panel3;
	}

	/**
	 * Retornando objeto: txtVctoIni.
	 * @return txtVctoIni
	 */
	public TextFieldData getTxtVctoIni() {
		return txtVctoIni;
	}

	/**
	 * Retornando objeto: txtVctoFin.
	 * @return txtVctoFin
	 */
	public TextFieldData getTxtVctoFin() {
		return txtVctoFin;
	}

	/**
	 * Retornando objeto: label16.
	 * @return label16
	 */
	public Label getLabel16() {
		return label16;
	}

	/**
	 * Retornando objeto: label17.
	 * @return label17
	 */
	public Label getLabel17() {
		return label17;
	}

	/**
	 * Retornando objeto: txtDtConciliacao.
	 * @return txtDtConciliacao
	 */
	public TextFieldData getTxtDtConciliacao() {
		return txtDtConciliacao;
	}

	/**
	 * Retornando objeto: da112Dao.
	 * @return da112Dao
	 */
	public Da112DAO getDa112Dao() {
		return da112Dao;
	}

	/**
	 * Retornando objeto: da112bo.
	 * @return da112bo
	 */
	public Da112BO getDa112bo() {
		// The same business object is used for both the anterior balance and conciliarLctos.
		return da112bo;
	}

	/**
	 * Retornando objeto: txtSdoAnterior.
	 * @return txtSdoAnterior
	 */
	public TextFieldDecimal getTxtSdoAnterior() {
		return txtSdoAnterior;
	}

	/**
	 * Retornando objeto: panel14.
	 * @return panel14
	 */
	public Panel getPanel14() {
		return panel14;
	}

	/**
	 * Retornando objeto: label18.
	 * @return label18
	 */
	public Label getLabel18() {
		return label18;
	}

	/**
	 * Retornando objeto: label19.
	 * @return label19
	 */
	public Label getLabel19() {
		return label19;
	}

	/**
	 * Retornando objeto: txtDataIni.
	 * @return txtDataIni
	 */
	public TextFieldData getTxtDataIni() {
		return txtDataIni;
	}

	/**
	 * Retornando objeto: txtDataFin.
	 * @return txtDataFin
	 */
	public TextFieldData getTxtDataFin() {
		return txtDataFin;
	}

	/**
	 * Retornando objeto: panel9.
	 * @return panel9
	 */
	public Panel getPanel9() {
		return panel9;
	}

	/**
	 * Retornando objeto: nvgAb15I.
	 * @return nvgAb15I
	 */
	public TextFieldNavegacao getNvgAb15I() {
		return nvgAb15I;
	}

	/**
	 * Retornando objeto: lblAb15DescrI.
	 * @return lblAb15DescrI
	 */
	public Label getLblAb15DescrI() {
		return lblAb15DescrI;
	}

	/**
	 * Retornando objeto: btlAb15.
	 * @return btlAb15
	 */
	public ButtonList getBtlAb15() {
		return btlAb15;
	}

	/**
	 * Retornando objeto: nvgAb15F.
	 * @return nvgAb15F
	 */
	public TextFieldNavegacao getNvgAb15F() {
		return nvgAb15F;
	}

	/**
	 * Retornando objeto: lblAb15DescrF.
	 * @return lblAb15DescrF
	 */
	public Label getLblAb15DescrF() {
		return lblAb15DescrF;
	}

	/**
	 * Retornando objeto: label2.
	 * @return label2
	 */
	public Label getLabel2() {
		return label2;
	}

	/**
	 * Retornando objeto: label3.
	 * @return label3
	 */
	public Label getLabel3() {
		return label3;
	}

	/**
	 * Retornando objeto: panel4.
	 * @return panel4
	 */
	public Panel getPanel4() {
		return panel4;
	}

	/**
	 * Retornando objeto: label20.
	 * @return label20
	 */
	public Label getLabel20() {
		return label20;
	}

	/**
	 * Retornando objeto: label21.
	 * @return label21
	 */
	public Label getLabel21() {
		return label21;
	}

	/**
	 * Retornando objeto: txtNumDocIni.
	 * @return txtNumDocIni
	 */
	public TextFieldInteger getTxtNumDocIni() {
		return txtNumDocIni;
	}

	/**
	 * Retornando objeto: txtNumDocFin.
	 * @return txtNumDocFin
	 */
	public TextFieldInteger getTxtNumDocFin() {
		return txtNumDocFin;
	}

	/**
	 * Retornando objeto: controleAb15Ini.
	 * @return controleAb15Ini
	 */
	public ControleDeNavegacao getControleAb15Ini() {
		// Initial end of the Tipo range, paired with controleAb15Fin in btlAb15 and in windowLoad.
		return controleAb15Ini;
	}

	/**
	 * Retornando objeto: controleAb15Fin.
	 * @return controleAb15Fin
	 */
	public ControleDeNavegacao getControleAb15Fin() {
		return controleAb15Fin;
	}
}
