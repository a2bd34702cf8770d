/*
 * A Swing dialog that collects filters and passes them to SCA3004BO.pagarHoras on a background
 * thread. The filters are a worker code range, a cost centre range, a job code range, four
 * worker-type checkboxes, a period and a settlement date. initComponents builds an
 * absolute-positioned layout and wires six navigation controls in Ini/Fim pairs. Each pair is
 * bound to a ButtonList, which later yields that range's where clause. windowLoad links each pair
 * through ControleDeNavegacao.inicialFinal, and checkbox changes redo that link for the worker
 * pair so lookups follow obterTipoTrabalhador. Pressing OK runs the update and reports success, a
 * validation warning or an error.
 */
package sam.cliente.swing.tarefas.sca;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.HashSet;
import java.util.Set;

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sca.SCA3004BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab83;
import sam.vo.cgs.Ab98;

/**
 * Dialog built on TelaProcesso, which supplies windowLoad, focus setup and getIdClientServer used
 * below.
 */
public class SCA3004 extends TelaProcesso {
	/**
	 * Four titled panels stack vertically in the content pane: worker (panel2), cost centre
	 * (panel3), job (panel4) and period (panel7).
	 */
	private Panel panel2;
	private TextFieldNavegacao nvgAb83trabIni;
	private TextFieldNavegacao nvgAb83trabFim;
	private Label label1;
	private Label label2;
	private Label lblAb83nomeIni;
	private Label lblAb83nomeFim;
	private ButtonList btlAb83;
	private CheckBox chkTrabTrabalhador;
	private CheckBox chkTrabAutonomo;
	private CheckBox chkTrabLabore;
	private CheckBox chkTrabTerceiros;
	private Panel panel3;
	private TextFieldNavegacao nvgAb20ccIni;
	private TextFieldNavegacao nvgAb20ccFim;
	private Label label3;
	private Label label4;
	private Label lblAb20nomeIni;
	private Label lblAb20nomeFim;
	private ButtonList btlAb20;
	private Panel panel4;
	private TextFieldNavegacao nvgAb98cargoIni;
	private TextFieldNavegacao nvgAb98cargoFim;
	private Label label5;
	private Label label6;
	private Label lblAb98nomeIni;
	private Label lblAb98nomeFim;
	private ButtonList btlAb98;
	private Panel panel7;
	private Label label7;
	private TextFieldData txtDataInicial;
	private TextFieldData txtDataFinal;
	private Label label8;
	private TextFieldData txtDataPagto;
	private Label label9;
	private Button btnOK;
	
	/**
	 * One navigation control per range end; each Ini/Fim pair feeds one ButtonList and is linked
	 * in windowLoad.
	 */
	private ControleDeNavegacao controleAb83trabIni;
	private ControleDeNavegacao controleAb83trabFim;
	private ControleDeNavegacao controleAb20ccIni;
	private ControleDeNavegacao controleAb20ccFim;
	private ControleDeNavegacao controleAb98cargoIni;
	private ControleDeNavegacao controleAb98cargoFim;
	
	/**
	 * The title is set first and the whole UI is built inside the constructor, so fields are ready
	 * before any listener can fire.
	 */
	public SCA3004(Frame owner) {
		super(owner);
		
		// configura o titulo da tela
		setTitle("SCA3004 - Quitação de Horas do Banco");
		
		initComponents();
	}

