/*
 * Builds a dialog that starts generation of the initial eSocial events. The user ticks which
 * events to send and picks an environment type. When S2200 is ticked, the user can also narrow the
 * workers by a code range and by worker type. initComponents places every widget with absolute
 * bounds and wires two navigation controllers whose queries read the worker-type check boxes each
 * time they run, so range lookups follow the current ticks. windowLoad fills the environment combo
 * and disables the worker panel until S2200 is selected. Gerar checks that at least one event is
 * ticked, then passes every choice to the CAS2000 business object inside a background task that
 * reports success, a validation warning or an error.
 */
package sam.cliente.swing.tarefas.cas;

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

import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.dao.cas.Aa131DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab83;

/**
 * Gerar eventos iniciais
 */
public class CAS2000 extends TelaProcesso {
	private Button btnGerar;
	private Panel panel7;
	private Label label1;
	private Label label5;
	private ComboBox cmbAa16tpAmb;
	private Panel panel8;
	private CheckBox chkS1000;
	private CheckBox chkS1060;
	private CheckBox chkS1010;
	/**
	 * Besides being sent as an event flag, its item listener enables or disables the whole worker
	 * panel, so the range and type filters can only be edited while it is ticked.
	 */
	private CheckBox chkS2200;
	private CheckBox chkS1020;
	private CheckBox chkS1030;
	private CheckBox chkS1050;
	private Panel pnlTrabalhador;
	private TextFieldNavegacao nvgAb83trabIni;
	private TextFieldNavegacao nvgAb83trabFim;
	private Label label2;
	private Label label3;
	private Label lblAb83nomeIni;
	private Label lblAb83nomeFim;
	private ButtonList btlAb83;
	private CheckBox chkTrabTrabalhador;
	private CheckBox chkTrabAutonomo;
	private CheckBox chkTrabLabore;
	private CheckBox chkTrabTerceiros;
	/**
	 * Lookup controller for the lower end of the worker range. It is paired with
	 * controleAb83trabFim through ControleDeNavegacao.inicialFinal and btlAb83, and btlAb83 later
	 * turns the pair into the range filter handed to the generator.
	 */
	private ControleDeNavegacao controleAb83trabIni;
	private ControleDeNavegacao controleAb83trabFim;
	/**
	 * Obtained from RootDAO.factory at the end of initComponents and used only in windowLoad, to
	 * read the legend that fills the environment combo.
	 */
	private Aa131DAO aa131dao;

	/**
	 * @param owner Frame
	 */
	public CAS2000(Frame owner) {
		super(owner);
		this.setTitle("CAS2000 - Eventos Iniciais do eSocial");
		// Builds and wires every component; the listeners and windowLoad below rely on all fields
		// being assigned there.
		this.initComponents();
	}

