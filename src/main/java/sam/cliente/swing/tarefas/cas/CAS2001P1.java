/*
 * Builds a modal dialog that collects a month/year, a range of Ab83 workers filtered by four type
 * checkboxes, two Ab92 codes, a rectification indicator and an environment type. It hands them to
 * the CAS2001P1 business object to generate periodic eSocial events. initComponents places every
 * widget with absolute bounds and wires four navigation controls, and windowLoad fills the two
 * combo boxes. The two worker controls rebuild their query filter from the checkboxes on every
 * lookup through obterTipoTrabalhador, and any checkbox change re-runs the initial/final pairing.
 * The Gerar button runs the generation on a MultitecSwingThread and closes the dialog only when
 * that run reports success.
 */
package sam.cliente.swing.tarefas.cas;

import br.com.multitec.utils.exceptions.ValidacaoException;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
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
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab83;
import sam.vo.cgs.Ab92;

public class CAS2001P1 extends TelaProcesso {

	private Label label1;
	private TextFieldData txtMesRef;
	private Button btnGerar;
	private Label label14;
	private TextFieldNavegacao nvgAb92caeDedDep;
	private Label lblAb92caeDedDep;
	private Label label15;
	private TextFieldNavegacao nvgAb92caeVrLiq;
	private Label lblAb92caeVrLiq;
	private Panel panel2;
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
	private Label label4;
	private ComboBox cmbIndRetif;
	private Label label5;
	private ComboBox cmbTpAmb;

	/**
	 * Each navigation control binds a code text field and a name label to one Ab83 or Ab92 lookup;
	 * the two Ab83 controls are the start and end of the worker range that btlAb83 turns into a
	 * filter.
	 */
	private ControleDeNavegacao controleAb83trabIni;
	private ControleDeNavegacao controleAb83trabFim;
	private ControleDeNavegacao controleAb92DedDep;
	private ControleDeNavegacao controleAb92VrLiq;

	/**
	 * Components are all created here, but the combo items are added later in windowLoad, so the
	 * combos are empty right after construction.
	 */
	public CAS2001P1(Dialog owner) {
		super(owner);
		setTitle("CAS2001P1 - Gerar Eventos Periódicos");

		initComponents();
		setModal(true);
	}

