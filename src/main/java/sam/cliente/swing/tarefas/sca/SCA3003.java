/*
 * A Swing screen that deletes worker hours within a chosen period, limited by ranges of workers
 * (Ab83), cost centres (Ab20) and job titles (Ab98), by worker type and by a stored block date.
 * The constructor sets the title and calls initComponents, which lays out the panels with absolute
 * positions and links each pair of code fields to a ControleDeNavegacao that the matching
 * ButtonList uses. windowLoad, an override of the base screen's hook, prepares the three
 * initial/final pairs and reads dataBloqueio. The Excluir handler checks the dates against each
 * other and against dataBloqueio, asks for confirmation, then passes the range filters, the worker
 * types and the dates to SCA3003BO.eliminarHorasPagas on a MultitecSwingThread.
 * obterTipoTrabalhador is shared by the worker navigation filter and the delete call, so both use
 * the same checkbox selection.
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
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sca.SCA3003BO;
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
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ParametrosWhere;
import sam.util.MetodosDiversos;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab83;
import sam.vo.cgs.Ab98;

/**
 * A process screen built on TelaProcesso; besides its Swing components it keeps only the DAO and
 * the block date it reads from it.
 */
public class SCA3003 extends TelaProcesso {

	private Panel panel2;
	private TextFieldNavegacao nvgAb83trabIni;
	private TextFieldNavegacao nvgAb83trabFim;
	private Label label1;
	private Label label2;
	private Label lblAb83nomeIni;
	private Label lblAb83nomeFim;
	/**
	 * The two worker controls are registered with this list in initComponents, and its
	 * getWhereInicialFinal supplies the worker filter for the delete call.
	 */
	private ButtonList btlAb83;
	/**
	 * The four type checkboxes map to the type codes 0 to 3 in obterTipoTrabalhador, and all four
	 * share one change handler.
	 */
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
	private Panel panel8;
	private Button btnExcluir;
	private Label label9;
	
	/**
	 * Both worker controls override getWhereNavegacao, so navigation is limited to the worker
	 * types that are checked at the time of each call.
	 */
	private ControleDeNavegacao controleAb83trabIni;
	private ControleDeNavegacao controleAb83trabFim;
	
	private ControleDeNavegacao controleAb20ccIni;
	private ControleDeNavegacao controleAb20ccFim;
	
	private ControleDeNavegacao controleAb98cargoIni;
	private ControleDeNavegacao controleAb98cargoFim;
	
	/**
	 * Used only in windowLoad, to read the block date.
	 */
	private Ab01DAO ab01dao;
	
	/**
	 * Set in windowLoad and read in btnExcluirActionPerformed, where a period whose start is not
	 * after this date is rejected.
	 */
	private Date dataBloqueio;
	
	
	/**
	 * initComponents runs after super(_pai) so that the content pane it fills already exists.
	 */
	public SCA3003(Frame _pai) {
		super(_pai);
		setTitle("SCA3003 - Eliminar Horas Pagas");
		initComponents();
	}