	/**
	 * Inicia os componentes.
	 */
	private void initComponents() {
		// All components are created up front, so the layout blocks and the navigation setup
		// further down can reference any of them.
		this.btnGerar = new sam.cliente.swing.kernel.componentes.Button();
		this.panel7 = new sam.cliente.swing.kernel.componentes.Panel();
		this.label1 = new sam.cliente.swing.kernel.componentes.Label();
		this.label5 = new sam.cliente.swing.kernel.componentes.Label();
		this.cmbAa16tpAmb = new sam.cliente.swing.kernel.componentes.ComboBox();
		this.panel8 = new sam.cliente.swing.kernel.componentes.Panel();
		this.chkS1000 = new sam.cliente.swing.kernel.componentes.CheckBox();
		this.chkS1060 = new sam.cliente.swing.kernel.componentes.CheckBox();
		this.chkS1010 = new sam.cliente.swing.kernel.componentes.CheckBox();
		this.chkS2200 = new sam.cliente.swing.kernel.componentes.CheckBox();
		this.chkS1020 = new sam.cliente.swing.kernel.componentes.CheckBox();
		this.chkS1030 = new sam.cliente.swing.kernel.componentes.CheckBox();
		this.chkS1050 = new sam.cliente.swing.kernel.componentes.CheckBox();
		this.pnlTrabalhador = new sam.cliente.swing.kernel.componentes.Panel();
		this.nvgAb83trabIni = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
		this.nvgAb83trabFim = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
		this.label2 = new sam.cliente.swing.kernel.componentes.Label();
		this.label3 = new sam.cliente.swing.kernel.componentes.Label();
		this.lblAb83nomeIni = new sam.cliente.swing.kernel.componentes.Label();
		this.lblAb83nomeFim = new sam.cliente.swing.kernel.componentes.Label();
		this.btlAb83 = new sam.cliente.swing.kernel.componentes.compostos.ButtonList();
		this.chkTrabTrabalhador = new sam.cliente.swing.kernel.componentes.CheckBox();
		this.chkTrabAutonomo = new sam.cliente.swing.kernel.componentes.CheckBox();
		this.chkTrabLabore = new sam.cliente.swing.kernel.componentes.CheckBox();
		this.chkTrabTerceiros = new sam.cliente.swing.kernel.componentes.CheckBox();

		//======== this ========
		Container contentPane = this.getContentPane();
		// With a null layout each component is placed by setBounds alone, so the
		// compute-preferred-size blocks below are what give pack a size to work with.
		contentPane.setLayout(null);

		//---- btnGerar ----
		this.btnGerar.setText("Gerar");
		this.btnGerar.setMnemonic('G');
		this.btnGerar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnGerarActionPerformed(e);
			}
		});
		contentPane.add(this.btnGerar);
		this.btnGerar.setBounds(359, 313, 105, 28);

		//======== panel7 ========
		{
			this.panel7.setBorder(new TitledBorder(null, "Aten\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			this.panel7.setLayout(null);

			//---- label1 ----
			this.label1.setText("<html><b>Esse processo enviar\u00e1 inicialmente as informa\u00e7\u00f5es relativas \u00e0 empresas, eventos, centros de custo, cargos, jornadas de trabalho, hor\u00e1rios contratuais, ambientes de trabalho e trabalhadores. Ser\u00e3o considerados os registros das empresas devidamente clicadas em seus cadastros com o campo eSocial, e a partir desse processo, cada uma dessas empresas receber\u00e1 a data de envio inicial. A data de envio inicial nortear\u00e1 o preenchimento do registro de trabalhadores (S2200) quanto ao seu tipo de cadastramento: Inicial ou admiss\u00e3o.</b></html>");
			this.panel7.add(this.label1);
			this.label1.setBounds(9, 17, 448, 113);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < this.panel7.getComponentCount(); i++) {
					Rectangle bounds = this.panel7.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = this.panel7.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				this.panel7.setMinimumSize(preferredSize);
				this.panel7.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(this.panel7);
		this.panel7.setBounds(5, 5, 461, 137);

		//---- label5 ----
		this.label5.setText("Tipo de ambiente");
		contentPane.add(this.label5);
		this.label5.setBounds(7, 327, 85, 14);
		contentPane.add(this.cmbAa16tpAmb);
		this.cmbAa16tpAmb.setBounds(95, 320, 152, 21);

		//======== panel8 ========
		{
			this.panel8.setBorder(new TitledBorder(null, "Eventos", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			this.panel8.setLayout(null);

			//---- chkS1000 ----
			this.chkS1000.setText("S1000 e S1005");
			this.panel8.add(this.chkS1000);
			// Check boxes sit at fixed points but take their own preferred size, so a longer
			// caption widens only its own box.
			this.chkS1000.setBounds(new Rectangle(new Point(10, 20), this.chkS1000.getPreferredSize()));

			//---- chkS1060 ----
			this.chkS1060.setText("S1060");
			this.panel8.add(this.chkS1060);
			this.chkS1060.setBounds(new Rectangle(new Point(167, 43), this.chkS1060.getPreferredSize()));

			//---- chkS1010 ----
			this.chkS1010.setText("S1010");
			this.panel8.add(this.chkS1010);
			this.chkS1010.setBounds(new Rectangle(new Point(167, 20), this.chkS1010.getPreferredSize()));

			//---- chkS2200 ----
			this.chkS2200.setText("S2200");
			this.chkS2200.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					chkS2200ItemStateChanged(e);
				}
			});
			this.panel8.add(this.chkS2200);
			this.chkS2200.setBounds(new Rectangle(new Point(282, 43), this.chkS2200.getPreferredSize()));

			//---- chkS1020 ----
			this.chkS1020.setText("S1020");
			this.panel8.add(this.chkS1020);
			this.chkS1020.setBounds(new Rectangle(new Point(282, 20), this.chkS1020.getPreferredSize()));

			//---- chkS1030 ----
			this.chkS1030.setText("S1030");
			this.panel8.add(this.chkS1030);
			this.chkS1030.setBounds(new Rectangle(new Point(397, 20), this.chkS1030.getPreferredSize()));

			//---- chkS1050 ----
			this.chkS1050.setText("S1050");
			this.panel8.add(this.chkS1050);
			this.chkS1050.setBounds(new Rectangle(new Point(10, 43), this.chkS1050.getPreferredSize()));

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < this.panel8.getComponentCount(); i++) {
					Rectangle bounds = this.panel8.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = this.panel8.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				this.panel8.setMinimumSize(preferredSize);
				this.panel8.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(this.panel8);
		this.panel8.setBounds(5, 142, 461, 71);

		//======== pnlTrabalhador ========
		{
			this.pnlTrabalhador.setBorder(new TitledBorder(null, "Trabalhador", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			this.pnlTrabalhador.setLayout(null);

			//---- nvgAb83trabIni ----
			this.nvgAb83trabIni.setMaxLength(10);
			this.pnlTrabalhador.add(this.nvgAb83trabIni);
			this.nvgAb83trabIni.setBounds(40, 17, 100, 20);

			//---- nvgAb83trabFim ----
			this.nvgAb83trabFim.setMaxLength(10);
			this.pnlTrabalhador.add(this.nvgAb83trabFim);
			this.nvgAb83trabFim.setBounds(40, 41, 100, 20);

			//---- label2 ----
			this.label2.setText("Inicial");
			this.pnlTrabalhador.add(this.label2);
			this.label2.setBounds(new Rectangle(new Point(8, 23), this.label2.getPreferredSize()));

			//---- label3 ----
			this.label3.setText("Final");
			this.pnlTrabalhador.add(this.label3);
			this.label3.setBounds(new Rectangle(new Point(8, 47), this.label3.getPreferredSize()));

			//---- lblAb83nomeIni ----
			this.lblAb83nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			this.pnlTrabalhador.add(this.lblAb83nomeIni);
			this.lblAb83nomeIni.setBounds(142, 17, 263, 20);

			//---- lblAb83nomeFim ----
			this.lblAb83nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
			this.pnlTrabalhador.add(this.lblAb83nomeFim);
			this.lblAb83nomeFim.setBounds(142, 41, 263, 20);
			this.pnlTrabalhador.add(this.btlAb83);
			this.btlAb83.setBounds(411, 24, 40, 33);

			//---- chkTrabTrabalhador ----
			this.chkTrabTrabalhador.setText("Trabalhador");
			this.chkTrabTrabalhador.setSelectDefault(true);
			this.chkTrabTrabalhador.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					chkTrabTrabalhadorItemStateChanged(e);
				}
			});
			this.pnlTrabalhador.add(this.chkTrabTrabalhador);
			this.chkTrabTrabalhador.setBounds(new Rectangle(new Point(8, 66), this.chkTrabTrabalhador.getPreferredSize()));

			//---- chkTrabAutonomo ----
			this.chkTrabAutonomo.setText("Aut\u00f4nomo");
			// All four type boxes share chkTrabTrabalhadorItemStateChanged, so any change to the
			// type filter reruns the range setup with the new set of types.
			this.chkTrabAutonomo.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					chkTrabTrabalhadorItemStateChanged(e);
				}
			});
			this.pnlTrabalhador.add(this.chkTrabAutonomo);
			this.chkTrabAutonomo.setBounds(new Rectangle(new Point(119, 66), this.chkTrabAutonomo.getPreferredSize()));

			//---- chkTrabLabore ----
			this.chkTrabLabore.setText("Pr\u00f3-labore");
			this.chkTrabLabore.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					chkTrabTrabalhadorItemStateChanged(e);
				}
			});
			this.pnlTrabalhador.add(this.chkTrabLabore);
			this.chkTrabLabore.setBounds(new Rectangle(new Point(226, 66), this.chkTrabLabore.getPreferredSize()));

			//---- chkTrabTerceiros ----
			this.chkTrabTerceiros.setText("Terceiros");
			this.chkTrabTerceiros.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					chkTrabTrabalhadorItemStateChanged(e);
				}
			});
			this.pnlTrabalhador.add(this.chkTrabTerceiros);
			this.chkTrabTerceiros.setBounds(new Rectangle(new Point(340, 66), this.chkTrabTerceiros.getPreferredSize()));

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < this.pnlTrabalhador.getComponentCount(); i++) {
					Rectangle bounds = this.pnlTrabalhador.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = this.pnlTrabalhador.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				this.pnlTrabalhador.setMinimumSize(preferredSize);
				this.pnlTrabalhador.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(this.pnlTrabalhador);
		this.pnlTrabalhador.setBounds(5, 213, 461, 91);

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
		this.pack();
		// Called after pack because centring on the owner needs the final window size.
		this.setLocationRelativeTo(this.getOwner());

		//instancia o DAO
		this.aa131dao = RootDAO.factory.getAa131DAO();
		
		// The where clause is rebuilt on every lookup by calling obterTipoTrabalhador, so it
		// always filters by the currently ticked worker types. It also keeps only rows whose
		// ab83dtres is null and appends the standard filter for this client/server id. Example:
		// with only Autônomo ticked, the :tipo parameter is the set {1}.
		this.controleAb83trabIni = new ControleDeNavegacao(Ab83.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer opcao) {
				Set<Integer> tplista = CAS2000.this.obterTipoTrabalhador();
				String where = "ab83tipo IN (:tipo) AND ab83dtres IS NULL ";
				where = where + RootDAO.getWherePadrao("AND", Ab83.class, CAS2000.this.getIdClientServer());
				return ParametrosWhere.createWhere(where, "tipo", tplista);
			}
		};
		this.controleAb83trabIni.adicionaComponente(this.nvgAb83trabIni, "ab83codigo");
		this.controleAb83trabIni.adicionaComponente(this.lblAb83nomeIni, "ab83nome");
		
		// Built exactly like the initial controller so both ends of the range search the same set
		// of workers; changing one filter without the other would let the two ends come from
		// different sets.
		this.controleAb83trabFim = new ControleDeNavegacao(Ab83.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer opcao) {
				Set<Integer> tplista = CAS2000.this.obterTipoTrabalhador();
				String where = "ab83tipo IN (:tipo) AND ab83dtres IS NULL ";
				where = where + RootDAO.getWherePadrao("AND", Ab83.class, CAS2000.this.getIdClientServer());
				return ParametrosWhere.createWhere(where, "tipo", tplista);
			}
		};
		this.controleAb83trabFim.adicionaComponente(this.nvgAb83trabFim, "ab83codigo");
		this.controleAb83trabFim.adicionaComponente(this.lblAb83nomeFim, "ab83nome");
		
		// Links the list button to both controllers and shows code and name columns.
		// getWhereInicialFinal on this component later supplies the range filter when generating.
		this.btlAb83.configurarButtonList(this, "Trabalhadores", new String[] { "ab83codigo;Código", "ab83nome;Nome" }, this.controleAb83trabIni, this.controleAb83trabFim);
		
		/** Define a ordem do foco. */
		this.setFocusOrder(this.chkS1000, this.chkS1010, this.chkS1020, this.chkS1030, this.chkS1050, this.chkS1060, this.chkS2200, this.nvgAb83trabIni, this.nvgAb83trabFim, this.btlAb83, this.cmbAa16tpAmb, this.btnGerar);
	}

	@Override
	protected void windowLoad() {
		try {
			// If any of these three steps throws, the remaining ones are skipped and the failure
			// is shown as a screen-load error.
			ControleDeNavegacao.inicialFinal(this.controleAb83trabIni, this.controleAb83trabFim);
			this.cmbAa16tpAmb.addItens(this.aa131dao.findLegendaByNome("aa16tpAmb"));
			// The worker panel starts disabled to match S2200 starting unticked;
			// chkS2200ItemStateChanged enables it again.
			this.pnlTrabalhador.setHabilitado(false);
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao carregar tela.");
		}
	}
	
	/**
	 * Ignores which box fired the event and reapplies the initial/final setup to both controllers,
	 * so the range is refreshed under the new set of types.
	 */
	private void chkTrabTrabalhadorItemStateChanged(ItemEvent e) {
		try {
			ControleDeNavegacao.inicialFinal(this.controleAb83trabIni, this.controleAb83trabFim);
		} catch (Exception e1) {
			TelaErro.trataErro(e1, "Erro ao carregar trabalhador.");
		}
	}

	private void chkS2200ItemStateChanged(ItemEvent e) {
		try {
			// Makes the worker panel's enabled state follow the S2200 tick on every change, in
			// both directions.
			this.pnlTrabalhador.setHabilitado(this.chkS2200.isSelected());
		} catch (Exception e1) {
			TelaErro.trataErro(e1, "Erro ao selecionar evento do eSocial.");
		}
	}
	
	private void btnGerarActionPerformed(ActionEvent e) {
		// Stops before any background work when none of the seven event boxes is ticked. Neither
		// the worker panel nor the environment combo is checked here.
		if(!this.chkS1000.isSelected() && !this.chkS1010.isSelected() && !this.chkS1020.isSelected() && !this.chkS1030.isSelected() && !this.chkS1050.isSelected() && !this.chkS1060.isSelected() && !this.chkS2200.isSelected()) {
			Mensagem.exibirMensagem("Necessário selecionar um evento para envio inicial do eSocial.");
			return;
		}
		try {
			// execucao is the body of the background task and reads the widgets when it runs. Its
			// true return, together with iniciaExecucao returning true, leads to the success
			// message.
			MultitecSwingThread mlk = new MultitecSwingThread("Aguarde... gerando eventos iniciais do eSocial", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					// The environment sent is the combo position plus one, so the first legend
					// entry sends 1 and the second sends 2; reordering the legend rows changes the
					// value sent. The worker range and the type set are passed even when S2200 is
					// unticked.
					ProcessoMultitec.factory.getCAS2000BO().gerarEventosIniciais(CAS2000.this.cmbAa16tpAmb.getSelectedIndex()+1, CAS2000.this.chkS1000.isSelected(), CAS2000.this.chkS1010.isSelected(), CAS2000.this.chkS1020.isSelected(), CAS2000.this.chkS1030.isSelected(), CAS2000.this.chkS1050.isSelected(), CAS2000.this.chkS1060.isSelected(), CAS2000.this.chkS2200.isSelected(), CAS2000.this.btlAb83.getWhereInicialFinal(), CAS2000.this.obterTipoTrabalhador());
					return true;
				}
			};
			if(mlk.iniciaExecucao()) {
				Mensagem.exibirMensagem("Eventos iniciais gerados com sucesso.");
			}
		} catch (ValidacaoException e1) {
			Mensagem.exibirMensagem(e1.getMessage(), TipoMensagem.WARNING);
		} catch (Exception e1) {
			TelaErro.trataErro(e1, "Erro ao gerar eventos iniciais do eSocial.");
		}
	}
	
	// Sem nenhum tipo marcado, considera todos os tipos de trabalhador
	private Set<Integer> obterTipoTrabalhador() {
		// Maps the four type boxes, in the order Trabalhador, Autônomo, Pró-labore, Terceiros, to
		// codes 0 to 3. For example, Trabalhador and Terceiros ticked gives {0, 3}. A new set is
		// returned on each call and it is never empty, so the IN (:tipo) clause always has values.
		Set<Integer> tplista = new HashSet<Integer>();
		if(this.chkTrabTrabalhador.isSelected()) tplista.add(0);
		if(this.chkTrabAutonomo.isSelected()) tplista.add(1);
		if(this.chkTrabLabore.isSelected()) tplista.add(2);
		if(this.chkTrabTerceiros.isSelected()) tplista.add(3);
		if(tplista.size() == 0) {
			tplista.add(0);
			tplista.add(1);
			tplista.add(2);
			tplista.add(3);
		}
		return tplista;
	}

	/**
	 * The public accessors from here down return the live component instances created in
	 * initComponents.
	 */
	public Label getLabel1() {
		return this.label1;
	}

	public Panel getPanel7() {
		return this.panel7;
	}

	public Button getBtnGerar() {
		return this.btnGerar;
	}

	public Label getLabel5() {
		return this.label5;
	}

	public ComboBox getCmbAa16tpAmb() {
		return this.cmbAa16tpAmb;
	}

	public Panel getPanel8() {
		return this.panel8;
	}

	public CheckBox getChkS1000() {
		return this.chkS1000;
	}

	public CheckBox getChkS1060() {
		return this.chkS1060;
	}

	public CheckBox getChkS1010() {
		return this.chkS1010;
	}

	public CheckBox getChkS2200() {
		return this.chkS2200;
	}

	public CheckBox getChkS1020() {
		return this.chkS1020;
	}

	public CheckBox getChkS1030() {
		return this.chkS1030;
	}

	public CheckBox getChkS1050() {
		return this.chkS1050;
	}

	public TextFieldNavegacao getNvgAb83trabIni() {
		return this.nvgAb83trabIni;
	}

	public TextFieldNavegacao getNvgAb83trabFim() {
		return this.nvgAb83trabFim;
	}

	public Label getLabel2() {
		return this.label2;
	}

	public Label getLabel3() {
		return this.label3;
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

	public Panel getPnlTrabalhador() {
		return this.pnlTrabalhador;
	}
}
