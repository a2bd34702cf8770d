/*
 * Lets a user pick a worker and then record the start of a leave, record the return from the
 * worker's open leave, or delete that open leave. initComponents builds a fixed-position Swing
 * form and two navigation controls. One control loads the worker with cost center and job data;
 * the other picks the leave or return reason. Each time a worker loads, the worker control reads
 * the latest leave record and sets the shared isAfastamento flag, which decides the panel title,
 * which detail fields can be edited and whether stored values are shown. The save and delete
 * buttons check input on the UI thread, hand the work to SFP0201BO inside a MultitecSwingThread
 * and clear the form on success, while windowLoad fills the three combo boxes from legend lookups.
 */
package sam.cliente.swing.tarefas.sfp;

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
import java.util.Date;

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.cgs.Ab83BO;
import sam.business.sfp.SFP0201BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa131DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.sfp.Fb02DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ParametrosWhere;
import sam.util.MetodosDiversos;
import sam.vo.cgs.Ab83;
import sam.vo.cgs.Ab95;
import sam.vo.sfp.Fb02;

/**
 * A process screen built on TelaProcesso. Its fields hold the components, the DAOs and business
 * object it calls, and the mode flag that is set on each worker load.
 */
public class SFP0201 extends TelaProcesso {

	private Panel panel1;
	private Label label6;
	private TextFieldNavegacao nvgAb83codigo;
	private Label label1;
	private TextFieldNavegacao nvgAb83nome;
	private Label label2;
	private TextFieldNavegacao nvgAb83codaux;
	private Label label200;
	private Label label4;
	private TextFieldData txtAb83DtAdmis;
	private Label label5;
	private ComboBox cmbAb83tipo;
	private Label label8;
	private Label label9;
	private Label lblAb20nome;
	private Label lblAb98nome;
	private Label label10;
	private TextFieldData txtDtAfastamento;
	private TextFieldNavegacao nvgAb20codigo;
	private TextFieldNavegacao nvgAb98codigo;
	private Label lblSitTrabalhador;
	private ScrollPane scrollPane14;
	private TextArea txtObs;
	private Label label14;
	private Button btnGravar;
	private Panel pnlAfasRet;
	private Label label12;
	private Label label13;
	private TextFieldData txtDtAfasRet;
	private TextFieldNavegacao nvgAb95MotAfasRet;
	private Label lblAb95MotAfasRet;
	private Button btnExcluir;
	private Label label3;
	private ComboBox cmbFb02at;
	private Label label11;
	private TextFieldString txtFb02cid;
	private Label label15;
	private TextFieldInteger txtFb02diasAfast;
	private Label label16;
	private TextFieldString txtFb02medico;
	private Panel panel2;
	private Label label17;
	private TextFieldString txtFb02niOc;
	private Label label18;
	private TextFieldString txtFb02ufOc;
	private Label label19;
	private ComboBox cmbFb02oc;
	private Label label20;
	private ScrollPane panel3;
	private TextArea txtFb02motivo;
	/**
	 * Binds the worker lookup fields. Through its preencherComponentes override, it also drives
	 * the rest of the form each time the worker changes.
	 */
	private ControleDeNavegacao controleAb83Trabalhador;
	/**
	 * Binds the reason code and name. It is cleared on every worker fill, so a reason picked for
	 * one worker is not saved for the next.
	 */
	private ControleDeNavegacao controleAb95Motivos;
	/**
	 * Supplies the combo legends that windowLoad loads.
	 */
	private Aa131DAO aa131dao;
	/**
	 * Reads leave records in two places: the latest record per worker in the worker control, and a
	 * record by worker and date in the duplicate check on save.
	 */
	private Fb02DAO fb02dao;
	/**
	 * True when the next save starts a new leave, false when it records the return from the open
	 * one. Only the worker control's fill method sets it: true when the worker has no leave record
	 * or the latest one already has a return date. limparTela leaves it unchanged.
	 */
	boolean isAfastamento;
	/**
	 * Gives the numeric worker situation, which feeds both the status label and the save checks.
	 */
	private Ab83BO ab83BO;

	/**
	 * Builds the whole form right away. The combos stay empty until windowLoad runs.
	 */
	public SFP0201(Frame parent) {
		super(parent);
		setTitle( "SFP0201 - Afastamentos e Retornos" );
		
		initComponents();
	}