	/** 
	 * Método responsável por inicializar os componentes utilizados na tela.
	 */
	protected void initComponents() {
		this.panel2 = new Panel();
		this.nvgAb83trabIni = new TextFieldNavegacao();
		this.nvgAb83trabFim = new TextFieldNavegacao();
		this.label1 = new Label();
		this.label2 = new Label();
		this.lblAb83nomeIni = new Label();
		this.lblAb83nomeFim = new Label();
		this.btlAb83 = new ButtonList();
		this.chkTrabTrabalhador = new CheckBox();
		this.chkTrabAutonomo = new CheckBox();
		this.chkTrabLabore = new CheckBox();
		this.chkTrabTerceiros = new CheckBox();
		this.panel3 = new Panel();
		this.nvgAb20ccIni = new TextFieldNavegacao();
		this.nvgAb20ccFim = new TextFieldNavegacao();
		this.label3 = new Label();
		this.label4 = new Label();
		this.lblAb20nomeIni = new Label();
		this.lblAb20nomeFim = new Label();
		this.btlAb20 = new ButtonList();
		this.panel4 = new Panel();
		this.nvgAb98cargoIni = new TextFieldNavegacao();
		this.nvgAb98cargoFim = new TextFieldNavegacao();
		this.label5 = new Label();
		this.label6 = new Label();
		this.lblAb98nomeIni = new Label();
		this.lblAb98nomeFim = new Label();
		this.btlAb98 = new ButtonList();
		this.panel7 = new Panel();
		this.label7 = new Label();
		this.txtDataInicial = new TextFieldData();
		this.txtDataFinal = new TextFieldData();
		this.label8 = new Label();
		this.panel8 = new Panel();
		this.btnExcluir = new Button();
		this.label9 = new Label();

		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout each child is placed by its own setBounds call, which is why every
		// panel below works out its own preferred size by hand.
		contentPane.setLayout(null);

		//======== panel2 ========
		{
			panel2.setBorder(new TitledBorder(null, "Trabalhador", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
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
			btlAb83.setBounds(405, 25, 40, 33);

			//---- chkTrabTrabalhador ----
			chkTrabTrabalhador.setText("Trabalhador");
			chkTrabTrabalhador.setSelectDefault(true);
			// The same handler is attached to all four checkboxes, so toggling any of them
			// refreshes the worker navigation range.
			chkTrabTrabalhador.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					chkTrabTrabalhadorItemStateChanged(e);
				}
			});
			panel2.add(chkTrabTrabalhador);
			chkTrabTrabalhador.setBounds(new Rectangle(new Point(8, 66), chkTrabTrabalhador.getPreferredSize()));

			//---- chkTrabAutonomo ----
			chkTrabAutonomo.setText("Autônomo");
			chkTrabAutonomo.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					chkTrabTrabalhadorItemStateChanged(e);
				}
			});
			panel2.add(chkTrabAutonomo);
			chkTrabAutonomo.setBounds(new Rectangle(new Point(121, 66), chkTrabAutonomo.getPreferredSize()));

			//---- chkTrabLabore ----
			chkTrabLabore.setText("Pró-labore");
			chkTrabLabore.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					chkTrabTrabalhadorItemStateChanged(e);
				}
			});
			panel2.add(chkTrabLabore);
			chkTrabLabore.setBounds(new Rectangle(new Point(230, 66), chkTrabLabore.getPreferredSize()));

			//---- chkTrabTerceiros ----
			chkTrabTerceiros.setText("Terceiros");
			chkTrabTerceiros.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					chkTrabTrabalhadorItemStateChanged(e);
				}
			});
			panel2.add(chkTrabTerceiros);
			chkTrabTerceiros.setBounds(new Rectangle(new Point(346, 66), chkTrabTerceiros.getPreferredSize()));

			{ // compute preferred size
				// A null layout gives no preferred size, so this takes the furthest right and
				// bottom edge of any child and adds the right and bottom insets; the left and top
				// insets are already inside the child coordinates. For panel2 the widest child is
				// btlAb83 at x 405 with width 40, giving 445 before insets.
				Dimension preferredSize = new Dimension();
				for(int i_ = 0; i_ < panel2.getComponentCount(); i_++) {
					Rectangle bounds = panel2.getComponent(i_).getBounds();
					preferredSize.width = Math.max(bounds.x+bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y+bounds.height, preferredSize.height);
				}
				Insets insets = panel2.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel2.setMinimumSize(preferredSize);
				panel2.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel2);
		// Panels are stacked by fixed offsets: panel2 takes y 0 to 91, panel3 takes 91 to 168 and
		// panel4 takes 168 to 244. Panel7 and panel8 then sit side by side at y 244. Changing one
		// height means shifting every panel below it.
		panel2.setBounds(0, 0, 454, 91);

		//======== panel3 ========
		{
			panel3.setBorder(new TitledBorder(null, "Centro de Custo", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
			panel3.setLayout(null);

			//---- nvgAb20ccIni ----
			nvgAb20ccIni.setMaxLength(7);
			panel3.add(nvgAb20ccIni);
			// Unlike the other code fields, the cost centre fields take their width from their
			// preferred size rather than a fixed number.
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
				for(int i_ = 0; i_ < panel3.getComponentCount(); i_++) {
					Rectangle bounds = panel3.getComponent(i_).getBounds();
					preferredSize.width = Math.max(bounds.x+bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y+bounds.height, preferredSize.height);
				}
				Insets insets = panel3.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel3.setMinimumSize(preferredSize);
				panel3.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel3);
		panel3.setBounds(0, 91, 454, 77);

		//======== panel4 ========
		{
			panel4.setBorder(new TitledBorder(null, "Cargo", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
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
				for(int i_ = 0; i_ < panel4.getComponentCount(); i_++) {
					Rectangle bounds = panel4.getComponent(i_).getBounds();
					preferredSize.width = Math.max(bounds.x+bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y+bounds.height, preferredSize.height);
				}
				Insets insets = panel4.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel4.setMinimumSize(preferredSize);
				panel4.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel4);
		panel4.setBounds(0, 168, 454, 76);

		//======== panel7 ========
		{
			panel7.setBorder(new TitledBorder(null, "Período", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
			panel7.setLayout(null);

			//---- label7 ----
			label7.setText("Inicial");
			panel7.add(label7);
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
				for(int i_ = 0; i_ < panel7.getComponentCount(); i_++) {
					Rectangle bounds = panel7.getComponent(i_).getBounds();
					preferredSize.width = Math.max(bounds.x+bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y+bounds.height, preferredSize.height);
				}
				Insets insets = panel7.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel7.setMinimumSize(preferredSize);
				panel7.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel7);
		// Panel7 spans x 0 to 150 and panel8 starts at 154, leaving a 4 pixel gap between the
		// period and block panels.
		panel7.setBounds(0, 244, 150, 87);

		//======== panel8 ========
		{
			panel8.setBorder(new TitledBorder(null, "Bloqueio", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
			panel8.setLayout(null);

			//---- btnExcluir ----
			btnExcluir.setText("Excluir");
			btnExcluir.setMnemonic('E');
			btnExcluir.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					btnExcluirActionPerformed(e);
				}
			});
			panel8.add(btnExcluir);
			btnExcluir.setBounds(188, 52, 103, 26);

			//---- label9 ----
			label9.setText("<html><b>ATENÇÃO: É necessário desbloquear o banco de horas antes de excluir.");
			panel8.add(label9);
			label9.setBounds(9, 21, 282, 30);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i_ = 0; i_ < panel8.getComponentCount(); i_++) {
					Rectangle bounds = panel8.getComponent(i_).getBounds();
					preferredSize.width = Math.max(bounds.x+bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y+bounds.height, preferredSize.height);
				}
				Insets insets = panel8.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel8.setMinimumSize(preferredSize);
				panel8.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel8);
		panel8.setBounds(154, 244, 300, 87);

		{ // compute preferred size
			// Same edge scan over the top-level panels. The right edge is 454 (panel8 at 154 plus
			// 300) and the bottom is 331 (244 plus 87), plus insets; pack() then sizes the window
			// from this.
			Dimension preferredSize = new Dimension();
			for(int i_ = 0; i_ < contentPane.getComponentCount(); i_++) {
				Rectangle bounds = contentPane.getComponent(i_).getBounds();
				preferredSize.width = Math.max(bounds.x+bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y+bounds.height, preferredSize.height);
			}
			Insets insets = contentPane.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			contentPane.setMinimumSize(preferredSize);
			contentPane.setPreferredSize(preferredSize);
		}
		pack();
		// Placed after pack() so centring on the owner uses the final window size.
		setLocationRelativeTo(getOwner());
		
		
		ab01dao = RootDAO.factory.getAb01DAO();
		
		
		// Each call rebuilds the type set from the current checkboxes and binds it to the :tipo
		// parameter of the IN clause. It then appends the default Ab83 condition for this
		// client-server id, joined with AND. With only Autônomo checked the clause starts with
		// "ab83tipo IN (:tipo) " and tipo is {1}.
		controleAb83trabIni = new ControleDeNavegacao(Ab83.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer focoAtual) {
				Set<Integer> tipo = obterTipoTrabalhador();
				
				return ParametrosWhere.createWhere(
					"ab83tipo" + " IN (:tipo) "
						+ RootDAO.getWherePadrao("AND", Ab83.class, SCA3003.this.getIdClientServer())
					,"tipo", tipo
				);
			}
		};
		// Binds the code field to ab83codigo and the name label to ab83nome, so the label shows
		// the name of the record the code field points to.
		controleAb83trabIni.adicionaComponente(this.nvgAb83trabIni, "ab83codigo");
		controleAb83trabIni.adicionaComponente(this.lblAb83nomeIni, "ab83nome");
		
		controleAb83trabFim = new ControleDeNavegacao(Ab83.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer focoAtual) {
				Set<Integer> tipo = obterTipoTrabalhador();
				
				return ParametrosWhere.createWhere(
						"ab83tipo" + " IN (:tipo) "
							+ RootDAO.getWherePadrao("AND", Ab83.class, SCA3003.this.getIdClientServer())
						,"tipo", tipo
					);
			}
		};
		controleAb83trabFim.adicionaComponente(this.nvgAb83trabFim, "ab83codigo");
		controleAb83trabFim.adicionaComponente(this.lblAb83nomeFim, "ab83nome");
		// Each column entry is written as "column;Header", and both worker controls are passed so
		// the list drives the initial and final ends of the range.
		btlAb83.configurarButtonList(this, "Trabalhadores", new String[] { "ab83codigo;Código", "ab83nome;Nome" },
			controleAb83trabIni, controleAb83trabFim
		);
		
		
		// The cost centre and job title controls do not override getWhereNavegacao, so worker type
		// does not restrict them.
		controleAb20ccIni = new ControleDeNavegacao(Ab20.class);
		controleAb20ccIni.adicionaComponente(this.nvgAb20ccIni, "ab20codigo");
		controleAb20ccIni.adicionaComponente(this.lblAb20nomeIni, "ab20nome");
		
		controleAb20ccFim = new ControleDeNavegacao(Ab20.class);
		controleAb20ccFim.adicionaComponente(this.nvgAb20ccFim, "ab20codigo");
		controleAb20ccFim.adicionaComponente(this.lblAb20nomeFim, "ab20nome");
		btlAb20.configurarButtonList(this, "Centro de Custo", new String[] { "ab20codigo;Código", "ab20nome;Nome" },
			controleAb20ccIni, controleAb20ccFim
		);

		
		controleAb98cargoIni = new ControleDeNavegacao(Ab98.class);
		controleAb98cargoIni.adicionaComponente(this.nvgAb98cargoIni, "ab98codigo");
		controleAb98cargoIni.adicionaComponente(this.lblAb98nomeIni, "ab98nome");
		
		controleAb98cargoFim = new ControleDeNavegacao(Ab98.class);
		controleAb98cargoFim.adicionaComponente(this.nvgAb98cargoFim, "ab98codigo");
		controleAb98cargoFim.adicionaComponente(this.lblAb98nomeFim, "ab98nome");
		btlAb98.configurarButtonList(this, "Cargos", new String[] { "ab98codigo;Código", "ab98nome;Nome" },
			controleAb98cargoIni, controleAb98cargoFim
		);
		
		
		txtDataInicial.setExibeDefault(true);
		txtDataFinal.setExibeDefault(true);
		
		
		super.setComponenteFocoInicial(this.nvgAb83trabIni);
		// Tab order runs top to bottom through the panels, with the four checkboxes placed between
		// the worker range and the cost centre range, and ends on the delete button.
		super.setFocusOrder(
			this.nvgAb83trabIni, this.nvgAb83trabFim,
			this.chkTrabTrabalhador, this.chkTrabAutonomo, this.chkTrabLabore, this.chkTrabTerceiros,
			this.nvgAb20ccIni, this.nvgAb20ccFim,
			this.nvgAb98cargoIni, this.nvgAb98cargoFim,
			this.txtDataInicial, this.txtDataFinal,
			this.btnExcluir
		);
	}

	/**
	 * Recupera componentes e informações para carregar a tela.
	 */
	@Override
	protected void windowLoad() {
		
		// A failure in any step, including reading the block date, reports the error and closes
		// the screen, so the delete handler is not reached after a failed load.
		try {
			ControleDeNavegacao.inicialFinal(controleAb83trabIni, controleAb83trabFim);
			
			ControleDeNavegacao.inicialFinal(controleAb20ccIni, controleAb20ccFim);
			
			ControleDeNavegacao.inicialFinal(controleAb98cargoIni, controleAb98cargoFim);
			
			// The block date is read once per load, so a block date changed while the screen stays
			// open is not seen until it is reopened.
			dataBloqueio = ab01dao.findOneDateByCcp("DATABLOQUEIO", "SCA");
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao carregar tela.");
			super.dispose();
		}
	}
	
	/**
	 * Atualiza os controles de navegacao para permitir selecionar apenas trabalhadores do tipo informado.
	 */
	private void chkTrabTrabalhadorItemStateChanged(ItemEvent evt) {
		
		// The event itself is ignored. Running inicialFinal again makes the worker pair query
		// through getWhereNavegacao, which now sees the new checkbox state.
		try {
			ControleDeNavegacao.inicialFinal(controleAb83trabIni, controleAb83trabFim);
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao obter tipo do trabalhador.");
		}
	}

	/**
	 * Exclui as horas do banco de acordo com os parâmetros informados.
	 */
	private void btnExcluirActionPerformed(ActionEvent evt) {
		
		try {
			// A negative day difference from the initial to the final date is treated as an
			// inverted period; equal dates give 0 and pass. The focus goes to the final date so
			// the user can correct it.
			if(MetodosDiversos.dateDif(txtDataInicial.getValorDate(), txtDataFinal.getValorDate(), MetodosDiversos.TipoData.DIAS) < 0) {
				Mensagem.exibirMensagem("Data final deve ser maior do que a data inicial");
				txtDataFinal.requestFocus();
				return;
			}
			
			// Under the same convention as the check above, a zero or positive difference from the
			// initial date to dataBloqueio means the block date falls on or after the start. With
			// a block on 31/01, a start on 15/01 is refused while a start on 01/02 goes on.
			if(MetodosDiversos.dateDif(txtDataInicial.getValorDate(), dataBloqueio, MetodosDiversos.TipoData.DIAS) >= 0l) {
				// The block date is shown in day/month/year form so the user knows the first start
				// date that can be accepted.
				Mensagem.exibirMensagem("Período informado está bloqueado para exclusão. Bloqueio: " + new SimpleDateFormat("dd/MM/yyyy").format(dataBloqueio) + ".");
				txtDataInicial.requestFocus();
				return;
			}
			
			// 1 = resposta "Não"
			if(Mensagem.exibirMensagem("Confirma a exclusão das horas?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
				return;
			}
			
			// The deletion runs inside the thread's execucao. The success message and the closing
			// of the screen only follow when iniciaExecucao returns true.
			if(
				new MultitecSwingThread("Aguarde... ", true) {
					@Override
					public boolean execucao() throws Exception, ThreadCanceladaException {
						SCA3003BO sca3003BO = ProcessoMultitec.factory.getSCA3003BO();
						// The thread's control object is handed to the business object before the
						// call that does the work.
						sca3003BO.setControleThread(getControleThread());
						// The three ButtonList filters, the worker type set and both dates are all
						// read when the thread runs. obterTipoTrabalhador is evaluated again here,
						// so the type set matches the checkboxes at that moment.
						sca3003BO.eliminarHorasPagas(
							btlAb83.getWhereInicialFinal(), 
							btlAb20.getWhereInicialFinal(),
							btlAb98.getWhereInicialFinal(),
							obterTipoTrabalhador(), 
							txtDataInicial.getValorDate(), 
							txtDataFinal.getValorDate()
						);
						return true;
					}
				}.iniciaExecucao()
			) {
				Mensagem.exibirMensagem("Horas excluídas com sucesso.", TipoMensagem.INFORMATION);
				super.dispose();
			}
		} catch(ValidacaoException e) {
			Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao excluir horas do banco.");
		}
	}
	
	/**
	 * @return os tipos de trabalhadores selecionados.
	 */
	private Set<Integer> obterTipoTrabalhador() {
		
		// Type codes 0 to 3 follow Trabalhador, Autônomo, Pró-labore and Terceiros. A HashSet
		// holds each code at most once.
		Set<Integer> tipo = new HashSet<>();
		if(chkTrabTrabalhador.isSelected())
			tipo.add(0);
		if(chkTrabAutonomo.isSelected())
			tipo.add(1);
		if(chkTrabLabore.isSelected())
			tipo.add(2);
		if(chkTrabTerceiros.isSelected())
			tipo.add(3);
		
		// An empty selection is widened to all four types rather than matching nothing. For
		// example, no box checked gives {0, 1, 2, 3}, while Pró-labore plus Terceiros gives {2,
		// 3}.
		if(tipo.size() == 0) {
			tipo.add(0);
			tipo.add(1);
			tipo.add(2);
			tipo.add(3);
		}
		return tipo;
	}

	/**
	 * These getters return the screen's own component fields, so a caller works directly on the
	 * live components.
	 */
	public Panel getPanel2() {
		return this.panel2;
	}

	public TextFieldNavegacao getNvgAb83trabIni() {
		return this.nvgAb83trabIni;
	}

	public TextFieldNavegacao getNvgAb83trabFim() {
		return this.nvgAb83trabFim;
	}

	public Label getLabel1() {
		return this.label1;
	}

	public Label getLabel2() {
		return this.label2;
	}

	public Label getLblAb83nomeIni() {
		return this.lblAb83nomeIni;
	}

	public Label getLblAb83nomeFim() {
		return this.lblAb83nomeFim;
	}

	public ButtonList getBtlAb83() {
		return this.btlAb83;
	}

	public CheckBox getChkTrabTrabalhador() {
		return this.chkTrabTrabalhador;
	}

	public CheckBox getChkTrabAutonomo() {
		return this.chkTrabAutonomo;
	}

	public CheckBox getChkTrabLabore() {
		return this.chkTrabLabore;
	}

	public CheckBox getChkTrabTerceiros() {
		return this.chkTrabTerceiros;
	}

	public Panel getPanel3() {
		return this.panel3;
	}

	public TextFieldNavegacao getNvgAb20ccIni() {
		return this.nvgAb20ccIni;
	}

	public TextFieldNavegacao getNvgAb20ccFim() {
		return this.nvgAb20ccFim;
	}

	public Label getLabel3() {
		return this.label3;
	}

	public Label getLabel4() {
		return this.label4;
	}

	public Label getLblAb20nomeIni() {
		return this.lblAb20nomeIni;
	}

	public Label getLblAb20nomeFim() {
		return this.lblAb20nomeFim;
	}

	public ButtonList getBtlAb20() {
		return this.btlAb20;
	}

	public Panel getPanel4() {
		return this.panel4;
	}

	public TextFieldNavegacao getNvgAb98cargoIni() {
		return this.nvgAb98cargoIni;
	}

	public TextFieldNavegacao getNvgAb98cargoFim() {
		return this.nvgAb98cargoFim;
	}

	public Label getLabel5() {
		return this.label5;
	}

	public Label getLabel6() {
		return this.label6;
	}

	public Label getLblAb98nomeIni() {
		return this.lblAb98nomeIni;
	}

	public Label getLblAb98nomeFim() {
		return this.lblAb98nomeFim;
	}

	public ButtonList getBtlAb98() {
		return this.btlAb98;
	}

	public Button getBtnExcluir() {
		return this.btnExcluir;
	}

	public Panel getPanel7() {
		return this.panel7;
	}

	public Label getLabel7() {
		return this.label7;
	}

	public TextFieldData getTxtDataInicial() {
		return this.txtDataInicial;
	}

	public TextFieldData getTxtDataFinal() {
		return this.txtDataFinal;
	}

	public Label getLabel8() {
		return this.label8;
	}

}