	// <editor-fold defaultstate="collapsed" desc="Generated Code">
	//GEN-BEGIN:initComponents
	private void initComponents() {
		label1 = new Label();
		txtMesRef = new TextFieldData();
		btnGerar = new Button();
		label14 = new Label();
		nvgAb92caeDedDep = new TextFieldNavegacao();
		lblAb92caeDedDep = new Label();
		label15 = new Label();
		nvgAb92caeVrLiq = new TextFieldNavegacao();
		lblAb92caeVrLiq = new Label();
		panel2 = new Panel();
		nvgAb83trabIni = new TextFieldNavegacao();
		nvgAb83trabFim = new TextFieldNavegacao();
		label2 = new Label();
		label3 = new Label();
		lblAb83nomeIni = new Label();
		lblAb83nomeFim = new Label();
		btlAb83 = new ButtonList();
		chkTrabTrabalhador = new CheckBox();
		chkTrabAutonomo = new CheckBox();
		chkTrabLabore = new CheckBox();
		chkTrabTerceiros = new CheckBox();
		label4 = new Label();
		cmbIndRetif = new ComboBox();
		label5 = new Label();
		cmbTpAmb = new ComboBox();

		//======== this ========
		setResizable(false);
		Container contentPane = getContentPane();
		// With a null layout each component is placed only by its own setBounds call, so anything
		// added without bounds would have zero size and not show.
		contentPane.setLayout(null);

		//---- label1 ----
		label1.setText("M\u00eas/ano");
		contentPane.add(label1);
		// Labels take their preferred size at a fixed point, while input fields get an explicit
		// width and height.
		label1.setBounds(new Rectangle(new Point(8, 109), label1.getPreferredSize()));
		contentPane.add(txtMesRef);
		txtMesRef.setBounds(8, 124, 80, 20);

		//---- btnGerar ----
		btnGerar.setText("Gerar");
		btnGerar.setMnemonic('G');
		btnGerar.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnGerarActionPerformed(e);
			}
		});
		contentPane.add(btnGerar);
		btnGerar.setBounds(393, 260, 90, 23);

		//---- label14 ----
		label14.setText("CAE para dedu\u00e7\u00e3o da BC do IR dos dependentes (S-1210/vrDedDep)");
		contentPane.add(label14);
		label14.setBounds(8, 158, 350, 14);

		//---- nvgAb92caeDedDep ----
		nvgAb92caeDedDep.setMaxLength(4);
		contentPane.add(nvgAb92caeDedDep);
		nvgAb92caeDedDep.setBounds(8, 173, 59, 20);

		//---- lblAb92caeDedDep ----
		lblAb92caeDedDep.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAb92caeDedDep);
		lblAb92caeDedDep.setBounds(70, 173, 413, 20);

		//---- label15 ----
		label15.setText("CAE para valor l\u00edquido (S-1210/vrLiq)");
		contentPane.add(label15);
		label15.setBounds(8, 206, 200, 14);

		//---- nvgAb92caeVrLiq ----
		nvgAb92caeVrLiq.setMaxLength(4);
		contentPane.add(nvgAb92caeVrLiq);
		nvgAb92caeVrLiq.setBounds(8, 221, 59, 20);

		//---- lblAb92caeVrLiq ----
		lblAb92caeVrLiq.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAb92caeVrLiq);
		lblAb92caeVrLiq.setBounds(70, 221, 413, 20);

		//======== panel2 ========
		{
			panel2.setBorder(new TitledBorder(null, "Trabalhador", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel2.setLayout(null);

			//---- nvgAb83trabIni ----
			nvgAb83trabIni.setMaxLength(10);
			panel2.add(nvgAb83trabIni);
			nvgAb83trabIni.setBounds(40, 18, 100, 20);

			//---- nvgAb83trabFim ----
			nvgAb83trabFim.setMaxLength(10);
			panel2.add(nvgAb83trabFim);
			nvgAb83trabFim.setBounds(40, 41, 100, 20);

			//---- label2 ----
			label2.setText("Inicial");
			panel2.add(label2);
			label2.setBounds(new Rectangle(new Point(8, 24), label2.getPreferredSize()));

			//---- label3 ----
			label3.setText("Final");
			panel2.add(label3);
			label3.setBounds(new Rectangle(new Point(8, 47), label3.getPreferredSize()));

			//---- lblAb83nomeIni ----
			lblAb83nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblAb83nomeIni);
			lblAb83nomeIni.setBounds(142, 18, 281, 20);

			//---- lblAb83nomeFim ----
			lblAb83nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblAb83nomeFim);
			lblAb83nomeFim.setBounds(142, 41, 281, 20);
			panel2.add(btlAb83);
			btlAb83.setBounds(429, 23, 40, 33);

			//---- chkTrabTrabalhador ----
			chkTrabTrabalhador.setText("Trabalhador");
			chkTrabTrabalhador.setSelectDefault(true);
			// All four checkboxes share this handler, so ticking or clearing any worker type
			// re-runs the initial/final pairing under the new filter.
			chkTrabTrabalhador.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					chkTrabTrabalhadorItemStateChanged(e);
				}
			});
			panel2.add(chkTrabTrabalhador);
			chkTrabTrabalhador.setBounds(new Rectangle(new Point(8, 65), chkTrabTrabalhador.getPreferredSize()));

			//---- chkTrabAutonomo ----
			chkTrabAutonomo.setText("Aut\u00f4nomo");
			chkTrabAutonomo.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					chkTrabTrabalhadorItemStateChanged(e);
				}
			});
			panel2.add(chkTrabAutonomo);
			chkTrabAutonomo.setBounds(new Rectangle(new Point(121, 65), chkTrabAutonomo.getPreferredSize()));

			//---- chkTrabLabore ----
			chkTrabLabore.setText("Pr\u00f3-labore");
			chkTrabLabore.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					chkTrabTrabalhadorItemStateChanged(e);
				}
			});
			panel2.add(chkTrabLabore);
			chkTrabLabore.setBounds(new Rectangle(new Point(230, 65), chkTrabLabore.getPreferredSize()));

			//---- chkTrabTerceiros ----
			chkTrabTerceiros.setText("Terceiros");
			chkTrabTerceiros.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					chkTrabTrabalhadorItemStateChanged(e);
				}
			});
			panel2.add(chkTrabTerceiros);
			chkTrabTerceiros.setBounds(new Rectangle(new Point(346, 65), chkTrabTerceiros.getPreferredSize()));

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
		// The panel gets explicit bounds here, so under the null layout the preferred size
		// computed above does not decide its size on screen.
		panel2.setBounds(6, 5, 479, 91);

		//---- label4 ----
		label4.setText("Indicativo");
		contentPane.add(label4);
		label4.setBounds(new Rectangle(new Point(116, 109), label4.getPreferredSize()));
		contentPane.add(cmbIndRetif);
		cmbIndRetif.setBounds(116, 124, 170, 20);

		//---- label5 ----
		label5.setText("Tipo de ambiente");
		contentPane.add(label5);
		label5.setBounds(312, 109, 89, 14);
		contentPane.add(cmbTpAmb);
		cmbTpAmb.setBounds(312, 124, 171, 20);

		contentPane.setPreferredSize(new Dimension(510, 355));
		// setSize matches the content pane's preferred size, and centering on the owner comes
		// after sizing so the position uses the final dimensions.
		setSize(510, 355);
		setLocationRelativeTo(getOwner());

		//======== controleAb83trabIni ========
		{
			// The filter is built anew on each navigation request, so it follows the checkboxes at
			// lookup time; the chosen type codes are bound as the :tipo parameter and the default
			// Ab83 where clause for this client server is appended with AND.
			controleAb83trabIni = new ControleDeNavegacao( Ab83.class) {
				@Override
				public ParametrosWhere getWhereNavegacao(Integer acao) {
					Set<Integer> tipo = obterTipoTrabalhador();
					return ParametrosWhere.createWhere("ab83tipo IN (:tipo) " + RootDAO.getWherePadrao("AND", Ab83.class,getIdClientServer()), "tipo", tipo);
				}
			};

			// The code field is bound to ab83codigo and the name label to ab83nome, so choosing a
			// code fills the name beside it.
			controleAb83trabIni.adicionaComponente(nvgAb83trabIni, "ab83codigo");
			controleAb83trabIni.adicionaComponente(lblAb83nomeIni, "ab83nome");
		}
		//======== controleAb83trabFim ========
		{
			// Uses the same filter as the initial control, so both ends of the range search the
			// same worker types.
			controleAb83trabFim = new ControleDeNavegacao( Ab83.class) {
				@Override
				public ParametrosWhere getWhereNavegacao(Integer acao) {
					Set<Integer> tipo = obterTipoTrabalhador();
					return ParametrosWhere.createWhere("ab83tipo IN (:tipo) " + RootDAO.getWherePadrao("AND", Ab83.class,getIdClientServer()), "tipo", tipo);
				}
			};
			controleAb83trabFim.adicionaComponente(nvgAb83trabFim, "ab83codigo");
			controleAb83trabFim.adicionaComponente(lblAb83nomeFim, "ab83nome");
		}

		// btlAb83 takes both worker controls; its getWhereInicialFinal result is what the Gerar
		// button sends as the worker range.
		btlAb83.configurarButtonList(this, "Trabalhadores", new String[]{"ab83codigo;Código", "ab83nome;Nome"}, controleAb83trabIni, controleAb83trabFim);

		//======== controleAb92DedDep ========
		{
			// The Ab92 controls get no custom filter, unlike the worker controls, so their lookups
			// use only what ControleDeNavegacao applies itself.
			controleAb92DedDep = new ControleDeNavegacao(Ab92.class);
			controleAb92DedDep.adicionaComponente(nvgAb92caeDedDep, "ab92codigo");
			controleAb92DedDep.adicionaComponente(lblAb92caeDedDep, "ab92nome");
		}

		//======== controleAb92VrLiq ========
		{
			controleAb92VrLiq = new ControleDeNavegacao(Ab92.class);
			controleAb92VrLiq.adicionaComponente(nvgAb92caeVrLiq, "ab92codigo");
			controleAb92VrLiq.adicionaComponente(lblAb92caeVrLiq, "ab92nome");
		}

		txtMesRef.setPattern(2);
		txtMesRef.setExibeDefault(true);
	}
	//GEN-END:initComponents
	// </editor-fold>

	@Override
	protected void windowLoad() {
		try {
			// The worker controls are paired before the combos are filled; any exception is
			// reported through TelaErro and the dialog stays open.
			ControleDeNavegacao.inicialFinal(controleAb83trabIni, controleAb83trabFim);

			// Item order matters: the Gerar button sends the selected index plus one, so index 0
			// becomes 1 for the original file and index 1 becomes 2 for rectification.
			String[] indRetif = new String[]{"1 - Arquivo original", "2 - Arquivo de retificação"};
			cmbIndRetif.addItens(indRetif);

			String[] tpAmb = new String[]{"1 - Produção", "2 - Produção restrita"};
			cmbTpAmb.addItens(tpAmb);
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao carregar tela.");
		}
	}

	/**
	 * Runs on every state change of any of the four checkboxes, so a toggle pairs the worker
	 * controls again with the new type set.
	 */
	private void chkTrabTrabalhadorItemStateChanged(ItemEvent e) {
		try {
			ControleDeNavegacao.inicialFinal(controleAb83trabIni, controleAb83trabFim);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao carregar trabalhador.");
		}
	}

	private void btnGerarActionPerformed(ActionEvent e) {
		try {
			// The business call runs inside the MultitecSwingThread; its values are read from the
			// widgets when the run executes.
			MultitecSwingThread multitecSwingThread = new MultitecSwingThread("Aguarde... gerando eventos do eSocial", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					// Both Ab92 values are cast from whatever the controls hold, and combo indices
					// are shifted to the codes shown in the item texts: choosing '2 - Produção
					// restrita' (index 1) sends tpAmb 2.
					ProcessoMultitec.factory.getCAS2001P1BO().gerarEventosPeriodicosDoESocial(btlAb83.getWhereInicialFinal(), txtMesRef.getValorDate(), (Ab92) controleAb92DedDep.getObjeto(), (Ab92) controleAb92VrLiq.getObjeto(),
					  cmbIndRetif.getSelectedIndex() + 1, cmbTpAmb.getSelectedIndex() + 1);

					return true;
				}
			};

			// The success message and dispose happen only when iniciaExecucao returns true;
			// otherwise the dialog stays open with its inputs.
			if (multitecSwingThread.iniciaExecucao()) {
				Mensagem.exibirMensagem("Eventos gerados com sucesso!");
				dispose();
			}
		} catch (ValidacaoException exception) {
			// A ValidacaoException becomes a warning with its own message and keeps the dialog
			// open for correction; any other exception goes to TelaErro.
			Mensagem.exibirMensagem(exception.getMessage(), TipoMensagem.WARNING);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao gerar eventos do eSocial");
		}
	}

	/**
	 * Maps each ticked box to a type code: Trabalhador 0, Autônomo 1, Pró-labore 2, Terceiros 3;
	 * for example Autônomo and Terceiros ticked gives {1, 3}.
	 */
	private Set<Integer> obterTipoTrabalhador() {
		Set<Integer> tipo = new HashSet<Integer>();
		if (chkTrabTrabalhador.isSelected()) {
			tipo.add(0);
		}
		if (chkTrabAutonomo.isSelected()) {
			tipo.add(1);
		}
		if (chkTrabLabore.isSelected()) {
			tipo.add(2);
		}
		if (chkTrabTerceiros.isSelected()) {
			tipo.add(3);
		}
		// With nothing ticked the set would be empty, so all four codes are added instead; no
		// selection is treated as every type rather than an empty IN list.
		if (tipo.size() == 0) {
			tipo.add(0);
			tipo.add(1);
			tipo.add(2);
			tipo.add(3);
		}
		return tipo;
	}

	/**
	 * Accessors return the same component instances built in initComponents, so changes made
	 * through them act on the live dialog.
	 */
	public Label getLabel1() {
		return label1;
	}

	public TextFieldData getTxtMesRef() {
		return txtMesRef;
	}

	public Button getBtnGerar() {
		return btnGerar;
	}

	public Label getLabel14() {
		return label14;
	}

	public TextFieldNavegacao getNvgAb92caeDedDep() {
		return nvgAb92caeDedDep;
	}

	public Label getLblAb92caeDedDep() {
		return lblAb92caeDedDep;
	}

	public Label getLabel15() {
		return label15;
	}

	public TextFieldNavegacao getNvgAb92caeVrLiq() {
		return nvgAb92caeVrLiq;
	}

	public Label getLblAb92caeVrLiq() {
		return lblAb92caeVrLiq;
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

	public Label getLabel2() {
		return label2;
	}

	public Label getLabel3() {
		return label3;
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

	public Label getLabel4() {
		return label4;
	}

	public ComboBox getCmbIndRetif() {
		return cmbIndRetif;
	}
}