	/**
	 * Order matters: every component is created first, then placed, then the window is packed, and
	 * only then are navigation controls created, because each ButtonList needs both of its
	 * controls to exist.
	 */
	protected void initComponents() {
		panel2 = new Panel();
		nvgAb83trabIni = new TextFieldNavegacao();
		nvgAb83trabFim = new TextFieldNavegacao();
		label1 = new Label();
		label2 = new Label();
		lblAb83nomeIni = new Label();
		lblAb83nomeFim = new Label();
		btlAb83 = new ButtonList();
		chkTrabTrabalhador = new CheckBox();
		chkTrabAutonomo = new CheckBox();
		chkTrabLabore = new CheckBox();
		chkTrabTerceiros = new CheckBox();
		panel3 = new Panel();
		nvgAb20ccIni = new TextFieldNavegacao();
		nvgAb20ccFim = new TextFieldNavegacao();
		label3 = new Label();
		label4 = new Label();
		lblAb20nomeIni = new Label();
		lblAb20nomeFim = new Label();
		btlAb20 = new ButtonList();
		panel4 = new Panel();
		nvgAb98cargoIni = new TextFieldNavegacao();
		nvgAb98cargoFim = new TextFieldNavegacao();
		label5 = new Label();
		label6 = new Label();
		lblAb98nomeIni = new Label();
		lblAb98nomeFim = new Label();
		btlAb98 = new ButtonList();
		panel7 = new Panel();
		label7 = new Label();
		txtDataInicial = new TextFieldData();
		txtDataFinal = new TextFieldData();
		label8 = new Label();
		txtDataPagto = new TextFieldData();
		label9 = new Label();
		btnOK = new Button();

		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout every child must get explicit bounds, and the preferred size has to
		// be computed by hand further down.
		contentPane.setLayout(null);

		//======== panel2 ========
		{
			panel2.setBorder(new TitledBorder(null, "Trabalhador", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel2.setLayout(null);

			//---- nvgAb83trabIni ----
			nvgAb83trabIni.setMaxLength(10);
			panel2.add(nvgAb83trabIni);
			nvgAb83trabIni.setBounds(40, 17, 100, 20);

			//---- nvgAb83trabFim ----
			nvgAb83trabFim.setMaxLength(10);
			panel2.add(nvgAb83trabFim);
			nvgAb83trabFim.setBounds(40, 44, 100, 20);

			//---- label1 ----
			label1.setText("Inicial");
			panel2.add(label1);
			// Labels sit at a fixed point but take their own preferred size, so the text is never
			// clipped.
			label1.setBounds(new Rectangle(new Point(8, 23), label1.getPreferredSize()));

			//---- label2 ----
			label2.setText("Final");
			panel2.add(label2);
			label2.setBounds(new Rectangle(new Point(8, 50), label2.getPreferredSize()));

			//---- lblAb83nomeIni ----
			lblAb83nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblAb83nomeIni);
			lblAb83nomeIni.setBounds(142, 17, 258, 20);

			//---- lblAb83nomeFim ----
			lblAb83nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblAb83nomeFim);
			lblAb83nomeFim.setBounds(142, 44, 258, 20);
			panel2.add(btlAb83);
			// The list button is vertically centred between the two rows: 25 to 58 spans the
			// fields at 17 to 37 and 44 to 64.
			btlAb83.setBounds(405, 25, 40, 33);

			//---- chkTrabTrabalhador ----
			chkTrabTrabalhador.setText("Trabalhador");
			// Of the four checkboxes, only this one gets setSelectDefault(true).
			chkTrabTrabalhador.setSelectDefault(true);
			// All four checkboxes route to the same handler, so toggling any of them refreshes the
			// worker range lookups.
			chkTrabTrabalhador.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					chkTrabTrabalhadorItemStateChanged(e);
				}
			});
			panel2.add(chkTrabTrabalhador);
			chkTrabTrabalhador.setBounds(new Rectangle(new Point(8, 66), chkTrabTrabalhador.getPreferredSize()));

			//---- chkTrabAutonomo ----
			chkTrabAutonomo.setText("Autônomo");
			chkTrabAutonomo.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					chkTrabTrabalhadorItemStateChanged(e);
				}
			});
			panel2.add(chkTrabAutonomo);
			chkTrabAutonomo.setBounds(new Rectangle(new Point(121, 66), chkTrabAutonomo.getPreferredSize()));

			//---- chkTrabLabore ----
			chkTrabLabore.setText("Pró-labore");
			chkTrabLabore.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					chkTrabTrabalhadorItemStateChanged(e);
				}
			});
			panel2.add(chkTrabLabore);
			chkTrabLabore.setBounds(new Rectangle(new Point(230, 66), chkTrabLabore.getPreferredSize()));

			//---- chkTrabTerceiros ----
			chkTrabTerceiros.setText("Terceiros");
			chkTrabTerceiros.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					chkTrabTrabalhadorItemStateChanged(e);
				}
			});
			panel2.add(chkTrabTerceiros);
			chkTrabTerceiros.setBounds(new Rectangle(new Point(346, 66), chkTrabTerceiros.getPreferredSize()));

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
		// The panel gets fixed bounds whatever its computed preferred size. The panels are stacked
		// by adding each height to the previous y: 35+91=126, 126+77=203, 203+76=279.
		panel2.setBounds(0, 35, 454, 91);

		//======== panel3 ========
		{
			panel3.setBorder(new TitledBorder(null, "Centro de Custo", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel3.setLayout(null);

			//---- nvgAb20ccIni ----
			nvgAb20ccIni.setMaxLength(7);
			panel3.add(nvgAb20ccIni);
			// Unlike the other code fields, these take their width from the field's own preferred
			// size.
			nvgAb20ccIni.setBounds(40, 18, nvgAb20ccIni.getPreferredSize().width, 20);

			//---- nvgAb20ccFim ----
			nvgAb20ccFim.setMaxLength(7);
			panel3.add(nvgAb20ccFim);
			nvgAb20ccFim.setBounds(40, 45, nvgAb20ccFim.getPreferredSize().width, 20);

			//---- label3 ----
			label3.setText("Inicial");
			panel3.add(label3);
			label3.setBounds(new Rectangle(new Point(8, 24), label3.getPreferredSize()));

			//---- label4 ----
			label4.setText("Final");
			panel3.add(label4);
			label4.setBounds(new Rectangle(new Point(8, 51), label4.getPreferredSize()));

			//---- lblAb20nomeIni ----
			lblAb20nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel3.add(lblAb20nomeIni);
			lblAb20nomeIni.setBounds(122, 18, 278, 20);

			//---- lblAb20nomeFim ----
			lblAb20nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel3.add(lblAb20nomeFim);
			lblAb20nomeFim.setBounds(122, 45, 278, 20);
			panel3.add(btlAb20);
			btlAb20.setBounds(405, 24, 40, 33);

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
		// Starts exactly where panel2 ends (35+91) so the titled borders touch without a gap.
		panel3.setBounds(0, 126, 454, 77);

		//======== panel4 ========
		{
			panel4.setBorder(new TitledBorder(null, "Cargo", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel4.setLayout(null);

			//---- nvgAb98cargoIni ----
			nvgAb98cargoIni.setMaxLength(5);
			panel4.add(nvgAb98cargoIni);
			nvgAb98cargoIni.setBounds(40, 17, 67, 20);

			//---- nvgAb98cargoFim ----
			nvgAb98cargoFim.setMaxLength(5);
			panel4.add(nvgAb98cargoFim);
			nvgAb98cargoFim.setBounds(40, 44, 67, 20);

			//---- label5 ----
			label5.setText("Inicial");
			panel4.add(label5);
			label5.setBounds(new Rectangle(new Point(8, 23), label5.getPreferredSize()));

			//---- label6 ----
			label6.setText("Final");
			panel4.add(label6);
			label6.setBounds(new Rectangle(new Point(8, 50), label6.getPreferredSize()));

			//---- lblAb98nomeIni ----
			lblAb98nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel4.add(lblAb98nomeIni);
			lblAb98nomeIni.setBounds(109, 17, 291, 20);

			//---- lblAb98nomeFim ----
			lblAb98nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel4.add(lblAb98nomeFim);
			lblAb98nomeFim.setBounds(109, 44, 291, 20);
			panel4.add(btlAb98);
			btlAb98.setBounds(405, 25, 40, 33);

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
		// Starts where panel3 ends (126+77=203) and ends at 279, where the period panel begins.
		panel4.setBounds(0, 203, 454, 76);

		//======== panel7 ========
		{
			panel7.setBorder(new TitledBorder(null, "Período", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel7.setLayout(null);

			//---- label7 ----
			label7.setText("Inicial");
			panel7.add(label7);
			// Period labels use fixed sizes instead of preferred sizes, and their y sits 7 px
			// below the field's y so the text lines up with the field's baseline.
			label7.setBounds(8, 31, 27, 14);
			panel7.add(txtDataInicial);
			txtDataInicial.setBounds(40, 24, 100, 21);
			panel7.add(txtDataFinal);
			txtDataFinal.setBounds(40, 52, 100, 21);

			//---- label8 ----
			label8.setText("Final");
			panel7.add(label8);
			label8.setBounds(8, 59, 22, 14);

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
		// The period panel spans y 279 to 364, the lowest edge in the window; the OK button sits
		// to its right.
		panel7.setBounds(0, 279, 150, 85);
		contentPane.add(txtDataPagto);
		// The settlement date sits alone at the top, y 5 to 26, above panel2, which starts at 35.
		txtDataPagto.setBounds(89, 5, 100, 21);

		//---- label9 ----
		label9.setText("Data da quita\u00e7\u00e3o");
		contentPane.add(label9);
		// Fixed width 84 with the preferred height keeps the label from overlapping the date
		// field, which starts at x 89.
		label9.setBounds(3, 12,84, label9.getPreferredSize().height);

		//---- btnOK ----
		btnOK.setText("Ok");
		// Alt+K triggers the button; 'K' appears in the "Ok" text, so the letter can be
		// underlined.
		btnOK.setMnemonic('K');
		btnOK.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnOKActionPerformed(e);
			}
		});
		contentPane.add(btnOK);
		// Bottom-right corner: x 348 to 452 and y 329 to 362, both inside the 454 by 364 area the
		// panels define.
		btnOK.setBounds(348, 329, 104, 33);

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
		// pack must run after the preferred size above, or the window would be sized from an empty
		// preferred size; the dialog is then centred over its owner.
		pack();
		setLocationRelativeTo(getOwner());
		
		// configurando os controles de navegacao
		controleAb83trabIni = new ControleDeNavegacao( Ab83.class ) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer idClientServer) {
				// Called on every lookup, so the current checkbox state is read each time instead
				// of being cached.
				Set tipo = obterTipoTrabalhador();
				
				return ParametrosWhere.createWhere(
					"ab83tipo IN (:tipo) " + RootDAO.getWherePadrao("AND", Ab83.class, SCA3004.this.getIdClientServer()),
					"tipo", tipo
				);
			}
		};
		// The typed code maps to ab83codigo and the read-only label shows the matching ab83nome.
		controleAb83trabIni.adicionaComponente( nvgAb83trabIni, "ab83codigo" );
		controleAb83trabIni.adicionaComponente( lblAb83nomeIni, "ab83nome" );
			
		// The Fim control uses the same type filter as Ini, so both ends of the range draw from
		// the same rows.
		controleAb83trabFim = new ControleDeNavegacao( Ab83.class ) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer idClientServer) {
				Set tipo = obterTipoTrabalhador();
				
				return ParametrosWhere.createWhere(
					"ab83tipo IN (:tipo) " + RootDAO.getWherePadrao("AND", Ab83.class, SCA3004.this.getIdClientServer()),
					"tipo", tipo
				);
			}
		};
		controleAb83trabFim.adicionaComponente( nvgAb83trabFim, "ab83codigo" );
		controleAb83trabFim.adicionaComponente( lblAb83nomeFim, "ab83nome" );
		
		// Each column spec is "field;caption"; the ButtonList keeps both controls and later builds
		// this range's where clause in btnOKActionPerformed.
		btlAb83.configurarButtonList(this, "Trabalhadores",
			new String[] { "ab83codigo;Código", "ab83nome;Nome" },
			controleAb83trabIni, controleAb83trabFim);
		
		// Cost centre and job controls need no extra filter, so the plain ControleDeNavegacao is
		// used without overriding getWhereNavegacao.
		controleAb20ccIni = new ControleDeNavegacao(Ab20.class);
		controleAb20ccIni.adicionaComponente(nvgAb20ccIni, "ab20codigo");
		controleAb20ccIni.adicionaComponente(lblAb20nomeIni, "ab20nome");

		controleAb20ccFim = new ControleDeNavegacao(Ab20.class);
		controleAb20ccFim.adicionaComponente(nvgAb20ccFim, "ab20codigo");
		controleAb20ccFim.adicionaComponente(lblAb20nomeFim, "ab20nome");

		btlAb20.configurarButtonList(this, "Centro de Custo",
			new String[] { "ab20codigo;Código", "ab20nome;Nome" },
			controleAb20ccIni, controleAb20ccFim);
		
		controleAb98cargoIni = new ControleDeNavegacao(Ab98.class);
		controleAb98cargoIni.adicionaComponente(nvgAb98cargoIni, "ab98codigo");
		controleAb98cargoIni.adicionaComponente(lblAb98nomeIni, "ab98nome");

		controleAb98cargoFim = new ControleDeNavegacao(Ab98.class);
		controleAb98cargoFim.adicionaComponente(nvgAb98cargoFim, "ab98codigo");
		controleAb98cargoFim.adicionaComponente(lblAb98nomeFim, "ab98nome");

		btlAb98.configurarButtonList(this, "Cargos",
			new String[] { "ab98codigo;Código", "ab98nome;Nome" },
			controleAb98cargoIni, controleAb98cargoFim);
		
		// configurando os campos de data
		txtDataPagto.setExibeDefault(true);
		txtDataInicial.setExibeDefault(true);
		txtDataFinal.setExibeDefault(true);
		
		// Focus starts on the settlement date and then follows the screen top to bottom, with the
		// checkboxes between the worker range and the cost centre range.
		super.setComponenteFocoInicial(txtDataPagto);
		super.setFocusOrder(txtDataPagto, nvgAb83trabIni, nvgAb83trabFim,
			chkTrabTrabalhador, chkTrabAutonomo, chkTrabLabore, chkTrabTerceiros,
			nvgAb20ccIni, nvgAb20ccFim, nvgAb98cargoIni, nvgAb98cargoFim,
			txtDataInicial, txtDataFinal,
			btnOK);
	}
	
	/**
	 * Runs when the window loads, after initComponents has created every control. If any link
	 * fails, the error is shown and the dialog is closed rather than left half-working.
	 */
	@Override
	protected void windowLoad() {
		try {
			ControleDeNavegacao.inicialFinal(controleAb83trabIni, controleAb83trabFim);
			ControleDeNavegacao.inicialFinal(controleAb20ccIni, controleAb20ccFim);
			ControleDeNavegacao.inicialFinal(controleAb98cargoIni, controleAb98cargoFim);
		} catch(Exception e) {
			TelaErro.trataErro(e, "Erro ao carregar tela.");
			super.dispose();
		}
	}
	
	/**
	 * The database update runs inside MultitecSwingThread. The success message appears only when
	 * iniciaExecucao returns true; otherwise nothing is shown.
	 */
	private void btnOKActionPerformed(ActionEvent evt) {
		try {
			// pede para atualizar o banco
			if( new MultitecSwingThread("Aguarde... ", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					// A fresh BO comes from the factory on each click and is handed the thread's
					// control before any work starts.
					SCA3004BO sca3004bo = ProcessoMultitec.factory.getSCA3004BO();
					sca3004bo.setControleThread(getControleThread());
					// Argument order: worker, cost centre and job where clauses, worker types,
					// period start, period end, settlement date. The types are read again here, so
					// they reflect the checkboxes at the moment of execution.
					sca3004bo.pagarHoras(btlAb83.getWhereInicialFinal(), btlAb20.getWhereInicialFinal(), btlAb98.getWhereInicialFinal(), obterTipoTrabalhador(), txtDataInicial.getValorDate(), txtDataFinal.getValorDate(), txtDataPagto.getValorDate());
					return true;
				}
			}.iniciaExecucao() ) {
				Mensagem.exibirMensagem("Banco de horas atualizado com sucesso.");
			}
		} catch(ValidacaoException e) {
			Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
		} catch(Exception e) {
			TelaErro.trataErro(e, "Erro ao atualizar banco de horas.");
		}
	}
	
	// para atualizar o where da navegacao
	private void chkTrabTrabalhadorItemStateChanged(ItemEvent e) {
		try {
			ControleDeNavegacao.inicialFinal(controleAb83trabIni, controleAb83trabFim);
		} catch(Exception ex) {
			TelaErro.trataErro(ex, "Erro ao obter tipo do trabalhador.");
		}
	}
	
	// obter tipo de trabalhador
	private Set<Integer> obterTipoTrabalhador() {
		Set<Integer> tipo = new HashSet<>();
		
		if( chkTrabTrabalhador.isSelected() )
			tipo.add( 0 );
		if( chkTrabAutonomo.isSelected() )
			tipo.add( 1 );
		if( chkTrabLabore.isSelected() )
			tipo.add( 2 );
		if( chkTrabTerceiros.isSelected() )
			tipo.add( 3 );
		
		// nao permite tipo vazio
		if( tipo.size() == 0 ) {
			tipo.add( 0 );
			tipo.add( 1 );
			tipo.add( 2 );
			tipo.add( 3 );
		}
		
		return tipo;
	}

	/**
	 * The getters below return the live components created in initComponents, so changes made
	 * through them show up directly in the dialog.
	 */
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

	/**
	 * Selection changes on these checkboxes reach the shared item listener added in
	 * initComponents, which re-links the worker range.
	 */
	public CheckBox getChkTrabTrabalhador() {
		return chkTrabTrabalhador;
	}

	public CheckBox getChkTrabAutonomo() {
		return chkTrabAutonomo;
	}

	public CheckBox getChkTrabLabore() {
		return chkTrabLabore;
	}

	public CheckBox getChkTrabTerceiros() {
		return chkTrabTerceiros;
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

	public Panel getPanel4() {
		return panel4;
	}

	public TextFieldNavegacao getNvgAb98cargoIni() {
		return nvgAb98cargoIni;
	}

	public TextFieldNavegacao getNvgAb98cargoFim() {
		return nvgAb98cargoFim;
	}

	public Label getLabel5() {
		return label5;
	}

	public Label getLabel6() {
		return label6;
	}

	public Label getLblAb98nomeIni() {
		return lblAb98nomeIni;
	}

	public Label getLblAb98nomeFim() {
		return lblAb98nomeFim;
	}

	public ButtonList getBtlAb98() {
		return btlAb98;
	}

	public Panel getPanel7() {
		return panel7;
	}

	public Label getLabel7() {
		return label7;
	}

	public TextFieldData getTxtDataInicial() {
		return txtDataInicial;
	}

	public TextFieldData getTxtDataFinal() {
		return txtDataFinal;
	}

	public Label getLabel8() {
		return label8;
	}

	public TextFieldData getTxtDataPagto() {
		return txtDataPagto;
	}

	public Label getLabel9() {
		return label9;
	}

	/**
	 * The returned button already carries the action listener that runs btnOKActionPerformed.
	 */
	public Button getBtnOK() {
		return btnOK;
	}

}
