/*
 * Builds the filter dialog for the report titled "SRH8001 - Emissão do PPP" and hands its choices
 * to SRH8001BO to produce the printable result. The constructor calls initComponents, which places
 * every widget by absolute coordinates and wires lookup controls for worker, cost centre and role
 * ranges. windowLoad then pairs each initial/final control and fills the BR/PDH combo, and the
 * window-opened handler pre-fills the legal representative fields from the active company. The
 * four worker-type checkboxes feed obterTiposTrabalhador, which both filters the worker lookups
 * and is passed to the business object. executaImprimir turns the screen state into report
 * parameters and runs the query on a MultitecSwingThread, storing the outcome in the inherited
 * print field.
 */
package sam.cliente.swing.tarefas.srh;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.HashSet;
import java.util.Set;

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.srh.SRH8001BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.ParametrosWhere;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab83;
import sam.vo.cgs.Ab98;

public class SRH8001 extends TelaRelatorio {

	/**
	 * The title is set before initComponents so the window already carries it when pack and
	 * setLocationRelativeTo run at the end of that method.
	 */
	public SRH8001(Frame owner) {
		super(owner);
		super.setTitle("SRH8001 - Emiss\u00e3o do PPP");
		initComponents();
	}

	
	/**
	 * Fills the legal representative fields once, when the window first opens, from the active
	 * company record. These are only defaults: executaImprimir reads the text fields, so anything
	 * the user types replaces them.
	 */
	private void thisWindowOpened(WindowEvent e)
	{
		try {
			Aa65 empresaAtiva = getVariaveisDoSistema().getEmpresaAtiva();
			txtRLNome.setValor(empresaAtiva.getAa65rnome());
			txtRLCPF.setValor(empresaAtiva.getAa65rcpf());
			txtRLCNPJ.setValor(empresaAtiva.getAa65rcnpj());
			txtRLEndereco.setValor(empresaAtiva.getAa65rendereco());
			txtRLBairro.setValor(empresaAtiva.getAa65rbairro());
			
			// Municipality and postal code come from linked records that may be absent; when
			// either is null its field is left untouched rather than raising a
			// NullPointerException inside the try.
			if (empresaAtiva.getAa601ByAa65rmunicipio() != null)
				txtRLMunicipio.setValor(empresaAtiva.getAa601ByAa65rmunicipio().getAa601nome());
			if (empresaAtiva.getAa62ByAa65rcep() != null)
				txtRLCep.setValor(empresaAtiva.getAa62ByAa65rcep().getAa62cep());
			
		}catch (Exception ex) {
			// A failure here only shows an error; unlike windowLoad, the window stays open and the
			// user can still fill the representative data by hand.
			TelaErro.trataErro(ex, "Erro ao carregar dados do representante legal.");
		}
		
	}
	
