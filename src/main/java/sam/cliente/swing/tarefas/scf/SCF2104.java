/*
 * Builds a report dialog that collects filters for a summary of documents by date and, on print,
 * passes them to SCF2104BO.getDocumentosByData. initComponents lays out seven bordered panels at
 * absolute coordinates, splits the radio buttons into three exclusive groups, and ties four
 * initial/final code ranges to ControleDeNavegacao pairs and ButtonList pickers. windowLoad then
 * runs ControleDeNavegacao.inicialFinal on each pair and refreshes the title. Each click on a
 * class or date radio button calls tituloRelatorio, which rewrites the report-name field.
 * executaImprimir reads that field and the current selections, turns them into integer codes and
 * range clauses, and stores the query result in the inherited print field.
 */
package sam.cliente.swing.tarefas.scf;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.ButtonGroup;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.scf.SCF2104BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab02;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab49;

/**
 * <p>
 * <b>Descrição:</b> Resumo dos documentos por data.
 * </p>
 */
@SuppressWarnings("serial")
public class SCF2104 extends TelaRelatorio {

	/**
	 * Holds the six "Classe" radio buttons. Their selection drives the report title and also the
	 * considerarRecebidos and versao values sent at print time.
	 */
	private Panel panel2;
	private RadioButton rdoAReceber;
	private RadioButton rdoRecebidos;
	private RadioButton rdoAPagar;
	private RadioButton rdoPagos;
	private RadioButton rdoAPagPagos;
	private RadioButton rdoARecRecbidos;
	/**
	 * Holds the five "Data" radio buttons. The chosen button sets the date code, 0 to 4, passed to
	 * the query and the last words of the title.
	 */
	private Panel panel1;
	private RadioButton rdoVctoNominal;
	private RadioButton rdoVctoReal;
	private RadioButton rdoBaixa;
	private RadioButton rdoEmissao;
	private RadioButton rdoPagamento;
	/**
	 * Holds the Ab15 initial/final range under the "Documentos" border. label2 and label3 are the
	 * row captions for that range.
	 */
	private Panel panel9;
	private TextFieldNavegacao nvgAb15I;
	private Label lblAb15DescrI;
	private ButtonList btlAb15;
	private TextFieldNavegacao nvgAb15F;
	private Label lblAb15DescrF;
	private Label label2;
	private Label label3;
	/**
	 * Holds the Ab02 initial/final range shown under the "Portador" border.
	 */
	private Panel pnlControleDa02port2;
	private Label labelDa02port2;
	private TextFieldNavegacao nvgAb02I;
	private Label lblAb02descrI;
	private Label labelDa02port3;
	private TextFieldNavegacao nvgAb02F;
	private Label lblAb02descrF;
	private ButtonList btlAb02;
	/**
	 * Holds the Ab19 initial/final range shown under the "Operação" border.
	 */
	private Panel pnlControleDa02port3;
	private Label labelDa02oper3;
	private TextFieldNavegacao nvgAb19F;
	private Label lblAb19descrF;
	private Label labelDa02oper2;
	private TextFieldNavegacao nvgAb19I;
	private Label lblAb19descrI;
	private ButtonList btlAb19;
	/**
	 * Holds the Ab49 initial/final range shown under the "Códigos de Lançamentos" border.
	 */
	private Panel pnlControleAb49;
	private Label labelAb49codigoIni;
	private TextFieldNavegacao nvgAb49I;
	private Label labelAb49codigoFin;
	private TextFieldNavegacao nvgAb49F;
	private ButtonList btlAb49;
	private Label lblAb49descrF;
	private Label lblAb49descrI;
	/**
	 * Holds the three "Considerar" buttons. They have no listeners and are read only when
	 * printing.
	 */
	private Panel panel5;
	private RadioButton rdoRealPrev;
	private RadioButton rdoPrevisao;
	private RadioButton rdoReal;
	/**
	 * Holds the initial and final date fields of the period, which executaImprimir reads with
	 * getValorDate.
	 */
	private Panel panel3;
	private Label label1;
	private Label label4;
	private TextFieldData txtDataFinal;
	private TextFieldData txtDataInicial;
	/**
	 * Initial and final navigation controls, one pair per range. They are built at the end of
	 * initComponents, passed to their range's ButtonList, and initialised in windowLoad.
	 */
	private ControleDeNavegacao controleAb49Ini;
	private ControleDeNavegacao controleAb49Fin;
	private ControleDeNavegacao controleAb02Ini;
	private ControleDeNavegacao controleAb02Fin;
	private ControleDeNavegacao controleAb19Ini;
	private ControleDeNavegacao controleAb19Fin;
	private ControleDeNavegacao controleAb15Ini;
	private ControleDeNavegacao controleAb15Fin;

	public SCF2104(final Frame aOwner) {
		super(aOwner);
		setTitle("SCF2104 - Resumo dos Documentos por Data");
		
		initComponents();
		// This seeded text is exactly what tituloRelatorio builds for the default selections:
		// "Resumo dos Documentos " plus "a Receber por " plus "Vcto Real".
		super.getTxtNomeRelatorio().setText("Resumo dos Documentos a Receber por Vcto Real");
	}