	/**
	 * Creates every component first and places each one at fixed pixel bounds on null-layout
	 * containers. It then wires the DAOs, the business object and the two navigation controls, and
	 * finally sets the starting enabled states and focus order.
	 */
	private void initComponents() {
		this.panel1 = new Panel();
		this.label6 = new Label();
		this.nvgAb83codigo = new TextFieldNavegacao();
		this.label1 = new Label();
		this.nvgAb83nome = new TextFieldNavegacao();
		this.label2 = new Label();
		this.nvgAb83codaux = new TextFieldNavegacao();
		this.label200 = new Label();
		this.label4 = new Label();
		this.txtAb83DtAdmis = new TextFieldData();
		this.label5 = new Label();
		this.cmbAb83tipo = new ComboBox();
		this.label8 = new Label();
		this.label9 = new Label();
		this.lblAb20nome = new Label();
		this.lblAb98nome = new Label();
		this.label10 = new Label();
		this.txtDtAfastamento = new TextFieldData();
		this.nvgAb20codigo = new TextFieldNavegacao();
		this.nvgAb98codigo = new TextFieldNavegacao();
		this.lblSitTrabalhador = new Label();
		this.scrollPane14 = new ScrollPane();
		this.txtObs = new TextArea();
		this.label14 = new Label();
		this.btnGravar = new Button();
		this.pnlAfasRet = new Panel();
		this.label12 = new Label();
		this.label13 = new Label();
		this.txtDtAfasRet = new TextFieldData();
		this.nvgAb95MotAfasRet = new TextFieldNavegacao();
		this.lblAb95MotAfasRet = new Label();
		this.btnExcluir = new Button();
		this.label3 = new Label();
		this.cmbFb02at = new ComboBox();
		this.label11 = new Label();
		this.txtFb02cid = new TextFieldString();
		this.label15 = new Label();
		this.txtFb02diasAfast = new TextFieldInteger();
		this.label16 = new Label();
		this.txtFb02medico = new TextFieldString();
		this.panel2 = new Panel();
		this.label17 = new Label();
		this.txtFb02niOc = new TextFieldString();
		this.label18 = new Label();
		this.txtFb02ufOc = new TextFieldString();
		this.label19 = new Label();
		this.cmbFb02oc = new ComboBox();
		this.label20 = new Label();
		this.panel3 = new ScrollPane();
		this.txtFb02motivo = new TextArea();
		Container contentPane = getContentPane();
		// With a null layout every child needs explicit bounds. A component added without
		// setBounds stays zero-sized and cannot be seen.
		contentPane.setLayout(null);

		//======== panel1 ========
		{
			// Grouped worker data. Most of it is filled from the loaded worker and not typed by
			// the user.
			this.panel1.setBorder(new TitledBorder(null, "Trabalhador", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			this.panel1.setLayout(null);

			//---- label6 ----
			this.label6.setText("C\u00f3digo");
			this.panel1.add(this.label6);
			this.label6.setBounds(7, 17, 33, 14);

			//---- nvgAb83codigo ----
			this.nvgAb83codigo.setMaxLength(10);
			this.panel1.add(this.nvgAb83codigo);
			this.nvgAb83codigo.setBounds(7, 32, 99, 20);

			//---- label1 ----
			this.label1.setText("Nome");
			this.panel1.add(this.label1);
			this.label1.setBounds(113, 17, 27, 14);

			//---- nvgAb83nome ----
			this.nvgAb83nome.setMaxLength(55);
			this.panel1.add(this.nvgAb83nome);
			this.nvgAb83nome.setBounds(113, 32, 427, 20);

			//---- label2 ----
			this.label2.setText("C\u00f3digo Auxiliar");
			this.panel1.add(this.label2);
			this.label2.setBounds(546, 17, 71, 14);

			//---- nvgAb83codaux ----
			this.nvgAb83codaux.setMaxLength(15);
			this.panel1.add(this.nvgAb83codaux);
			this.nvgAb83codaux.setBounds(547, 32, 135, 20);

			//---- label200 ----
			this.label200.setText("Situa\u00e7\u00e3o");
			this.panel1.add(this.label200);
			// Uses the label's own preferred size at a fixed point, so longer text widens the
			// label instead of being cut off.
			this.label200.setBounds(new Rectangle(new Point(7, 66), this.label200.getPreferredSize()));

			//---- label4 ----
			this.label4.setText("Admiss\u00e3o");
			this.panel1.add(this.label4);
			this.label4.setBounds(new Rectangle(new Point(296, 66), this.label4.getPreferredSize()));

			//---- txtAb83DtAdmis ----
			this.txtAb83DtAdmis.setAutoSelect(false);
			this.panel1.add(this.txtAb83DtAdmis);
			this.txtAb83DtAdmis.setBounds(346, 60, 100, 20);

			//---- label5 ----
			this.label5.setText("Tipo");
			this.panel1.add(this.label5);
			this.label5.setBounds(new Rectangle(new Point(490, 66), this.label5.getPreferredSize()));

			//---- cmbAb83tipo ----
			this.cmbAb83tipo.setEnabled(false);
			this.panel1.add(this.cmbAb83tipo);
			this.cmbAb83tipo.setBounds(547, 60, 135, 20);

			//---- label8 ----
			this.label8.setText("C. de custo");
			this.panel1.add(this.label8);
			this.label8.setBounds(new Rectangle(new Point(7, 94), this.label8.getPreferredSize()));

			//---- label9 ----
			this.label9.setText("Cargo");
			this.panel1.add(this.label9);
			this.label9.setBounds(new Rectangle(new Point(7, 122), this.label9.getPreferredSize()));

			//---- lblAb20nome ----
			this.lblAb20nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
			this.panel1.add(this.lblAb20nome);
			this.lblAb20nome.setBounds(150, 88, 295, 20);

			//---- lblAb98nome ----
			this.lblAb98nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
			this.panel1.add(this.lblAb98nome);
			this.lblAb98nome.setBounds(121, 116, 324, 20);

			//---- label10 ----
			this.label10.setText("Data afastamento");
			this.panel1.add(this.label10);
			this.label10.setBounds(new Rectangle(new Point(490, 94), this.label10.getPreferredSize()));
			// Shows the start date of the open leave in return mode. It is the lower bound for the
			// return date in the save checks.
			this.panel1.add(this.txtDtAfastamento);
			this.txtDtAfastamento.setBounds(582, 88, 100, 20);

			//---- nvgAb20codigo ----
			this.nvgAb20codigo.setMaxLength(7);
			this.panel1.add(this.nvgAb20codigo);
			this.nvgAb20codigo.setBounds(67, 88, 81, 20);

			//---- nvgAb98codigo ----
			this.nvgAb98codigo.setMaxLength(3);
			this.panel1.add(this.nvgAb98codigo);
			this.nvgAb98codigo.setBounds(67, 116, 52, 20);

			//---- lblSitTrabalhador ----
			this.lblSitTrabalhador.setBorder(new BevelBorder(BevelBorder.LOWERED));
			this.panel1.add(this.lblSitTrabalhador);
			this.lblSitTrabalhador.setBounds(67, 60, 163, 20);

			{ // compute preferred size
				// A null-layout panel gets no preferred size from its children. This loop takes
				// the farthest right and bottom child edges and adds the right and bottom insets.
				// With these bounds the right edge comes from the auxiliary code field at 547 +
				// 135 = 682.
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
		// The content pane also has no layout, so these bounds, not the computed preferred size,
		// decide the panel's size on screen.
		this.panel1.setBounds(1, 1, 689, 145);

		//======== scrollPane14 ========
		{
			// The observations text area scrolls inside a pane 70 pixels high.
			this.scrollPane14.setViewportView(this.txtObs);
		}
		contentPane.add(this.scrollPane14);
		this.scrollPane14.setBounds(3, 411, 685, 70);

		//---- label14 ----
		this.label14.setText("Observa\u00e7\u00f5es");
		contentPane.add(this.label14);
		this.label14.setBounds(new Rectangle(new Point(4, 398), this.label14.getPreferredSize()));

		//---- btnGravar ----
		this.btnGravar.setText("Gravar");
		this.btnGravar.setMnemonic('G');
		// The anonymous listener only forwards the event to btnGravarActionPerformed, where all
		// the save logic lives.
		this.btnGravar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnGravarActionPerformed(e);
			}
		});
		contentPane.add(this.btnGravar);
		this.btnGravar.setBounds(484, 484, 98, 27);

		//======== pnlAfasRet ========
		{
			// At run time this title is replaced with "Afastamento" or "Retorno" to show which
			// kind of record a save will create.
			this.pnlAfasRet.setBorder(new TitledBorder(null, "Afastamento/Retorno", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			this.pnlAfasRet.setLayout(null);

			//---- label12 ----
			this.label12.setText("Data");
			this.pnlAfasRet.add(this.label12);
			this.label12.setBounds(new Rectangle(new Point(7, 27), this.label12.getPreferredSize()));

			//---- label13 ----
			this.label13.setText("Motivo");
			this.pnlAfasRet.add(this.label13);
			this.label13.setBounds(new Rectangle(new Point(279, 27), this.label13.getPreferredSize()));
			// The entry date serves as the leave date or the return date, depending on
			// isAfastamento.
			this.pnlAfasRet.add(this.txtDtAfasRet);
			this.txtDtAfasRet.setBounds(37, 21, 100, 20);

			//---- nvgAb95MotAfasRet ----
			this.nvgAb95MotAfasRet.setMaxLength(2);
			this.pnlAfasRet.add(this.nvgAb95MotAfasRet);
			this.nvgAb95MotAfasRet.setBounds(315, 21, 45, 20);

			//---- lblAb95MotAfasRet ----
			this.lblAb95MotAfasRet.setBorder(new BevelBorder(BevelBorder.LOWERED));
			this.pnlAfasRet.add(this.lblAb95MotAfasRet);
			this.lblAb95MotAfasRet.setBounds(362, 21, 320, 20);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < this.pnlAfasRet.getComponentCount(); i++) {
					Rectangle bounds = this.pnlAfasRet.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = this.pnlAfasRet.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				this.pnlAfasRet.setMinimumSize(preferredSize);
				this.pnlAfasRet.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(this.pnlAfasRet);
		this.pnlAfasRet.setBounds(1, 146, 689, 50);

		//---- btnExcluir ----
		this.btnExcluir.setText("Excluir");
		this.btnExcluir.setMnemonic('E');
		this.btnExcluir.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnExcluirActionPerformed(e);
			}
		});
		contentPane.add(this.btnExcluir);
		this.btnExcluir.setBounds(590, 484, 98, 27);

		//---- label3 ----
		this.label3.setText("Tipo de acidente");
		contentPane.add(this.label3);
		this.label3.setBounds(4, 206, 79, 14);
		// The accident type combo gets its items in windowLoad and is read back through
		// getStartNumber(1) when saving.
		contentPane.add(this.cmbFb02at);
		this.cmbFb02at.setBounds(92, 197, 150, 23);

		//---- label11 ----
		this.label11.setText("CID");
		contentPane.add(this.label11);
		this.label11.setBounds(280, 206, 18, 14);

		//---- txtFb02cid ----
		this.txtFb02cid.setMaxLength(4);
		contentPane.add(this.txtFb02cid);
		this.txtFb02cid.setBounds(317, 199, 35, 21);

		//---- label15 ----
		this.label15.setText("Quantidade de dias de afastamento concedido pelo m\u00e9dico");
		contentPane.add(this.label15);
		this.label15.setBounds(368, 206, 282, 14);

		//---- txtFb02diasAfast ----
		this.txtFb02diasAfast.setMaxValue(999L);
		contentPane.add(this.txtFb02diasAfast);
		this.txtFb02diasAfast.setBounds(661, 199, 27, 21);

		//---- label16 ----
		this.label16.setText("Nome do m\u00e9dico/dentista");
		contentPane.add(this.label16);
		this.label16.setBounds(4, 233, 121, 14);

		//---- txtFb02medico ----
		this.txtFb02medico.setMaxLength(70);
		contentPane.add(this.txtFb02medico);
		this.txtFb02medico.setBounds(191, 226, 497, 21);

		//======== panel2 ========
		{
			this.panel2.setBorder(new TitledBorder(null, "\u00d3rg\u00e3o de classe", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			this.panel2.setLayout(null);

			//---- label17 ----
			this.label17.setText("N\u00famero de inscri\u00e7\u00e3o");
			this.panel2.add(this.label17);
			this.label17.setBounds(new Rectangle(new Point(384, 24), this.label17.getPreferredSize()));

			//---- txtFb02niOc ----
			this.txtFb02niOc.setMaxLength(14);
			this.panel2.add(this.txtFb02niOc);
			// Width is fixed but height follows the field's preferred size, so the text fields
			// keep their natural height inside the class-body panel.
			this.txtFb02niOc.setBounds(484, 17, 105, this.txtFb02niOc.getPreferredSize().height);

			//---- label18 ----
			this.label18.setText("UF");
			this.panel2.add(this.label18);
			this.label18.setBounds(new Rectangle(new Point(640, 24), this.label18.getPreferredSize()));

			//---- txtFb02ufOc ----
			this.txtFb02ufOc.setMaxLength(2);
			this.panel2.add(this.txtFb02ufOc);
			this.txtFb02ufOc.setBounds(660, 17, 21, this.txtFb02ufOc.getPreferredSize().height);

			//---- label19 ----
			this.label19.setText("\u00d3rg\u00e3o de classe");
			this.panel2.add(this.label19);
			this.label19.setBounds(new Rectangle(new Point(6, 24), this.label19.getPreferredSize()));
			this.panel2.add(this.cmbFb02oc);
			this.cmbFb02oc.setBounds(89, 15, 250, 23);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < this.panel2.getComponentCount(); i++) {
					Rectangle bounds = this.panel2.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = this.panel2.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				this.panel2.setMinimumSize(preferredSize);
				this.panel2.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(this.panel2);
		this.panel2.setBounds(1, 260, 689, 45);

		//---- label20 ----
		this.label20.setText("Motivo do afastamento");
		contentPane.add(this.label20);
		this.label20.setBounds(4, 307, 111, 14);

		//---- txtFb02motivo ----
		this.txtFb02motivo.setMaxLength(250);
		// The leave motive text is limited to 250 characters and scrolls inside its own pane.
		this.panel3.setViewportView(this.txtFb02motivo);
		contentPane.add(this.panel3);
		this.panel3.setBounds(4, 323, 685, 70);

		{ // compute preferred size
			// The same edge scan for the content pane. With the bounds above it gives a width of 1
			// + 689 = 690 from the full-width panels and a height of 484 + 27 = 511 from the
			// buttons, plus insets. pack() then uses this size for the window.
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
		// Centers the window over its owner only after pack() has fixed its size.
		setLocationRelativeTo(getOwner());
		// The DAOs and the business object come from shared factories and are assigned before any
		// listener or windowLoad can use them.
		this.aa131dao = RootDAO.factory.getAa131DAO();
		this.fb02dao = RootDAO.factory.getFb02DAO();
		this.ab83BO = ProcessoMultitec.factory.getAb83BO();
		
		// The inner join to Ab20 finds only workers that have a matching cost center row, while
		// the left join keeps workers with no job row. These joins feed the ab20 and ab98 columns
		// bound below.
		this.controleAb83Trabalhador = new ControleDeNavegacao(Ab83.class, "INNER JOIN Ab20 ON ab20id = ab83cc LEFT JOIN Ab98 ON ab98id = ab83cargo") {
			@Override
			protected void preencherComponentes(Object[] vetorVO, int action) {
				// The base class fills the bound lookup fields first. The rest of this method
				// handles the status, type, mode and leave detail fields, which the control does
				// not bind.
				super.preencherComponentes(vetorVO, action);

				Ab83 ab83 = (Ab83) controleAb83Trabalhador.getObjeto();

				if (ab83 != null) {
					int situacao = ab83BO.obterSituacaoDoTrabalhador(ab83);
					
					// Maps situation 0, 1 and 2 to working, on vacation and on leave. Any other
					// value is shown as dismissed.
					lblSitTrabalhador.setText(situacao == 0 ? "Trabalhando" : situacao == 1 ? "Em férias" : situacao == 2 ? "Afastado" : "Demitido");
					// Selects by position, so the legend in this combo must list types in the
					// order of their stored values, starting at 0.
					cmbAb83tipo.setSelectedIndex(ab83.getAb83tipo());

					// Example: if the latest record has no return date, the worker is on open
					// leave, so isAfastamento becomes false and the form switches to return mode.
					// A worker with no record, or whose latest record has a return date, gets
					// true.
					Fb02 fb02 = fb02dao.findFb02UltimoAfastamentoByIdTrabalhador(ab83.getAb83id());
					isAfastamento = fb02 == null || fb02.getFb02dtret() != null;

					if (isAfastamento) {
						pnlAfasRet.setBorder(new TitledBorder("Afastamento"));
						// New-leave mode: the detail fields are unlocked and reset to blank or
						// default values. Delete is disabled because there is no open leave to
						// remove.
						habilataComponentes();

						txtDtAfastamento.setValor(null);
						cmbFb02at.setSelectedByStartText(Integer.valueOf(1));
						txtFb02cid.setValor("");
						txtFb02diasAfast.setValor(0);
						txtFb02medico.setValor("");
						cmbFb02oc.setSelectedByStartText(Integer.valueOf(1));
						txtFb02niOc.setValor("");
						txtFb02ufOc.setValor("");
						txtFb02motivo.setValor("");
						txtObs.setValor("");
						
						btnExcluir.setHabilitado(false);
					}
					else {
						// Return mode: the open leave's details are shown but locked, so the user
						// enters only the return date, reason and observations. Delete is enabled
						// for this open leave.
						pnlAfasRet.setBorder(new TitledBorder("Retorno"));
						desabilataComponentes();

						txtDtAfastamento.setValor(fb02.getFb02dtsai());
						cmbFb02at.setSelectedByStartText(fb02.getFb02at(), 1);
						txtFb02cid.setValor(fb02.getFb02cid());
						txtFb02diasAfast.setValor(fb02.getFb02diasafast());
						txtFb02medico.setValor(fb02.getFb02medico());
						cmbFb02oc.setSelectedByStartText(fb02.getFb02oc(), 1);
						txtFb02niOc.setValor(fb02.getFb02nioc());
						txtFb02ufOc.setValor(fb02.getFb02ufoc());
						txtFb02motivo.setValor(fb02.getFb02motivo());
						txtObs.setValor(fb02.getFb02obs());
						
						btnExcluir.setHabilitado(true);
					}
				}
				else {
					// No worker: every leave field is reset and delete is disabled, while
					// isAfastamento keeps its previous value.
					lblSitTrabalhador.setText("");
					pnlAfasRet.setBorder(new TitledBorder("Afastamento/Retorno"));
					txtDtAfastamento.setValor(null);
					cmbFb02at.setSelectedByStartText(Integer.valueOf(1));
					txtFb02cid.setValor("");
					txtFb02diasAfast.setValor(0);
					txtFb02medico.setValor("");
					cmbFb02oc.setSelectedByStartText(Integer.valueOf(1));
					txtFb02niOc.setValor("");
					txtFb02ufOc.setValor("");
					txtFb02motivo.setValor("");
					txtObs.setValor("");
					btnExcluir.setHabilitado(false);
				}
				
				// Runs on every fill, with or without a worker. It uses controleAb95Motivos, which
				// is assigned right after this control is built, before the screen is shown.
				controleAb95Motivos.setObjetoIdTextFieldNavegacao(null);
			}

		};		
		// Each pair ties a component to a column name of the worker query, including the joined
		// cost center and job columns.
		this.controleAb83Trabalhador.adicionaComponente(nvgAb83codigo, "ab83codigo");
		this.controleAb83Trabalhador.adicionaComponente(nvgAb83nome, "ab83nome");
		this.controleAb83Trabalhador.adicionaComponente(nvgAb83codaux, "ab83codaux");
		this.controleAb83Trabalhador.adicionaComponente(txtAb83DtAdmis, "ab83dtadmis");
		this.controleAb83Trabalhador.adicionaComponente(nvgAb20codigo, "ab20codigo");
		this.controleAb83Trabalhador.adicionaComponente(lblAb20nome, "ab20nome");
		this.controleAb83Trabalhador.adicionaComponente(nvgAb98codigo, "ab98codigo");
		this.controleAb83Trabalhador.adicionaComponente(lblAb98nome, "ab98nome");
		
		// Reason lookup for both modes. Its only customisation is the row filter.
		this.controleAb95Motivos = new ControleDeNavegacao(Ab95.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer chavePrimaria) {
				// Lists only reason rows whose ab95di is null, narrowed further by the standard
				// filter for this screen's client/server id.
				return ParametrosWhere.createWhere("ab95di IS NULL " + RootDAO.getWherePadrao("AND", Ab95.class, SFP0201.this.getIdClientServer()));
			}
		};
		this.controleAb95Motivos.adicionaComponente(nvgAb95MotAfasRet, "ab95codigo");
		this.controleAb95Motivos.adicionaComponente(lblAb95MotAfasRet, "ab95nome");
		
		this.txtDtAfasRet.setExibeDefault(true);
		// These fields are filled only from the loaded worker or the open leave, so they stay
		// read-only. Delete starts disabled until a worker with an open leave is loaded.
		this.txtAb83DtAdmis.setHabilitado(false);
		this.nvgAb20codigo.setHabilitado(false);
		this.nvgAb98codigo.setHabilitado(false);
		this.txtDtAfastamento.setHabilitado(false);
		this.btnExcluir.setHabilitado(false);
		
		super.setComponenteFocoInicial(nvgAb83codigo);
		// Focus starts on the worker code and moves through the worker fields, the entry date and
		// reason, and then the leave detail fields in this order.
		super.setFocusOrder(nvgAb83codigo, nvgAb83nome, nvgAb83codaux, txtAb83DtAdmis, cmbAb83tipo, nvgAb20codigo, txtDtAfastamento, nvgAb98codigo, txtDtAfasRet, nvgAb95MotAfasRet, cmbFb02at, txtFb02cid, txtFb02diasAfast, txtFb02medico, cmbFb02oc, txtFb02niOc, txtFb02ufOc, txtFb02motivo, txtObs);
	}

	/**
	 * Loads the legends for worker type, accident type and class body by column name. Any failure
	 * shows the error and closes the screen, since the combos cannot be filled without them.
	 */
	protected void windowLoad() {
		try {
			this.cmbAb83tipo.addItens(this.aa131dao.findLegendaByNome("ab83tipo"));
			this.cmbFb02at.addItens(this.aa131dao.findLegendaByNome("fb02at"));
			this.cmbFb02oc.addItens(this.aa131dao.findLegendaByNome("fb02oc"));
		}
		catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao carregar tela.");
			
			super.dispose();
		}
	}

	/**
	 * Runs the checks in this order; each failure shows a warning, moves focus and returns without
	 * saving. A worker must be loaded and must not be on vacation (1) or dismissed (3). In leave
	 * mode there must be no leave on the same date and a reason is required. The date must come
	 * after admission (leave) or after the open leave's start (return). Only then does it ask for
	 * confirmation and save off the UI thread.
	 */
	private void btnGravarActionPerformed(ActionEvent e) {
		try {
			Ab83 ab83 = (Ab83) this.controleAb83Trabalhador.getObjeto();
			Date dtAfasRet = this.txtDtAfasRet.getValorDate();
			
			if (ab83 == null) {
				Mensagem.exibirMensagem("Necessário informar o trabalhador.", TipoMensagem.WARNING);
				this.nvgAb83codigo.requestFocus();
				return;
			}
			
			// The situation is read again from the business object at save time, not taken from
			// the label set at load.
			int situacao = this.ab83BO.obterSituacaoDoTrabalhador(ab83);
			
			if (situacao == 1) {
				Mensagem.exibirMensagem("O trabalhador " + ab83.getAb83nome() + " está em férias.", TipoMensagem.WARNING);
				// Clearing the form makes the user load the worker again before another attempt.
				limparTela();
				this.nvgAb83codigo.requestFocus();
				return;
			}
			if (situacao  == 3) {
				Mensagem.exibirMensagem("O trabalhador " + ab83.getAb83nome() + " está demitido.", TipoMensagem.WARNING);
				limparTela();
				this.nvgAb83codigo.requestFocus();
				return;
			}

			// The lookup by worker and entry date runs in both modes, but it only blocks a new
			// leave. In return mode an existing row on that date is ignored here.
			Fb02 fb02 = this.fb02dao.findByUniqueKey(ab83.getAb83id(), dtAfasRet);
			if (this.isAfastamento && fb02 != null) {
				Mensagem.exibirMensagem("Já existe um afastamento na data " + new SimpleDateFormat("dd/MM/yyyy").format(dtAfasRet) + " para o trabalhador " + ab83.getAb83codigo() + ".", TipoMensagem.WARNING);
				this.txtDtAfasRet.requestFocus();
				return;
			}
			
			// A reason is required only when starting a leave. A return can pass this check with
			// no reason selected.
			if (((Ab95)this.controleAb95Motivos.getObjeto()) == null && isAfastamento) {
				Mensagem.exibirMensagem("Necessário informar o motivo de afastamento.", TipoMensagem.WARNING);
				this.nvgAb95MotAfasRet.requestFocus();
				return;
			}

			// Compares with the admission date shown in the read-only field. A day difference of
			// zero or less blocks the save.
			if (isAfastamento && MetodosDiversos.dateDif(this.txtAb83DtAdmis.getValorDate(), dtAfasRet, MetodosDiversos.TipoData.DIAS) <= 0) {
				Mensagem.exibirMensagem("A data de afastamento deve ser maior do que a data de admissão.", TipoMensagem.WARNING);
				this.txtDtAfasRet.requestFocus();
				return;
			}

			// In return mode the lower bound is the open leave's start date shown in
			// txtDtAfastamento.
			if (!isAfastamento && MetodosDiversos.dateDif(this.txtDtAfastamento.getValorDate(), dtAfasRet, MetodosDiversos.TipoData.DIAS) <= 0) {
				Mensagem.exibirMensagem("A data de retorno deve ser maior do que a data de afastamento.", TipoMensagem.WARNING);
				this.txtDtAfasRet.requestFocus();
				return;
			}

			// An answer of 1 from the question dialog cancels. Any other answer goes on to save.
			int resposta = Mensagem.exibirMensagem(isAfastamento ? "Confirma a gravação do afastamento?" : "Confirma a gravação do retorno?", TipoMensagem.QUESTION);
			
			if (resposta == 1) {
				return;
			}
			
			// The worker, reason and all field values are read inside execucao when the task runs,
			// not taken from the locals used in the checks above. getControleThread passes this
			// thread's control to the business object.
			MultitecSwingThread thread = new MultitecSwingThread("Aguarde...", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					SFP0201BO sfp0201BO = ProcessoMultitec.factory.getSFP0201BO();
					sfp0201BO.setControleThread(getControleThread());
					// The same entry date and reason serve both modes. isAfastamento tells the
					// business object which kind of record is being saved.
					sfp0201BO.gravarAfastamentosRetornos((Ab83) controleAb83Trabalhador.getObjeto(),
							 txtDtAfasRet.getValorDate(),
							 (Ab95) controleAb95Motivos.getObjeto(),
							 cmbFb02at.getStartNumber(1),
							 txtFb02cid.getValorString(),
							 txtFb02diasAfast.getValorInteger(),
							 txtFb02medico.getValorString(),
							 cmbFb02oc.getStartNumber(1),
							 txtFb02niOc.getValorString(),
							 txtFb02ufOc.getValorString(),
							 txtFb02motivo.getValorString(),
							 txtObs.getValorString(),
							 isAfastamento);
					return true;
				}
			};
			boolean gravado = thread.iniciaExecucao();
			
			// Success is reported and the form cleared only when the task returns true. Otherwise
			// the form keeps its values.
			if (gravado) {
				Mensagem.exibirMensagem("Registro gravado com sucesso.");
				limparTela();
				this.nvgAb83codigo.requestFocus();
				// Shows the new-leave title on the empty form. The real mode is set again when the
				// next worker loads.
				this.pnlAfasRet.setBorder(new TitledBorder("Afastamento"));
			}
		}
		catch (ValidacaoException ve) {
			// Validation errors from the business object appear as warnings. Any other exception
			// goes to the error screen.
			Mensagem.exibirMensagem(ve.getMessage(), TipoMensagem.WARNING);
		}
		catch (Exception e1) {
			TelaErro.trataErro(e1, "Erro ao gravar registro.");
		}
	}

	/**
	 * Deletes the current worker's open leave; the worker control enables this button only in
	 * return mode. The business object gets only the worker, so it decides which record to remove.
	 */
	private void btnExcluirActionPerformed(ActionEvent e) {
		try {
			int resposta = Mensagem.exibirMensagem("Confirma a exclusão do afastamento?", TipoMensagem.QUESTION);
			
			// Uses the same answer convention as the save confirmation: 1 cancels.
			if (resposta == 1) {
				return;
			}
			
			MultitecSwingThread thread = new MultitecSwingThread("Aguarde...", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					SFP0201BO sfp0201BO = ProcessoMultitec.factory.getSFP0201BO();
					sfp0201BO.setControleThread(getControleThread());
					sfp0201BO.excluirAfastamento((Ab83) controleAb83Trabalhador.getObjeto());
					return true;
				}
			};
			boolean excluido = thread.iniciaExecucao();
			
			if (excluido) {
				Mensagem.exibirMensagem("Registro excluído com sucesso.");
				// Clears the form on success, the same way a successful save does.
				limparTela();
				this.nvgAb83codigo.requestFocus();
			}
		}
		catch (ValidacaoException ve) {
			Mensagem.exibirMensagem(ve.getMessage(), TipoMensagem.WARNING);
		}
		catch (Exception e1) {
			TelaErro.trataErro(e1, "Erro ao excluir registro.");
		}
	}
	
	/**
	 * Resets the worker and reason controls and every input, and sets the combos to their first
	 * item. This method does not itself change isAfastamento, the panel title or which fields are
	 * enabled.
	 */
	private void limparTela() {
		this.controleAb83Trabalhador.setObjetoIdTextFieldNavegacao(null);
		lblSitTrabalhador.setText("");
		cmbAb83tipo.setSelectedIndex(0);
		this.controleAb95Motivos.setObjetoIdTextFieldNavegacao(null);
		txtDtAfastamento.setText("");
		txtDtAfasRet.setText("");
		cmbFb02at.setSelectedIndex(0);
		txtFb02cid.setText("");
		txtFb02diasAfast.setText("");
		txtFb02medico.setText("");
		cmbFb02oc.setSelectedIndex(0);
		txtFb02niOc.setText("");
		txtFb02ufOc.setText("");
		txtFb02motivo.setText("");
		txtObs.setText("");
	}
	
	/**
	 * Unlocks the eight leave detail inputs. The entry date, reason and observations are not in
	 * this list, so they stay editable in both modes.
	 */
	private void habilataComponentes() {
		this.cmbFb02at.setHabilitado(true);
		this.txtFb02cid.setHabilitado(true);
		this.txtFb02diasAfast.setHabilitado(true);
		this.txtFb02medico.setHabilitado(true);
		this.cmbFb02oc.setHabilitado(true);
		this.txtFb02niOc.setHabilitado(true);
		this.txtFb02ufOc.setHabilitado(true);
		this.txtFb02motivo.setHabilitado(true);
	}

	/**
	 * Locks the same eight inputs while the open leave's details are only being shown.
	 */
	private void desabilataComponentes() {
		this.cmbFb02at.setHabilitado(false);
		this.txtFb02cid.setHabilitado(false);
		this.txtFb02diasAfast.setHabilitado(false);
		this.txtFb02medico.setHabilitado(false);
		this.cmbFb02oc.setHabilitado(false);
		this.txtFb02niOc.setHabilitado(false);
		this.txtFb02ufOc.setHabilitado(false);
		this.txtFb02motivo.setHabilitado(false);
		
	}

	/**
	 * The getters below return the live components themselves, so a caller that changes one alters
	 * what this screen shows and saves.
	 */
	public Button getBtnExcluir() {
		return btnExcluir;
	}

	public TextFieldNavegacao getNvgAb20codigo() {
		return nvgAb20codigo;
	}

	public TextFieldNavegacao getNvgAb98codigo() {
		return nvgAb98codigo;
	}

	public Panel getPnlAfasRet() {
		return pnlAfasRet;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public Label getLabel6() {
		return label6;
	}

	public TextFieldNavegacao getNvgAb83codigo() {
		return nvgAb83codigo;
	}

	public Label getLabel1() {
		return label1;
	}

	public TextFieldNavegacao getNvgAb83nome() {
		return nvgAb83nome;
	}

	public Label getLabel2() {
		return label2;
	}

	public TextFieldNavegacao getNvgAb83codaux() {
		return nvgAb83codaux;
	}

	public Label getLabel4() {
		return label4;
	}

	public TextFieldData getTxtAb83DtAdmis() {
		return txtAb83DtAdmis;
	}

	public Label getLabel5() {
		return label5;
	}

	public ComboBox getCmbAb83tipo() {
		return cmbAb83tipo;
	}

	public Label getLabel8() {
		return label8;
	}

	public Label getLabel9() {
		return label9;
	}

	public Label getLblAb20nome() {
		return lblAb20nome;
	}

	public Label getLblAb98nome() {
		return lblAb98nome;
	}

	public Label getLabel10() {
		return label10;
	}

	public TextFieldData getTxtDtAfastamento() {
		return txtDtAfastamento;
	}

	public ScrollPane getScrollPane14() {
		return scrollPane14;
	}

	public TextArea getTxtObs() {
		return txtObs;
	}

	public Label getLabel14() {
		return label14;
	}

	public Button getBtnGravar() {
		return btnGravar;
	}

	public Panel getPanel2() {
		return pnlAfasRet;
	}

	public Label getLabel12() {
		return label12;
	}

	public Label getLabel13() {
		return label13;
	}

	public TextFieldData getTxtDtAfasRet() {
		return txtDtAfasRet;
	}

	public TextFieldNavegacao getNvgAb95MotAfasRet() {
		return nvgAb95MotAfasRet;
	}

	public Label getLblAb95MotAfasRet() {
		return lblAb95MotAfasRet;
	}

	public Label getLabel200() {
		return label200;
	}

	public Label getLblSitTrabalhador() {
		return lblSitTrabalhador;
	}

	public ComboBox getCmbFb02at() {
		return cmbFb02at;
	}

	public TextFieldString getTxtFb02cid() {
		return txtFb02cid;
	}

	public TextFieldInteger getTxtFb02diasAfast() {
		return txtFb02diasAfast;
	}

	public TextFieldString getTxtFb02medico() {
		return txtFb02medico;
	}

	public TextFieldString getTxtFb02niOc() {
		return txtFb02niOc;
	}

	public TextFieldString getTxtFb02ufOc() {
		return txtFb02ufOc;
	}

	public ComboBox getCmbFb02oc() {
		return cmbFb02oc;
	}

	public TextArea getTxtFb02motivo() {
		return txtFb02motivo;
	}
	
}