	/**
	 * Creates all widgets and then, below the generated block, builds the six ControleDeNavegacao
	 * objects that link code fields to name labels and lookup buttons. The controls must be built
	 * after the widgets exist, because adicionaComponente receives the widget instances.
	 */
	protected void initComponents() {
		// JFormDesigner - Component initialization - DO NOT MODIFY //GEN-BEGIN:initComponents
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
		label7 = new Label();
		txtData = new TextFieldData();
		scrollPane14 = new ScrollPane();
		txtObs = new TextArea();
		lblAb83obscad = new Label();
		panel5 = new Panel();
		label8 = new Label();
		label9 = new Label();
		txtRLNome = new TextFieldString();
		txtRLCPF = new TextFieldString();
		label10 = new Label();
		txtRLCNPJ = new TextFieldString();
		label11 = new Label();
		label12 = new Label();
		label13 = new Label();
		label14 = new Label();
		txtRLEndereco = new TextFieldString();
		txtRLBairro = new TextFieldString();
		txtRLMunicipio = new TextFieldString();
		txtRLCep = new TextFieldString();
		label15 = new Label();
		cmbBRPDH = new ComboBox();

		//======== this ========
		addWindowListener(new WindowAdapter() {
			@Override
			public void windowOpened(WindowEvent e) {
				// Delegates to thisWindowOpened, so the representative defaults load after the
				// dialog is shown, not while it is being built.
				thisWindowOpened(e);
			}
		});
		Container contentPane = getContentPane();
		// With a null layout no component is positioned automatically; every child added below
		// needs its own setBounds call or it stays at zero size.
		contentPane.setLayout(null);

		//======== panel2 ========
		{
			panel2.setBorder(new TitledBorder("Trabalhador"));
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
			lblAb83nomeIni.setBounds(142, 17, 268, 20);

			//---- lblAb83nomeFim ----
			lblAb83nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblAb83nomeFim);
			lblAb83nomeFim.setBounds(142, 44, 268, 20);
			// The lookup button sits between the two rows so one button serves both the initial
			// and the final worker fields.
			panel2.add(btlAb83);
			btlAb83.setBounds(415, 30, 40, 33);

			//---- chkTrabTrabalhador ----
			chkTrabTrabalhador.setText("Trabalhador");
			chkTrabTrabalhador.setSelectDefault(true);
			// All four worker-type checkboxes share the same handler,
			// chkTrabTrabalhadorItemStateChanged, despite its name; any tick or untick re-runs the
			// worker range setup.
			chkTrabTrabalhador.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					chkTrabTrabalhadorItemStateChanged(e);
				}
			});
			panel2.add(chkTrabTrabalhador);
			chkTrabTrabalhador.setBounds(new Rectangle(new Point(8, 66), chkTrabTrabalhador.getPreferredSize()));

			//---- chkTrabAutonomo ----
			chkTrabAutonomo.setText("Aut\u00f4nomo");
			chkTrabAutonomo.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					chkTrabTrabalhadorItemStateChanged(e);
				}
			});
			panel2.add(chkTrabAutonomo);
			chkTrabAutonomo.setBounds(new Rectangle(new Point(121, 66), chkTrabAutonomo.getPreferredSize()));

			//---- chkTrabLabore ----
			chkTrabLabore.setText("Pr\u00f3-labore");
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
				// A null-layout panel cannot work out its size from its children, so the size is
				// taken as the farthest right and bottom edges of any child plus the border
				// insets. For this panel the widest child is btlAb83 at x 415 plus width 40,
				// giving 455 before insets.right is added.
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
		panel2.setBounds(2, 0, 464, 91);

		//======== panel3 ========
		{
			panel3.setBorder(new TitledBorder("Centro de Custo"));
			panel3.setLayout(null);

			//---- nvgAb20ccIni ----
			nvgAb20ccIni.setMaxLength(7);
			panel3.add(nvgAb20ccIni);
			// Unlike the worker fields, the cost-centre fields take their width from the
			// component's preferred size after the seven-character limit is set, so the limit must
			// be applied first.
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
			lblAb20nomeIni.setBounds(122, 18, 288, 20);

			//---- lblAb20nomeFim ----
			lblAb20nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel3.add(lblAb20nomeFim);
			lblAb20nomeFim.setBounds(122, 45, 288, 20);
			panel3.add(btlAb20);
			btlAb20.setBounds(415, 24, 40, 33);

			{ // compute preferred size
				// Same size calculation as for the worker panel; here btlAb20 ends at 415 + 40 =
				// 455 and the lower rows end at 45 + 20 = 65.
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
		panel3.setBounds(2, 91, 464, 77);

		//======== panel4 ========
		{
			panel4.setBorder(new TitledBorder("Cargo"));
			panel4.setLayout(null);

			//---- nvgAb98cargoIni ----
			nvgAb98cargoIni.setMaxLength(5);
			panel4.add(nvgAb98cargoIni);
			nvgAb98cargoIni.setBounds(40, 18, 67, 20);

			//---- nvgAb98cargoFim ----
			nvgAb98cargoFim.setMaxLength(5);
			panel4.add(nvgAb98cargoFim);
			nvgAb98cargoFim.setBounds(40, 45, 67, 20);

			//---- label5 ----
			label5.setText("Inicial");
			panel4.add(label5);
			label5.setBounds(new Rectangle(new Point(8, 24), label5.getPreferredSize()));

			//---- label6 ----
			label6.setText("Final");
			panel4.add(label6);
			label6.setBounds(new Rectangle(new Point(8, 51), label6.getPreferredSize()));

			//---- lblAb98nomeIni ----
			lblAb98nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel4.add(lblAb98nomeIni);
			lblAb98nomeIni.setBounds(109, 18, 301, 20);

			//---- lblAb98nomeFim ----
			lblAb98nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel4.add(lblAb98nomeFim);
			lblAb98nomeFim.setBounds(109, 45, 301, 20);
			panel4.add(btlAb98);
			btlAb98.setBounds(415, 25, 40, 33);

			{ // compute preferred size
				// Same size calculation again; btlAb98 at y 25 with height 33 ends at 58, below
				// the final row's bottom edge of 65, so the rows set the height.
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
		panel4.setBounds(2, 168, 464, 77);

		//---- label7 ----
		label7.setText("Data");
		contentPane.add(label7);
		label7.setBounds(5, 258, 27, 14);
		contentPane.add(txtData);
		txtData.setBounds(42, 252, 100, 20);

		//======== scrollPane14 ========
		{
			// The observations area is wrapped in the scroll pane, so its position and size are
			// set on scrollPane14, not on txtObs.
			scrollPane14.setViewportView(txtObs);
		}
		contentPane.add(scrollPane14);
		scrollPane14.setBounds(4, 446, 460, 98);

		//---- lblAb83obscad ----
		lblAb83obscad.setText("Observa\u00e7\u00f5es");
		contentPane.add(lblAb83obscad);
		lblAb83obscad.setBounds(5, 431, 72, 14);

		//======== panel5 ========
		{
			panel5.setBorder(new TitledBorder("Representante Legal da Empresa"));
			panel5.setLayout(null);

			//---- label8 ----
			label8.setText("CPF");
			panel5.add(label8);
			label8.setBounds(new Rectangle(new Point(8, 50), label8.getPreferredSize()));

			//---- label9 ----
			label9.setText("Nome");
			panel5.add(label9);
			label9.setBounds(new Rectangle(new Point(8, 25), label9.getPreferredSize()));

			//---- txtRLNome ----
			txtRLNome.setMaxLength(60);
			panel5.add(txtRLNome);
			txtRLNome.setBounds(57, 19, 398, 20);

			//---- txtRLCPF ----
			txtRLCPF.setMaxLength(14);
			panel5.add(txtRLCPF);
			txtRLCPF.setBounds(57, 44, 124, 20);

			//---- label10 ----
			label10.setText("CNPJ");
			panel5.add(label10);
			label10.setBounds(254, 50, 31, 14);

			//---- txtRLCNPJ ----
			txtRLCNPJ.setMaxLength(18);
			panel5.add(txtRLCNPJ);
			txtRLCNPJ.setBounds(290, 44, 165, 20);

			//---- label11 ----
			label11.setText("Endere\u00e7o");
			panel5.add(label11);
			label11.setBounds(new Rectangle(new Point(8, 75), label11.getPreferredSize()));

			//---- label12 ----
			label12.setText("Bairro");
			panel5.add(label12);
			label12.setBounds(new Rectangle(new Point(8, 100), label12.getPreferredSize()));

			//---- label13 ----
			label13.setText("Munic\u00edpio");
			panel5.add(label13);
			label13.setBounds(new Rectangle(new Point(8, 125), label13.getPreferredSize()));

			//---- label14 ----
			label14.setText("Cep");
			panel5.add(label14);
			// The postal code label gets a fixed width of 25 but keeps its preferred height, so it
			// lines up with txtRLCep at x 377.
			label14.setBounds(348, 125, 25, label14.getPreferredSize().height);

			//---- txtRLEndereco ----
			txtRLEndereco.setMaxLength(60);
			panel5.add(txtRLEndereco);
			txtRLEndereco.setBounds(57, 69, 398, 20);

			//---- txtRLBairro ----
			txtRLBairro.setMaxLength(30);
			panel5.add(txtRLBairro);
			txtRLBairro.setBounds(57, 94, 228, 20);

			//---- txtRLMunicipio ----
			txtRLMunicipio.setMaxLength(35);
			panel5.add(txtRLMunicipio);
			txtRLMunicipio.setBounds(57, 119, 272, 20);

			//---- txtRLCep ----
			txtRLCep.setMaxLength(10);
			panel5.add(txtRLCep);
			txtRLCep.setBounds(377, 119, 78, 20);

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
		panel5.setBounds(2, 278, 464, 152);

		//---- label15 ----
		label15.setText("BR/PDH");
		contentPane.add(label15);
		label15.setBounds(new Rectangle(new Point(169, 258), label15.getPreferredSize()));
		contentPane.add(cmbBRPDH);
		cmbBRPDH.setBounds(216, 252, 248, 20);

		{ // compute preferred size
			// Sizes the whole content pane the same way, which is what pack() uses below. The
			// lowest child is scrollPane14 at 446 + 98 = 544 and the widest is panel2 at 2 + 464 =
			// 466, so the window is packed to about 466 by 544 plus insets.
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
		// Centres the dialog over the owner frame; it must come after pack() so the final size is
		// known.
		setLocationRelativeTo(getOwner());
		// JFormDesigner - End of component initialization //GEN-END:initComponents

		//Controle de Navegação dos Trabalhadores
		controleAb83trabIni = new ControleDeNavegacao(Ab83.class){
			@Override
			public ParametrosWhere getWhereNavegacao(Integer idParam) {
				// The type set is rebuilt on every lookup instead of being cached, so a checkbox
				// change takes effect on the next search without rebuilding the control.
				Set<Integer> tiposAb83 = obterTiposTrabalhador();
				// The IN list is bound as the named parameter tiposAb83, and the standard clause
				// from RootDAO is appended with an AND prefix after the trailing space.
				// obterTiposTrabalhador never returns an empty set, so the IN list always has at
				// least one value.
				return ParametrosWhere.createWhere("ab83tipo IN (:tiposAb83) " + RootDAO.getWherePadrao("AND", Ab83.class, SRH8001.this.getIdClientServer()),
						"tiposAb83", tiposAb83 );
			}
		};
		controleAb83trabIni.adicionaComponente(nvgAb83trabIni, "ab83codigo");
		controleAb83trabIni.adicionaComponente(lblAb83nomeIni, "ab83nome");
		
		// The final worker control uses the identical filter, so both ends of the range obey the
		// same type choice.
		controleAb83trabFim = new ControleDeNavegacao(Ab83.class){
			@Override
			public ParametrosWhere getWhereNavegacao(Integer idParam) {
				Set<Integer> tiposAb83 = obterTiposTrabalhador();
				return ParametrosWhere.createWhere("ab83tipo IN (:tiposAb83) " + RootDAO.getWherePadrao("AND", Ab83.class, SRH8001.this.getIdClientServer()),
						"tiposAb83", tiposAb83 );
			}
		};
		controleAb83trabFim.adicionaComponente(nvgAb83trabFim, "ab83codigo");
		controleAb83trabFim.adicionaComponente(lblAb83nomeFim, "ab83nome");
		// Column specs are "field;heading" pairs; both worker controls share this button, whose
		// getWhereInicialFinal is later passed to the business object.
		btlAb83.configurarButtonList(this, "Trabalhadores", new String[]{"ab83codigo;C\u00f3digo", "ab83nome;Nome"}, controleAb83trabIni, controleAb83trabFim);
		
		//Controle de Navegação do Centro de Custo
		controleAb20ccIni = new ControleDeNavegacao(Ab20.class);
		controleAb20ccIni.adicionaComponente(nvgAb20ccIni, "ab20codigo");
		controleAb20ccIni.adicionaComponente(lblAb20nomeIni, "ab20nome");
		
		controleAb20ccFim = new ControleDeNavegacao(Ab20.class);
		controleAb20ccFim.adicionaComponente(nvgAb20ccFim, "ab20codigo");
		controleAb20ccFim.adicionaComponente(lblAb20nomeFim, "ab20nome");
		btlAb20.configurarButtonList(this, "Centro de Custo", new String[]{"ab20codigo;C\u00f3digo", "ab20nome;Nome"}, controleAb20ccIni, controleAb20ccFim);
		
		//Controle de Navegação dos Cargos
		controleAb98cargoIni = new ControleDeNavegacao(Ab98.class);
		controleAb98cargoIni.adicionaComponente(nvgAb98cargoIni, "ab98codigo");
		controleAb98cargoIni.adicionaComponente(lblAb98nomeIni, "ab98nome");
		
		controleAb98cargoFim = new ControleDeNavegacao(Ab98.class);
		controleAb98cargoFim.adicionaComponente(nvgAb98cargoFim, "ab98codigo");
		controleAb98cargoFim.adicionaComponente(lblAb98nomeFim, "ab98nome");
		btlAb98.configurarButtonList(this, "Cargos", new String[]{"ab98codigo;C\u00f3digo", "ab98nome;Nome"}, controleAb98cargoIni, controleAb98cargoFim);
		
		txtData.setExibeDefault(true);
		
		// This text is read back in executaImprimir as the TITULO_RELATORIO parameter, so a user
		// edit there changes the printed title.
		super.getTxtNomeRelatorio().setText("Emiss\u00e3o do PPP");

		super.setComponenteFocoInicial(nvgAb83trabIni);
		// Only input widgets are in the tab order; the labels and the read-only name labels are
		// skipped, and the representative block comes after the date and BR/PDH combo.
		super.setFocusOrder(nvgAb83trabIni,nvgAb83trabFim,
				chkTrabTrabalhador,chkTrabAutonomo,chkTrabLabore,chkTrabTerceiros,
				nvgAb20ccIni,nvgAb20ccFim,
				nvgAb98cargoIni,nvgAb98cargoFim,
				txtData,cmbBRPDH,
				txtRLNome,txtRLCPF,txtRLCNPJ,txtRLEndereco,txtRLBairro,txtRLMunicipio,txtRLCep,txtObs);
	}

	/**
	 * Define o controle de navegação para o TRABALHADOR DE.
	 */
	private ControleDeNavegacao controleAb83trabIni;
	/**
	 * Define o controle de navegação para o TRABALHADOR ATÉ.
	 */
	private ControleDeNavegacao controleAb83trabFim;
	/**
	 * Define o controle de navegação para o CENTRO DE CUSTO DE
	 */
	private ControleDeNavegacao controleAb20ccIni;
	/**
	 * Define o controle de navegação para o CENTRO DE CUSTO ATÉ
	 */
	private ControleDeNavegacao controleAb20ccFim;
	/**
	 * Define o controle de navegação para o CARGO DE.
	 */
	private ControleDeNavegacao controleAb98cargoIni;
	/**
	 * Define o controle de navegação para o CARGO ATÉ.
	 */
	private ControleDeNavegacao controleAb98cargoFim;
	
	/**
	 * Links each initial/final pair and fills the BR/PDH options. Any exception shows an error and
	 * closes the dialog, since the screen cannot be used without these controls.
	 */
	@Override
	protected void windowLoad() {
		
		try {
			ControleDeNavegacao.inicialFinal(controleAb83trabIni,controleAb83trabFim);
			ControleDeNavegacao.inicialFinal(controleAb20ccIni, controleAb20ccFim);
			ControleDeNavegacao.inicialFinal(controleAb98cargoIni, controleAb98cargoFim);
			
			// Each item starts with its code followed by " - "; executaImprimir relies on this by
			// taking the first three characters, so new items must keep a code of at most three
			// letters at the start.
			String[] itensDaLegenda ={"NA - N\u00e3o Aplic\u00e1vel",
					"BR - Benefici\u00e1rio Reabilitado",
					"PDH - Portador de Defici\u00eancia Habilitado"};
			cmbBRPDH.addItens(itensDaLegenda);

			
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao carregar tela.");
			super.dispose();
		}

	}


	/**
	 * Re-runs ControleDeNavegacao.inicialFinal on the worker pair, the same call windowLoad makes,
	 * after the set of ticked types has changed. Only the worker pair is touched because only its
	 * lookups depend on the checkboxes.
	 */
	private void chkTrabTrabalhadorItemStateChanged(ItemEvent e) {
		try {
			ControleDeNavegacao.inicialFinal(controleAb83trabIni,controleAb83trabFim);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao selecionar tipo do trabalhador.");
		}
	}
	
	@Override
	protected void executaImprimir() throws Exception {

		// Parameters are added in the order the report builds them, and every one is added before
		// the background thread starts, so the business object receives a complete set.
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
		// The logo path is resolved from the process working directory as
		// ./etc/rptComp/logoGPS.png. getCanonicalPath may throw an IOException, which leaves the
		// method before any query runs.
		super.addParametro("IMAGEM",new File("." + File.separator + "etc" + File.separator + "rptComp" + File.separator + "logoGPS.png").getCanonicalPath());

		// Company number, name and CNAE come straight from the active company, not from editable
		// fields, unlike the representative values below.
		Aa65 empresaAtiva = getVariaveisDoSistema().getEmpresaAtiva();
		super.addParametro("EMP_NI", empresaAtiva.getAa65ni());
		super.addParametro("EMP_RS", empresaAtiva.getAa65rs());
		super.addParametro("EMP_CNAE", empresaAtiva.getAa65cnae());
		
		// txtData was set to show its default in initComponents, so this normally holds a date
		// even when the user never touched the field.
		super.addParametro("DATA", txtData.getValorDate());
		super.addParametro("OBS", txtObs.getValorString());
		// Sigla (NA, BR ou PDH) do item selecionado
		super.addParametro("BR/PDH", ((String) cmbBRPDH.getSelectedItem()).substring(0, 3).trim());
		
		//Representante legal
		super.addParametro("RNOME", txtRLNome.getValorString());
		super.addParametro("RCPF", txtRLCPF.getValorString());
		super.addParametro("RCNPJ", txtRLCNPJ.getValorString());
		super.addParametro("RENDERECO", txtRLEndereco.getValorString());
		super.addParametro("RBAIRRO", txtRLBairro.getValorString());
		super.addParametro("RCIDADE", txtRLMunicipio.getValorString());
		super.addParametro("RCEP", txtRLCep.getValorString());
		
		
		// Eight subreport paths follow, one key per file: srh8001r1s1Path up to srh8001r1s8Path
		// map to SRH8001R1S1 up to SRH8001R1S8.jasper. A key renamed here must be renamed in the
		// report too.
		super.addParametro("srh8001r1s1Path", super.getCaminhoRelatorio("SRH8001R1S1.jasper"));
		super.addParametro("srh8001r1s2Path", super.getCaminhoRelatorio("SRH8001R1S2.jasper"));
		super.addParametro("srh8001r1s3Path", super.getCaminhoRelatorio("SRH8001R1S3.jasper"));
		super.addParametro("srh8001r1s4Path", super.getCaminhoRelatorio("SRH8001R1S4.jasper"));
		super.addParametro("srh8001r1s5Path", super.getCaminhoRelatorio("SRH8001R1S5.jasper"));
		super.addParametro("srh8001r1s6Path", super.getCaminhoRelatorio("SRH8001R1S6.jasper"));
		super.addParametro("srh8001r1s7Path", super.getCaminhoRelatorio("SRH8001R1S7.jasper"));
		super.addParametro("srh8001r1s8Path", super.getCaminhoRelatorio("SRH8001R1S8.jasper"));

		
		// The query runs on a MultitecSwingThread showing "Aguarde... "; iniciaExecucao is called
		// directly on the new instance, so the thread object is not kept.
		new MultitecSwingThread("Aguarde... ",true) {
					
			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {
				// The BO comes from the shared factory and gets this thread's control object
				// before the query, the path by which a ThreadCanceladaException can end execucao.
				SRH8001BO bo = ProcessoMultitec.factory.getSRH8001BO();
				bo.setControleThread(this.getControleThread());
				// The three where clauses come from the lookup buttons, and the worker types are
				// passed again as a set so the report uses the same type choice as the lookups.
				// The result lands in the inherited print field, where the superclass can read it.
				SRH8001.this.print = bo.getDadosRelatorioPPP(
						btlAb83.getWhereInicialFinal(), 
						btlAb20.getWhereInicialFinal(), 
						btlAb98.getWhereInicialFinal(), 
						obterTiposTrabalhador(), 
						SRH8001.this.parametros);
				// Returning true marks the run as completed.
				return true;
			}
		}.iniciaExecucao();
	}
	
	/**
	 * Maps each ticked checkbox to a type code: Trabalhador 0, Autônomo 1, Pró-labore 2, Terceiros
	 * 3. For example, ticking Autônomo and Terceiros yields {1, 3}. A HashSet is used, so order is
	 * not kept and a code can appear only once.
	 */
	private Set<Integer> obterTiposTrabalhador(){
		Set<Integer> tiposAb83 = new HashSet<Integer>();
		if(chkTrabTrabalhador.isSelected())
			tiposAb83.add(0);
		if(chkTrabAutonomo.isSelected())
			tiposAb83.add(1);
		if(chkTrabLabore.isSelected())
			tiposAb83.add(2);
		if(chkTrabTerceiros.isSelected())
			tiposAb83.add(3);
		// Nenhum tipo marcado: considera todos
		if(tiposAb83.size() == 0){
			tiposAb83.add(0);
			tiposAb83.add(1);
			tiposAb83.add(2);
			tiposAb83.add(3);
		}
		return tiposAb83;
	}

	// JFormDesigner - Variables declaration - DO NOT MODIFY //GEN-BEGIN:variables
	private Panel panel2;
	private TextFieldNavegacao nvgAb83trabIni;
	private TextFieldNavegacao nvgAb83trabFim;
	private Label label1;
	private Label label2;
	private Label lblAb83nomeIni;
	private Label lblAb83nomeFim;
	private ButtonList btlAb83;
	/**
	 * The four type checkboxes are read by obterTiposTrabalhador both for the lookups and for the
	 * report query.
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
	private Label label7;
	/**
	 * Its value goes to the report as the DATA parameter.
	 */
	private TextFieldData txtData;
	private ScrollPane scrollPane14;
	/**
	 * Its text goes to the report as OBS.
	 */
	private TextArea txtObs;
	private Label lblAb83obscad;
	private Panel panel5;
	private Label label8;
	private Label label9;
	/**
	 * The seven representative fields are pre-filled on window open and read back as RNOME through
	 * RCEP in executaImprimir.
	 */
	private TextFieldString txtRLNome;
	private TextFieldString txtRLCPF;
	private Label label10;
	private TextFieldString txtRLCNPJ;
	private Label label11;
	private Label label12;
	private Label label13;
	private Label label14;
	private TextFieldString txtRLEndereco;
	private TextFieldString txtRLBairro;
	private TextFieldString txtRLMunicipio;
	private TextFieldString txtRLCep;
	private Label label15;
	/**
	 * Filled in windowLoad with three coded items; executaImprimir reads the selected item as a
	 * String, so items must stay Strings.
	 */
	private ComboBox cmbBRPDH;
	// JFormDesigner - End of variables declaration //GEN-END:variables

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
	 * Returns the checkbox that adds code 0 to the worker type set.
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

	public Label getLabel7() {
		return label7;
	}

	public TextFieldData getTxtData() {
		return txtData;
	}

	public ScrollPane getScrollPane14() {
		return scrollPane14;
	}

	public TextArea getTxtObs() {
		return txtObs;
	}

	public Label getLblAb83obscad() {
		return lblAb83obscad;
	}

	public Panel getPanel5() {
		return panel5;
	}

	public Label getLabel8() {
		return label8;
	}

	public Label getLabel9() {
		return label9;
	}

	public TextFieldString getTxtRLNome() {
		return txtRLNome;
	}

	public TextFieldString getTxtRLCPF() {
		return txtRLCPF;
	}

	public Label getLabel10() {
		return label10;
	}

	public TextFieldString getTxtRLCNPJ() {
		return txtRLCNPJ;
	}

	public Label getLabel11() {
		return label11;
	}

	public Label getLabel12() {
		return label12;
	}

	public Label getLabel13() {
		return label13;
	}

	public Label getLabel14() {
		return label14;
	}

	public TextFieldString getTxtRLEndereco() {
		return txtRLEndereco;
	}

	public TextFieldString getTxtRLBairro() {
		return txtRLBairro;
	}

	public TextFieldString getTxtRLMunicipio() {
		return txtRLMunicipio;
	}

	public TextFieldString getTxtRLCep() {
		return txtRLCep;
	}

	public Label getLabel15() {
		return label15;
	}

	/**
	 * Returns the combo whose selected text is cut to its leading code when printing.
	 */
	public ComboBox getCmbBRPDH() {
		return cmbBRPDH;
	}

}