	@SuppressWarnings("unchecked")
	protected void initComponents() {
		// Every component is created up front so each panel block below can reference any of them.
		this.panel2 = new Panel();
		this.rdoAReceber = new RadioButton();
		this.rdoRecebidos = new RadioButton();
		this.rdoAPagar = new RadioButton();
		this.rdoPagos = new RadioButton();
		this.rdoAPagPagos = new RadioButton();
		this.rdoARecRecbidos = new RadioButton();
		this.panel1 = new Panel();
		this.rdoVctoNominal = new RadioButton();
		this.rdoVctoReal = new RadioButton();
		this.rdoBaixa = new RadioButton();
		this.rdoEmissao = new RadioButton();
		this.rdoPagamento = new RadioButton();
		this.panel9 = new Panel();
		this.nvgAb15I = new TextFieldNavegacao();
		this.lblAb15DescrI = new Label();
		this.btlAb15 = new ButtonList();
		this.nvgAb15F = new TextFieldNavegacao();
		this.lblAb15DescrF = new Label();
		this.label2 = new Label();
		this.label3 = new Label();
		this.pnlControleDa02port2 = new Panel();
		this.labelDa02port2 = new Label();
		this.nvgAb02I = new TextFieldNavegacao();
		this.lblAb02descrI = new Label();
		this.labelDa02port3 = new Label();
		this.nvgAb02F = new TextFieldNavegacao();
		this.lblAb02descrF = new Label();
		this.btlAb02 = new ButtonList();
		this.pnlControleDa02port3 = new Panel();
		this.labelDa02oper3 = new Label();
		this.nvgAb19F = new TextFieldNavegacao();
		this.lblAb19descrF = new Label();
		this.labelDa02oper2 = new Label();
		this.nvgAb19I = new TextFieldNavegacao();
		this.lblAb19descrI = new Label();
		this.btlAb19 = new ButtonList();
		this.pnlControleAb49 = new Panel();
		this.labelAb49codigoIni = new Label();
		this.nvgAb49I = new TextFieldNavegacao();
		this.labelAb49codigoFin = new Label();
		this.nvgAb49F = new TextFieldNavegacao();
		this.btlAb49 = new ButtonList();
		this.lblAb49descrF = new Label();
		this.lblAb49descrI = new Label();
		this.panel5 = new Panel();
		this.rdoRealPrev = new RadioButton();
		this.rdoPrevisao = new RadioButton();
		this.rdoReal = new RadioButton();
		this.panel3 = new Panel();
		this.label1 = new Label();
		this.label4 = new Label();
		this.txtDataFinal = new TextFieldData();
		this.txtDataInicial = new TextFieldData();

		//======== this ========
		Container contentPane = this.getContentPane();
		// With a null layout nothing is placed automatically, so every child below gets explicit
		// setBounds. A child left without bounds would have zero size and would not show.
		contentPane.setLayout(null);

		//======== panel2 ========
		{
			this.panel2.setBorder(new TitledBorder(null, "Classe", TitledBorder.LEADING, TitledBorder.TOP));
			this.panel2.setLayout(null);

			//---- rdoAReceber ----
			this.rdoAReceber.setText("A receber");
			// rdoAReceber starts selected. Together with rdoVctoReal and rdoRealPrev it forms the
			// default state that the seeded title matches.
			this.rdoAReceber.setSelected(true);
			this.rdoAReceber.setSelectDefault(true);
			// The action listener runs when the button is clicked, so the title follows the new
			// class.
			this.rdoAReceber.addActionListener(new ActionListener() {
				@Override public void actionPerformed(ActionEvent e) {
					rdoAReceberActionPerformed(e);
				}
			});
			this.panel2.add(this.rdoAReceber);
			this.rdoAReceber.setBounds(7, 14, 72, 15);

			//---- rdoRecebidos ----
			this.rdoRecebidos.setText("Recebidos");
			this.rdoRecebidos.addActionListener(new ActionListener() {
				@Override public void actionPerformed(ActionEvent e) {
					rdoRecebidosActionPerformed(e);
				}
			});
			this.panel2.add(this.rdoRecebidos);
			this.rdoRecebidos.setBounds(7, 30, 72, 15);

			//---- rdoAPagar ----
			this.rdoAPagar.setText("A Pagar");
			this.rdoAPagar.addActionListener(new ActionListener() {
				@Override public void actionPerformed(ActionEvent e) {
					rdoAPagarActionPerformed(e);
				}
			});
			this.panel2.add(this.rdoAPagar);
			this.rdoAPagar.setBounds(7, 46, 72, 15);

			//---- rdoPagos ----
			this.rdoPagos.setText("Pagos");
			this.rdoPagos.addActionListener(new ActionListener() {
				@Override public void actionPerformed(ActionEvent e) {
					rdoPagosActionPerformed(e);
				}
			});
			this.panel2.add(this.rdoPagos);
			this.rdoPagos.setBounds(7, 62, 72, 15);

			//---- rdoAPagPagos ----
			this.rdoAPagPagos.setText("Pagar/Pagos");
			// The two combined options use item listeners instead of action listeners. An item
			// event fires on deselection as well as on selection, so leaving this button for
			// another one also triggers a title rebuild.
			this.rdoAPagPagos.addItemListener(new ItemListener() {
				@Override public void itemStateChanged(ItemEvent e) {
					rdoAPagPagosItemStateChanged(e);
				}
			});
			this.panel2.add(this.rdoAPagPagos);
			this.rdoAPagPagos.setBounds(7, 94, 79, 15);

			//---- rdoARecRecbidos ----
			this.rdoARecRecbidos.setText("Receber/Recebidos");
			this.rdoARecRecbidos.addItemListener(new ItemListener() {
				@Override public void itemStateChanged(ItemEvent e) {
					rdoARecRecbidosItemStateChanged(e);
				}
			});
			this.panel2.add(this.rdoARecRecbidos);
			// This button sits at y 78, above the combined payable button at y 94, which is the
			// reverse of their declaration order.
			this.rdoARecRecbidos.setBounds(7, 78, 111, 15);

			{ // compute preferred size
				// Worked example for panel2: the widest right edge is rdoARecRecbidos at
				// 7+111=118, and the lowest bottom is rdoAPagPagos at 94+15=109. That gives 118 x
				// 109 before the insets are added.
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < this.panel2.getComponentCount(); i++) {
					Rectangle bounds = this.panel2.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				// Only the right and bottom insets are added. Child coordinates already start past
				// the left and top border, so those offsets are already inside the maxima.
				Insets insets = this.panel2.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				// Minimum and preferred sizes are both set because a null-layout panel cannot
				// compute them itself. The bounds set after the panel is added still decide what
				// is drawn.
				this.panel2.setMinimumSize(preferredSize);
				this.panel2.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(this.panel2);
		// panel2 spans x 3 to 126 and y 1 to 115, and panel1 starts exactly at x 126.
		this.panel2.setBounds(3, 1, 123, 114);

		//======== panel1 ========
		{
			this.panel1.setBorder(new TitledBorder(null, "Data", TitledBorder.LEADING, TitledBorder.TOP));
			this.panel1.setLayout(null);

			//---- rdoVctoNominal ----
			this.rdoVctoNominal.setText("Vencimento Nominal");
			this.rdoVctoNominal.addActionListener(new ActionListener() {
				@Override public void actionPerformed(ActionEvent e) {
					rdoVctoNominalActionPerformed(e);
				}
			});
			this.panel1.add(this.rdoVctoNominal);
			// Vcto Nominal is placed at y 34, below Vcto Real at 15. The on-screen order is
			// therefore Vcto Real, Vcto Nominal, Emissão, Baixa, Pagamento.
			this.rdoVctoNominal.setBounds(8, 34, 120, 18);

			//---- rdoVctoReal ----
			this.rdoVctoReal.setText("Vencimento Real");
			// rdoVctoReal is the default date choice, which maps to date code 1 at print time.
			this.rdoVctoReal.setSelectDefault(true);
			this.rdoVctoReal.setSelected(true);
			this.rdoVctoReal.addActionListener(new ActionListener() {
				@Override public void actionPerformed(ActionEvent e) {
					rdoVctoRealActionPerformed(e);
				}
			});
			this.panel1.add(this.rdoVctoReal);
			this.rdoVctoReal.setBounds(8, 15, 120, 18);

			//---- rdoBaixa ----
			this.rdoBaixa.setText("Baixa");
			this.rdoBaixa.addActionListener(new ActionListener() {
				@Override public void actionPerformed(ActionEvent e) {
					rdoBaixaActionPerformed(e);
				}
			});
			this.panel1.add(this.rdoBaixa);
			this.rdoBaixa.setBounds(8, 72, 120, 18);

			//---- rdoEmissao ----
			this.rdoEmissao.setText("Emissão");
			this.rdoEmissao.addActionListener(new ActionListener() {
				@Override public void actionPerformed(ActionEvent e) {
					rdoEmissaoActionPerformed(e);
				}
			});
			this.panel1.add(this.rdoEmissao);
			this.rdoEmissao.setBounds(8, 53, 120, 18);

			//---- rdoPagamento ----
			this.rdoPagamento.setText("Pagamento");
			this.rdoPagamento.addActionListener(new ActionListener() {
				@Override public void actionPerformed(ActionEvent e) {
					rdoPagamentoActionPerformed(e);
				}
			});
			this.panel1.add(this.rdoPagamento);
			this.rdoPagamento.setBounds(8, 91, 120, 18);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < this.panel1.getComponentCount(); i++) {
					Rectangle bounds = this.panel1.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = this.panel1.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				this.panel1.setMinimumSize(preferredSize);
				this.panel1.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(this.panel1);
		// panel1 spans x 126 to 258. panel3 later fills the strip from x 258 to 410, starting at y
		// 43 below the free area.
		this.panel1.setBounds(126, 1, 132, 114);

		//======== panel9 ========
		{
			this.panel9.setBorder(new TitledBorder(null, "Documentos", TitledBorder.LEADING, TitledBorder.TOP));
			this.panel9.setLayout(null);

			//---- nvgAb15I ----
			this.nvgAb15I.setMaxLength(5);
			this.panel9.add(this.nvgAb15I);
			this.nvgAb15I.setBounds(38, 15, 67, 20);

			//---- lblAb15DescrI ----
			this.lblAb15DescrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
			this.panel9.add(this.lblAb15DescrI);
			this.lblAb15DescrI.setBounds(107, 15, 248, 20);
			this.panel9.add(this.btlAb15);
			// The ButtonList sits at the right and spans both rows (y 21 to 52), so one button
			// serves the initial and the final field.
			this.btlAb15.setBounds(359, 21, 40, 31);

			//---- nvgAb15F ----
			this.nvgAb15F.setMaxLength(5);
			this.panel9.add(this.nvgAb15F);
			this.nvgAb15F.setBounds(38, 37, 67, 20);

			//---- lblAb15DescrF ----
			this.lblAb15DescrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
			this.panel9.add(this.lblAb15DescrF);
			this.lblAb15DescrF.setBounds(107, 37, 248, 20);

			//---- label2 ----
			this.label2.setText("Inicial");
			this.panel9.add(this.label2);
			// The caption takes its preferred size at a fixed point, so the bounds fit its text.
			this.label2.setBounds(new Rectangle(new Point(7, 21), this.label2.getPreferredSize()));

			//---- label3 ----
			this.label3.setText("Final");
			this.panel9.add(this.label3);
			this.label3.setBounds(new Rectangle(new Point(7, 43), this.label3.getPreferredSize()));

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < this.panel9.getComponentCount(); i++) {
					Rectangle bounds = this.panel9.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = this.panel9.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				this.panel9.setMinimumSize(preferredSize);
				this.panel9.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(this.panel9);
		// The four range panels stack at y 115, 175, 238 and 303, each 407 wide. Their right edges
		// line up at x 410, the same as panel3 at 258+152.
		this.panel9.setBounds(3, 115, 407, 62);

		//======== pnlControleDa02port2 ========
		{
			this.pnlControleDa02port2.setBorder(new TitledBorder(null, "Portador", TitledBorder.LEADING, TitledBorder.TOP));
			this.pnlControleDa02port2.setLayout(null);

			//---- labelDa02port2 ----
			this.labelDa02port2.setText("Inicial");
			this.pnlControleDa02port2.add(this.labelDa02port2);
			this.labelDa02port2.setBounds(new Rectangle(new Point(7, 20), this.labelDa02port2.getPreferredSize()));

			//---- nvgAb02I ----
			this.nvgAb02I.setMaxLength(4);
			this.pnlControleDa02port2.add(this.nvgAb02I);
			this.nvgAb02I.setBounds(39, 14, 58, 20);

			//---- lblAb02descrI ----
			this.lblAb02descrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
			this.pnlControleDa02port2.add(this.lblAb02descrI);
			this.lblAb02descrI.setBounds(100, 14, 255, 20);

			//---- labelDa02port3 ----
			this.labelDa02port3.setText("Final");
			this.pnlControleDa02port2.add(this.labelDa02port3);
			// Unlike the other captions, this one uses fixed 27 x 14 bounds instead of its
			// preferred size.
			this.labelDa02port3.setBounds(7, 43, 27, 14);

			//---- nvgAb02F ----
			this.nvgAb02F.setMaxLength(4);
			this.pnlControleDa02port2.add(this.nvgAb02F);
			this.nvgAb02F.setBounds(39, 37, 58, 20);

			//---- lblAb02descrF ----
			this.lblAb02descrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
			this.pnlControleDa02port2.add(this.lblAb02descrF);
			this.lblAb02descrF.setBounds(100, 37, 255, 20);
			this.pnlControleDa02port2.add(this.btlAb02);
			this.btlAb02.setBounds(359, 20, 40, 31);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < this.pnlControleDa02port2.getComponentCount(); i++) {
					Rectangle bounds = this.pnlControleDa02port2.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = this.pnlControleDa02port2.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				this.pnlControleDa02port2.setMinimumSize(preferredSize);
				this.pnlControleDa02port2.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(this.pnlControleDa02port2);
		this.pnlControleDa02port2.setBounds(3, 175, 407, 65);

		//======== pnlControleDa02port3 ========
		{
			this.pnlControleDa02port3.setBorder(new TitledBorder(null, "Operação", TitledBorder.LEADING, TitledBorder.TOP));
			this.pnlControleDa02port3.setLayout(null);

			//---- labelDa02oper3 ----
			this.labelDa02oper3.setText("Final");
			this.pnlControleDa02port3.add(this.labelDa02oper3);
			// This panel adds the "Final" row first, but it is placed below "Inicial" by its y of
			// 44.
			this.labelDa02oper3.setBounds(new Rectangle(new Point(8, 44), this.labelDa02oper3.getPreferredSize()));

			//---- nvgAb19F ----
			this.nvgAb19F.setMaxLength(2);
			this.pnlControleDa02port3.add(this.nvgAb19F);
			this.nvgAb19F.setBounds(40, 38, 49, 20);

			//---- lblAb19descrF ----
			this.lblAb19descrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
			this.pnlControleDa02port3.add(this.lblAb19descrF);
			this.lblAb19descrF.setBounds(92, 38, 263, 20);

			//---- labelDa02oper2 ----
			this.labelDa02oper2.setText("Inicial");
			this.pnlControleDa02port3.add(this.labelDa02oper2);
			this.labelDa02oper2.setBounds(new Rectangle(new Point(8, 21), this.labelDa02oper2.getPreferredSize()));

			//---- nvgAb19I ----
			this.nvgAb19I.setMaxLength(2);
			this.pnlControleDa02port3.add(this.nvgAb19I);
			this.nvgAb19I.setBounds(40, 15, 49, 20);

			//---- lblAb19descrI ----
			this.lblAb19descrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
			this.pnlControleDa02port3.add(this.lblAb19descrI);
			this.lblAb19descrI.setBounds(92, 15, 263, 20);
			this.pnlControleDa02port3.add(this.btlAb19);
			this.btlAb19.setBounds(360, 21, 40, 31);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < this.pnlControleDa02port3.getComponentCount(); i++) {
					Rectangle bounds = this.pnlControleDa02port3.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = this.pnlControleDa02port3.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				this.pnlControleDa02port3.setMinimumSize(preferredSize);
				this.pnlControleDa02port3.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(this.pnlControleDa02port3);
		this.pnlControleDa02port3.setBounds(3, 238, 407, 65);

		//======== pnlControleAb49 ========
		{
			this.pnlControleAb49.setBorder(new TitledBorder(null, "C\u00f3digos de Lan\u00e7amentos", TitledBorder.LEADING, TitledBorder.TOP));
			this.pnlControleAb49.setLayout(null);

			//---- labelAb49codigoIni ----
			this.labelAb49codigoIni.setText("Inicial");
			this.pnlControleAb49.add(this.labelAb49codigoIni);
			this.labelAb49codigoIni.setBounds(new Rectangle(new Point(7, 22), this.labelAb49codigoIni.getPreferredSize()));

			//---- nvgAb49I ----
			this.nvgAb49I.setMaxLength(3);
			this.pnlControleAb49.add(this.nvgAb49I);
			// The other code fields use a fixed height of 20, but the Ab49 fields take their
			// height from their preferred size.
			this.nvgAb49I.setBounds(39, 16, 50, this.nvgAb49I.getPreferredSize().height);

			//---- labelAb49codigoFin ----
			this.labelAb49codigoFin.setText("Final");
			this.pnlControleAb49.add(this.labelAb49codigoFin);
			this.labelAb49codigoFin.setBounds(new Rectangle(new Point(7, 45), this.labelAb49codigoFin.getPreferredSize()));

			//---- nvgAb49F ----
			this.nvgAb49F.setMaxLength(3);
			this.pnlControleAb49.add(this.nvgAb49F);
			this.nvgAb49F.setBounds(39, 39, 50, this.nvgAb49F.getPreferredSize().height);
			this.pnlControleAb49.add(this.btlAb49);
			this.btlAb49.setBounds(360, 22, 40, 31);

			//---- lblAb49descrF ----
			this.lblAb49descrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
			this.pnlControleAb49.add(this.lblAb49descrF);
			this.lblAb49descrF.setBounds(92, 39, 263, 20);

			//---- lblAb49descrI ----
			this.lblAb49descrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
			this.pnlControleAb49.add(this.lblAb49descrI);
			this.lblAb49descrI.setBounds(92, 16, 263, 20);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < this.pnlControleAb49.getComponentCount(); i++) {
					Rectangle bounds = this.pnlControleAb49.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = this.pnlControleAb49.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				this.pnlControleAb49.setMinimumSize(preferredSize);
				this.pnlControleAb49.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(this.pnlControleAb49);
		this.pnlControleAb49.setBounds(3, 303, 407, 65);

		//======== panel5 ========
		{
			this.panel5.setBorder(new TitledBorder(null, "Considerar", TitledBorder.LEADING, TitledBorder.TOP));
			this.panel5.setLayout(null);

			//---- rdoRealPrev ----
			this.rdoRealPrev.setText("Real e Previs\u00e3o");
			// Real e Previsão starts selected. It is the fallback branch in executaImprimir and
			// sends considerar code 2.
			this.rdoRealPrev.setSelected(true);
			this.rdoRealPrev.setSelectDefault(true);
			this.panel5.add(this.rdoRealPrev);
			this.rdoRealPrev.setBounds(10, 18, 92, 16);

			//---- rdoPrevisao ----
			this.rdoPrevisao.setText("Previs\u00e3o");
			this.panel5.add(this.rdoPrevisao);
			this.rdoPrevisao.setBounds(135, 18, 59, 16);

			//---- rdoReal ----
			this.rdoReal.setText("Real");
			this.panel5.add(this.rdoReal);
			this.rdoReal.setBounds(230, 18, 39, 16);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < this.panel5.getComponentCount(); i++) {
					Rectangle bounds = this.panel5.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = this.panel5.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				this.panel5.setMinimumSize(preferredSize);
				this.panel5.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(this.panel5);
		this.panel5.setBounds(3, 368, 407, 44);

		//======== panel3 ========
		{
			this.panel3.setBorder(new TitledBorder(null, "Per\u00edodo", TitledBorder.LEADING, TitledBorder.TOP));
			this.panel3.setLayout(null);

			//---- label1 ----
			this.label1.setText("Inicial");
			this.panel3.add(this.label1);
			this.label1.setBounds(new Rectangle(new Point(10, 24), this.label1.getPreferredSize()));

			//---- label4 ----
			this.label4.setText("Final");
			this.panel3.add(this.label4);
			this.label4.setBounds(new Rectangle(new Point(10, 49), this.label4.getPreferredSize()));

			//---- txtDataFinal ----
			this.txtDataFinal.setText("31/12/2099");
			this.panel3.add(this.txtDataFinal);
			this.txtDataFinal.setBounds(45, 43, 100, 20);

			//---- txtDataInicial ----
			this.txtDataInicial.setText("01/01/1900");
			this.panel3.add(this.txtDataInicial);
			this.txtDataInicial.setBounds(45, 18, 100, 20);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < this.panel3.getComponentCount(); i++) {
					Rectangle bounds = this.panel3.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = this.panel3.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				this.panel3.setMinimumSize(preferredSize);
				this.panel3.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(this.panel3);
		this.panel3.setBounds(258, 43, 152, 72);

		{ // compute preferred size
			// Applies the same sizing to the content pane. The widest right edge is 410 (panel9 at
			// 3+407 and panel3 at 258+152), and the lowest bottom is panel5 at 368+44=412. That
			// gives 410 x 412 before insets, which pack then uses.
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
		// pack sizes the dialog from that preferred size. setLocationRelativeTo then centres it on
		// the owner frame passed to the constructor.
		this.pack();
		this.setLocationRelativeTo(this.getOwner());

		//---- Grupo Radio Classe ----
		ButtonGroup groupClasse = new ButtonGroup();
		// A ButtonGroup lets only one member be selected. Each default set earlier is the only
		// selected button in its group, so grouping keeps those defaults.
		groupClasse.add(this.rdoAReceber);
		groupClasse.add(this.rdoRecebidos);
		groupClasse.add(this.rdoAPagar);
		groupClasse.add(this.rdoPagos);
		groupClasse.add(this.rdoAPagPagos);
		groupClasse.add(this.rdoARecRecbidos);

		//---- Grupo Radio Data ----
		ButtonGroup groupData = new ButtonGroup();
		groupData.add(this.rdoVctoNominal);
		groupData.add(this.rdoVctoReal);
		groupData.add(this.rdoBaixa);
		groupData.add(this.rdoEmissao);
		groupData.add(this.rdoPagamento);

		//---- Grupo Radio Considerar ----
		ButtonGroup groupConsiderar = new ButtonGroup();
		groupConsiderar.add(this.rdoRealPrev);
		groupConsiderar.add(this.rdoPrevisao);
		groupConsiderar.add(this.rdoReal);

		// Navegações
		this.controleAb49Ini = new ControleDeNavegacao(Ab49.class);
		// Each range uses two controls over the same entity class. adicionaComponente registers
		// the code field under the code property and the label under the description property.
		this.controleAb49Ini.adicionaComponente(this.nvgAb49I, "ab49codigo");
		this.controleAb49Ini.adicionaComponente(this.lblAb49descrI, "ab49descr");

		this.controleAb49Fin = new ControleDeNavegacao(Ab49.class);
		this.controleAb49Fin.adicionaComponente(this.nvgAb49F, "ab49codigo");
		this.controleAb49Fin.adicionaComponente(this.lblAb49descrF, "ab49descr");

		// configurarButtonList receives the dialog, the picker title, column specs that join a
		// property name and a header with a semicolon, and both controls of the range.
		// executaImprimir later reads the range from it through getWhereInicialFinal.
		this.btlAb49.configurarButtonList(this, "Códigos de Lançamentos", new String[]{"ab49codigo;Código", "ab49descr;Descrição"}, this.controleAb49Ini, this.controleAb49Fin);

		this.controleAb02Ini = new ControleDeNavegacao(Ab02.class);
		this.controleAb02Ini.adicionaComponente(this.nvgAb02I, "ab02codigo");
		this.controleAb02Ini.adicionaComponente(this.lblAb02descrI, "ab02nome");

		this.controleAb02Fin = new ControleDeNavegacao(Ab02.class);
		this.controleAb02Fin.adicionaComponente(this.nvgAb02F, "ab02codigo");
		this.controleAb02Fin.adicionaComponente(this.lblAb02descrF, "ab02nome");

		this.btlAb02.configurarButtonList(this, "Portadores Financeiros", new String[]{"ab02codigo;Código", "ab02nome;Nome"}, this.controleAb02Ini, this.controleAb02Fin);

		// The Ab19 controls override getWhereNavegacao to limit lookups to rows with ab19grupo =
		// 1. RootDAO.getWherePadrao for Ab19 is appended with an AND prefix.
		this.controleAb19Ini = new ControleDeNavegacao(Ab19.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer aClientServer) {
				// The clause is built from SCF2104.this.getIdClientServer(), not from the
				// aClientServer argument.
				return ParametrosWhere.createWhere("ab19grupo = 1 " + RootDAO.getWherePadrao("AND", Ab19.class, SCF2104.this.getIdClientServer()));
			}
		};
		this.controleAb19Ini.adicionaComponente(this.nvgAb19I, "ab19codigo");
		this.controleAb19Ini.adicionaComponente(this.lblAb19descrI, "ab19descr");

		// The final field gets the same restriction, so both ends of the range browse the same
		// subset.
		this.controleAb19Fin = new ControleDeNavegacao(Ab19.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer aClientServer) {
				return ParametrosWhere.createWhere("ab19grupo = 1 " + RootDAO.getWherePadrao("AND", Ab19.class, SCF2104.this.getIdClientServer()));
			}
		};
		this.controleAb19Fin.adicionaComponente(this.nvgAb19F, "ab19codigo");
		this.controleAb19Fin.adicionaComponente(this.lblAb19descrF, "ab19descr");

		this.btlAb19.configurarButtonList(this, "Operações", new String[]{"ab19codigo;Código", "ab19descr;Descrição"}, this.controleAb19Ini, this.controleAb19Fin);

		this.controleAb15Ini = new ControleDeNavegacao(Ab15.class);
		this.controleAb15Ini.adicionaComponente(this.nvgAb15I, "ab15codigo");
		this.controleAb15Ini.adicionaComponente(this.lblAb15DescrI, "ab15nome");

		this.controleAb15Fin = new ControleDeNavegacao(Ab15.class);
		this.controleAb15Fin.adicionaComponente(this.nvgAb15F, "ab15codigo");
		this.controleAb15Fin.adicionaComponente(this.lblAb15DescrF, "ab15nome");

		this.btlAb15.configurarButtonList(this, "Tipos de Documentos", new String[]{"ab15codigo;Código", "ab15nome;Nome"}, this.controleAb15Ini, this.controleAb15Fin);

		// Ordem de Foco dos componentes.
		super.setComponenteFocoInicial(this.rdoAReceber);
		// Tab order follows the screen rather than the declaration order. rdoARecRecbidos (y 78)
		// comes before rdoAPagPagos (y 94), and Vcto Real leads the date group. After the period
		// fields, focus walks the four ranges top to bottom and ends on the Considerar buttons.
		super.setFocusOrder(
						this.rdoAReceber,
						this.rdoRecebidos,
						this.rdoAPagar,
						this.rdoPagos,
						this.rdoARecRecbidos,
						this.rdoAPagPagos,
						this.rdoVctoReal,
						this.rdoVctoNominal,
						this.rdoEmissao,
						this.rdoBaixa,
						this.rdoPagamento,
						this.txtDataInicial,
						this.txtDataFinal,
						this.nvgAb15I,
						this.nvgAb15F,
						this.nvgAb02I,
						this.nvgAb02F,
						this.nvgAb19I,
						this.nvgAb19F,
						this.nvgAb49I,
						this.nvgAb49F,
						this.rdoRealPrev,
						this.rdoPrevisao,
						this.rdoReal
		);
	}

	@Override
	protected void windowLoad() {
		// Runs inicialFinal on the initial/final pair of each of the four ranges, in the order
		// Ab49, Ab02, Ab19, Ab15. The title is then rebuilt so the name field matches the radio
		// state at load.
		ControleDeNavegacao.inicialFinal(this.controleAb49Ini, this.controleAb49Fin);
		ControleDeNavegacao.inicialFinal(this.controleAb02Ini, this.controleAb02Fin);
		ControleDeNavegacao.inicialFinal(this.controleAb19Ini, this.controleAb19Fin);
		ControleDeNavegacao.inicialFinal(this.controleAb15Ini, this.controleAb15Fin);
		// Atualiza o titulo do relatorio.
		this.tituloRelatorio();
	}

	@Override
	protected void executaImprimir() throws Exception {
		// The current report name is added as TITULO_RELATORIO before the thread starts. This
		// captures the name, including any user edit, at the moment print is requested.
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
		// The query runs inside a MultitecSwingThread shown with the "Aguarde... " message.
		// iniciaExecucao at the end of the expression starts it.
		new MultitecSwingThread("Aguarde... ", true) {
			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {
				// A new BO is fetched from the factory on each print. It receives this thread's
				// control object through setControleThread before the query.
				SCF2104BO bo = ProcessoMultitec.factory.getSCF2104BO();
				bo.setControleThread(this.getControleThread());

				// considerarRecebidos is true for A receber, Recebidos and Receber/Recebidos. It
				// is false for A Pagar, Pagos and Pagar/Pagos.
				boolean considerarRecebidos = SCF2104.this.rdoAReceber.isSelected() || SCF2104.this.rdoRecebidos.isSelected() || SCF2104.this.rdoARecRecbidos.isSelected();

				// versao becomes 0 for A receber or A Pagar and 1 for Recebidos or Pagos. It stays
				// 2 for either combined option, so Pagar/Pagos sends considerarRecebidos false
				// with versao 2.
				int versao = 2;
				if (SCF2104.this.rdoAReceber.isSelected() || SCF2104.this.rdoAPagar.isSelected()) {
					versao = 0;
				} else if (SCF2104.this.rdoRecebidos.isSelected() || SCF2104.this.rdoPagos.isSelected()) {
					versao = 1;
				}

				// Date code: Baixa 0, Vcto Real 1, Vcto Nominal 2, Emissão 3, and Pagamento falls
				// through to 4. Considerar code: Real 0, Previsão 1, otherwise 2. For example,
				// Recebidos with Emissão and Previsão sends 3, true, 1 and 1. The where clauses
				// are passed in the order Ab02, Ab19, Ab15, Ab49, not the screen order.
				SCF2104.this.print = bo.getDocumentosByData(
								SCF2104.this.rdoBaixa.isSelected() ? 0 :
											(  SCF2104.this.rdoVctoReal.isSelected() ? 1 :
													(SCF2104.this.rdoVctoNominal.isSelected() ? 2 :
																	(SCF2104.this.rdoEmissao.isSelected() ? 3 : 4)))
								, considerarRecebidos, versao,
								SCF2104.this.btlAb02.getWhereInicialFinal(),
								SCF2104.this.btlAb19.getWhereInicialFinal(),
								SCF2104.this.btlAb15.getWhereInicialFinal(),
								SCF2104.this.btlAb49.getWhereInicialFinal(),
								SCF2104.this.txtDataInicial.getValorDate(),
								SCF2104.this.txtDataFinal.getValorDate(),
								SCF2104.this.rdoReal.isSelected() ? 0 : SCF2104.this.rdoPrevisao.isSelected() ? 1 : 2,
								SCF2104.this.getParametros());

				// Returning true ends execucao after the query result has been stored in the
				// inherited print field.
				return true;
			}

		}.iniciaExecucao();
	}

	/**
	 * The class and date handlers ignore the event and only rebuild the title, so after each click
	 * the name field matches the selection.
	 */
	private void rdoAReceberActionPerformed(final ActionEvent aE) {
		this.tituloRelatorio();
	}

	private void rdoRecebidosActionPerformed(final ActionEvent aE) {
		this.tituloRelatorio();
	}

	private void rdoAPagarActionPerformed(final ActionEvent aE) {
		this.tituloRelatorio();
	}

	private void rdoPagosActionPerformed(final ActionEvent aE) {
		this.tituloRelatorio();
	}

	private void rdoVctoRealActionPerformed(final ActionEvent aE) {
		this.tituloRelatorio();
	}

	private void rdoVctoNominalActionPerformed(final ActionEvent aE) {
		this.tituloRelatorio();
	}

	private void rdoEmissaoActionPerformed(final ActionEvent aE) {
		this.tituloRelatorio();
	}

	private void rdoBaixaActionPerformed(final ActionEvent aE) {
		this.tituloRelatorio();
	}

	private void rdoPagamentoActionPerformed(final ActionEvent aE) {
		this.tituloRelatorio();
	}

	/**
	 * Runs on both the selected and deselected events of this button. A single change of selection
	 * can therefore rebuild the title twice, once here and once in the other button's handler.
	 */
	private void rdoAPagPagosItemStateChanged(final ItemEvent aE) {
		this.tituloRelatorio();
	}

	/**
	 * Same as the combined payable handler: it runs on deselection too, so leaving this option
	 * also refreshes the title.
	 */
	private void rdoARecRecbidosItemStateChanged(final ItemEvent aE) {
		this.tituloRelatorio();
	}

	/**
	 * Builds the report name from the class group and the date group. Any class not matched by the
	 * first four tests, including the combined payable option, produces "Pagos por ". Any date option
	 * not matched produces "Pagamento". The result overwrites whatever the user typed in the name
	 * field.
	 */
	private void tituloRelatorio() {
		// Example: Recebidos with Baixa gives "Resumo dos Documentos Recebidos por Baixa". A Pagar
		// with Emissão gives "Resumo dos Documentos a Pagar por Emissão".
		StringBuilder titulo = new StringBuilder("Resumo dos Documentos ");
		// The ButtonGroup allows only one selected class, so the order of these tests matters only
		// for which buttons reach the final else.
		if (this.rdoAReceber.isSelected()) {
			titulo.append("a Receber por ");
		} else if (this.rdoRecebidos.isSelected()) {
			titulo.append("Recebidos por ");
		} else if (this.rdoAPagar.isSelected()) {
			titulo.append("a Pagar por ");
		} else if (this.rdoARecRecbidos.isSelected()) {
			titulo.append("a Receber e Recebidos por ");
		} else {
			titulo.append("Pagos por ");
		}

		// These tests follow the same order as the date code in executaImprimir (Baixa, Vcto Real,
		// Vcto Nominal, Emissão, else). The title wording and the code sent therefore always name
		// the same date.
		if (this.rdoBaixa.isSelected()) {
			titulo.append("Baixa");
		} else if (this.rdoVctoReal.isSelected()) {
			titulo.append("Vcto Real");
		} else if (this.rdoVctoNominal.isSelected()) {
			titulo.append("Vcto Nominal");
		} else if (this.rdoEmissao.isSelected()) {
			titulo.append("Emissão");
		} else {
			titulo.append("Pagamento");
		}

		super.getTxtNomeRelatorio().setText(titulo.toString());
	}

	/**
	 * These accessors return the field itself, so a caller can reconfigure the ButtonList that
	 * executaImprimir reads the Ab02 range from.
	 */
	public ButtonList getBtlAb02() {
		return this.btlAb02;
	}

	public ButtonList getBtlAb15() {
		return this.btlAb15;
	}

	public ButtonList getBtlAb19() {
		return this.btlAb19;
	}

	public ButtonList getBtlAb49() {
		return this.btlAb49;
	}

	/**
	 * Returns the live navigation control. Changes made through it affect the range that the
	 * matching ButtonList reports at print time.
	 */
	public ControleDeNavegacao getControleAb02Fin() {
		return this.controleAb02Fin;
	}

	public ControleDeNavegacao getControleAb02Ini() {
		return this.controleAb02Ini;
	}

	public ControleDeNavegacao getControleAb15Fin() {
		return this.controleAb15Fin;
	}

	public ControleDeNavegacao getControleAb15Ini() {
		return this.controleAb15Ini;
	}

	public ControleDeNavegacao getControleAb19Fin() {
		return this.controleAb19Fin;
	}

	public ControleDeNavegacao getControleAb19Ini() {
		return this.controleAb19Ini;
	}

	public ControleDeNavegacao getControleAb49Fin() {
		return this.controleAb49Fin;
	}

	public ControleDeNavegacao getControleAb49Ini() {
		return this.controleAb49Ini;
	}

	/**
	 * Caption accessors return the label components placed by initComponents. Moving or resizing
	 * them does not change any panel's stored preferred size.
	 */
	public Label getLabel1() {
		return this.label1;
	}

	public Label getLabel2() {
		return this.label2;
	}

	public Label getLabel3() {
		return this.label3;
	}

	public Label getLabel4() {
		return this.label4;
	}

	public Label getLabelAb49codigoFin() {
		return this.labelAb49codigoFin;
	}

	public Label getLabelAb49codigoIni() {
		return this.labelAb49codigoIni;
	}

	public Label getLabelDa02oper2() {
		return this.labelDa02oper2;
	}

	public Label getLabelDa02oper3() {
		return this.labelDa02oper3;
	}

	public Label getLabelDa02port2() {
		return this.labelDa02port2;
	}

	public Label getLabelDa02port3() {
		return this.labelDa02port3;
	}

	public Label getLblAb02descrF() {
		return this.lblAb02descrF;
	}

	public Label getLblAb02descrI() {
		return this.lblAb02descrI;
	}

	public Label getLblAb15DescrF() {
		return this.lblAb15DescrF;
	}

	public Label getLblAb15DescrI() {
		return this.lblAb15DescrI;
	}

	public Label getLblAb19descrF() {
		return this.lblAb19descrF;
	}

	public Label getLblAb19descrI() {
		return this.lblAb19descrI;
	}

	public Label getLblAb49descrF() {
		return this.lblAb49descrF;
	}

	public Label getLblAb49descrI() {
		return this.lblAb49descrI;
	}

	public TextFieldNavegacao getNvgAb02F() {
		return this.nvgAb02F;
	}

	public TextFieldNavegacao getNvgAb02I() {
		return this.nvgAb02I;
	}

	public TextFieldNavegacao getNvgAb15F() {
		return this.nvgAb15F;
	}

	public TextFieldNavegacao getNvgAb15I() {
		return this.nvgAb15I;
	}

	public TextFieldNavegacao getNvgAb19F() {
		return this.nvgAb19F;
	}

	public TextFieldNavegacao getNvgAb19I() {
		return this.nvgAb19I;
	}

	public TextFieldNavegacao getNvgAb49F() {
		return this.nvgAb49F;
	}

	public TextFieldNavegacao getNvgAb49I() {
		return this.nvgAb49I;
	}

	/**
	 * Panel accessors return the containers. Their preferred sizes were fixed once in
	 * initComponents and are not recomputed if children are added later.
	 */
	public Panel getPanel1() {
		return this.panel1;
	}

	public Panel getPanel2() {
		return this.panel2;
	}

	public Panel getPanel3() {
		return this.panel3;
	}

	public Panel getPanel5() {
		return this.panel5;
	}

	public Panel getPanel9() {
		return this.panel9;
	}

	public Panel getPnlControleAb49() {
		return this.pnlControleAb49;
	}

	public Panel getPnlControleDa02port2() {
		return this.pnlControleDa02port2;
	}

	public Panel getPnlControleDa02port3() {
		return this.pnlControleDa02port3;
	}

	/**
	 * Selecting a button through these references changes what executaImprimir sends. The title is
	 * refreshed only by the listeners or by windowLoad.
	 */
	public RadioButton getRdoAPagar() {
		return this.rdoAPagar;
	}

	public RadioButton getRdoAReceber() {
		return this.rdoAReceber;
	}

	public RadioButton getRdoBaixa() {
		return this.rdoBaixa;
	}

	public RadioButton getRdoEmissao() {
		return this.rdoEmissao;
	}

	public RadioButton getRdoPagamento() {
		return this.rdoPagamento;
	}

	public RadioButton getRdoPagos() {
		return this.rdoPagos;
	}

	public RadioButton getRdoPrevisao() {
		return this.rdoPrevisao;
	}

	public RadioButton getRdoReal() {
		return this.rdoReal;
	}

	public RadioButton getRdoRealPrev() {
		return this.rdoRealPrev;
	}

	public RadioButton getRdoRecebidos() {
		return this.rdoRecebidos;
	}

	public RadioButton getRdoVctoNominal() {
		return this.rdoVctoNominal;
	}

	public RadioButton getRdoVctoReal() {
		return this.rdoVctoReal;
	}

	/**
	 * executaImprimir reads these date fields with getValorDate, so their text must parse as dates
	 * when print is requested.
	 */
	public TextFieldData getTxtDataFinal() {
		return this.txtDataFinal;
	}

	public TextFieldData getTxtDataInicial() {
		return this.txtDataInicial;
	}


}
