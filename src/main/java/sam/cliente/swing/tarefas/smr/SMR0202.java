/*
 * Builds a dialog that generates service agendas for three code ranges: bens patrimoniais (Ab25),
 * centros de custo (Ab20) and serviços (Be01). Each range has an Inicial and a Final navigation
 * field, each with a description label, plus a ButtonList. The constructor runs initComponents,
 * which places every component by absolute bounds and creates one ControleDeNavegacao per field.
 * Each controller binds its field to a code column and its label to a name or description column,
 * and each Ini/Fin pair is handed to its ButtonList. windowLoad links each pair. Pressing Gerar
 * asks for confirmation and runs SMR0202BO.gerarAgendas in a MultitecSwingThread with the where
 * clause read from each ButtonList.
 */
package sam.cliente.swing.tarefas.smr;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.smr.SMR0202BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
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
import sam.vo.cgs.Ab25;
import sam.vo.smr.Be01;

/**
 * Tela de geração da agenda de serviços, filtrada por bens patrimoniais,
 * centros de custo e serviços.
 */
public class SMR0202 extends TelaProcesso {

	/**
	 * Panel titled "Centros de Custo", bound to Ab20; its ButtonList supplies the second where
	 * clause passed to gerarAgendas.
	 */
	private Panel pnlControleAb20;
	private Label labelAb20codigoIni;
	private TextFieldNavegacao nvgAb20codigoIni;
	private Label lblAb20nomeIni;
	private Label labelAb20codigoFin;
	private TextFieldNavegacao nvgAb20codigoFin;
	private Label lblAb20nomeFin;
	private ButtonList btlAb20;
	/**
	 * Panel titled "Bens Patrimoniais", bound to Ab25; it sits at the top of the window and its
	 * ButtonList supplies the first where clause passed to gerarAgendas.
	 */
	private Panel pnlControleAb25;
	private Label labelAb25codigoIni;
	private TextFieldNavegacao nvgAb25codigoIni;
	private Label lblAb25nomeIni;
	private Label labelAb25codigoFin;
	private TextFieldNavegacao nvgAb25codigoFin;
	private Label lblAb25nomeFin;
	private ButtonList btlAb25;
	private Button btnGerar;

	/**
	 * Controllers created in initComponents, not in the constructor, so they are null until it
	 * runs; the Ab25 pair carries an overridden navigation filter.
	 */
	private ControleDeNavegacao controleAb25Ini;
	private ControleDeNavegacao controleAb25Fin;
	private ControleDeNavegacao controleAb20Ini;
	private ControleDeNavegacao controleAb20Fin;
	/**
	 * Panel titled "Serviços"; its fields and ButtonList are bound to Be01 and supply the third
	 * where clause, with labelAb20codigoIni2 and labelAb20codigoFin2 as its Inicial/Final
	 * captions.
	 */
	private Panel pnlControleAb21;
	private Label labelAb20codigoIni2;
	private TextFieldNavegacao nvgBe01codigoIni;
	private Label lblBe01descrIni;
	private Label labelAb20codigoFin2;
	private TextFieldNavegacao nvgBe01codigoFin;
	private Label lblBe01descrFin;
	private ButtonList btlBe01;
	private ControleDeNavegacao controleBe01Ini;
	private ControleDeNavegacao controleBe01Fin;

	/**
	 * Construtor padrão
	 * 
	 * @param frame Janela atual
	 */
	public SMR0202(Frame frame) {
		super(frame);
		setTitle("SMR0202 - Gerar Agenda de Serviços");
		// Every field, and so every getter result, stays null until this call creates the
		// components and controllers.
		initComponents();
	}

	/**
	 * Creates all components, lays them out with fixed pixel bounds, sizes and packs the window,
	 * then wires the navigation controllers, ButtonLists and focus order; the controllers are
	 * built after pack, so layout does not depend on them.
	 */
	protected void initComponents() {
		pnlControleAb20 = new Panel();
		labelAb20codigoIni = new Label();
		nvgAb20codigoIni = new TextFieldNavegacao();
		lblAb20nomeIni = new Label();
		labelAb20codigoFin = new Label();
		nvgAb20codigoFin = new TextFieldNavegacao();
		lblAb20nomeFin = new Label();
		btlAb20 = new ButtonList();
		pnlControleAb25 = new Panel();
		labelAb25codigoIni = new Label();
		nvgAb25codigoIni = new TextFieldNavegacao();
		lblAb25nomeIni = new Label();
		labelAb25codigoFin = new Label();
		nvgAb25codigoFin = new TextFieldNavegacao();
		lblAb25nomeFin = new Label();
		btlAb25 = new ButtonList();
		btnGerar = new Button();
		pnlControleAb21 = new Panel();
		labelAb20codigoIni2 = new Label();
		nvgBe01codigoIni = new TextFieldNavegacao();
		lblBe01descrIni = new Label();
		labelAb20codigoFin2 = new Label();
		nvgBe01codigoFin = new TextFieldNavegacao();
		lblBe01descrFin = new Label();
		btlBe01 = new ButtonList();

		// ======== this ========
		Container contentPane = getContentPane();
		// With a null layout nothing is positioned automatically, so each child needs an explicit
		// setBounds and the preferred sizes are computed by hand further down.
		contentPane.setLayout(null);

		// ======== pnlControleAb20 ========
		{
			pnlControleAb20.setBorder(new TitledBorder(null, "Centros de Custo", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlControleAb20.setLayout(null);

			// ---- labelAb20codigoIni ----
			labelAb20codigoIni.setText("Inicial");
			pnlControleAb20.add(labelAb20codigoIni);
			// Captions keep their preferred size and sit at y 23 while the field on the same row
			// starts at y 17; only the position is fixed.
			labelAb20codigoIni.setBounds(new Rectangle(new Point(12, 23), labelAb20codigoIni.getPreferredSize()));

			// ---- nvgAb20codigoIni ----
			nvgAb20codigoIni.setMaxLength(7);
			pnlControleAb20.add(nvgAb20codigoIni);
			nvgAb20codigoIni.setBounds(48, 17, 78, nvgAb20codigoIni.getPreferredSize().height);

			// ---- lblAb20nomeIni ----
			lblAb20nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAb20.add(lblAb20nomeIni);
			lblAb20nomeIni.setBounds(131, 17, 289, 20);

			// ---- labelAb20codigoFin ----
			labelAb20codigoFin.setText("Final");
			pnlControleAb20.add(labelAb20codigoFin);
			labelAb20codigoFin.setBounds(new Rectangle(new Point(12, 48), labelAb20codigoFin.getPreferredSize()));

			// ---- nvgAb20codigoFin ----
			nvgAb20codigoFin.setMaxLength(7);
			pnlControleAb20.add(nvgAb20codigoFin);
			nvgAb20codigoFin.setBounds(48, 42, 78, nvgAb20codigoFin.getPreferredSize().height);

			// ---- lblAb20nomeFin ----
			lblAb20nomeFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAb20.add(lblAb20nomeFin);
			lblAb20nomeFin.setBounds(131, 42, 289, 20);
			pnlControleAb20.add(btlAb20);
			btlAb20.setBounds(452, 25, 40, 31);

			// calcular tamanho ideal do painel
			{
				// Preferred size is the largest right and bottom edge among the children, plus the
				// right and bottom insets; left and top insets are already inside the child
				// coordinates. For this panel the button list ends at 452 + 40 = 492 in width, and
				// the Final label ends at 42 + 20 = 62 in height, unless a field's preferred
				// height reaches further.
				Dimension dimension = new Dimension();
				for (int i2 = 0; i2 < pnlControleAb20.getComponentCount(); i2++) {
					Rectangle bounds = pnlControleAb20.getComponent(i2).getBounds();
					dimension.width = Math.max((bounds.x + bounds.width), dimension.width);
					dimension.height = Math.max((bounds.y + bounds.height), dimension.height);
				}
				Insets insets = pnlControleAb20.getInsets();
				dimension.width += insets.right;
				dimension.height += insets.bottom;
				pnlControleAb20.setMinimumSize(dimension);
				pnlControleAb20.setPreferredSize(dimension);
			}
		}
		contentPane.add(pnlControleAb20);
		// Vertical order on screen is Ab25 at y 2, this panel at y 69, Serviços at y 138 and Gerar
		// at y 211; the add order differs, but with absolute bounds only the coordinates decide
		// placement.
		pnlControleAb20.setBounds(2, 69, 499, 70);

		// ======== pnlControleAb25 ========
		{
			pnlControleAb25.setBorder(new TitledBorder(null, "Bens Patrimoniais", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlControleAb25.setLayout(null);

			// ---- labelAb25codigoIni ----
			labelAb25codigoIni.setText("Inicial");
			pnlControleAb25.add(labelAb25codigoIni);
			labelAb25codigoIni.setBounds(new Rectangle(new Point(12, 21), labelAb25codigoIni.getPreferredSize()));

			// ---- nvgAb25codigoIni ----
			nvgAb25codigoIni.setMaxLength(10);
			pnlControleAb25.add(nvgAb25codigoIni);
			nvgAb25codigoIni.setBounds(48, 15, 99, nvgAb25codigoIni.getPreferredSize().height);

			// ---- lblAb25nomeIni ----
			lblAb25nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAb25.add(lblAb25nomeIni);
			lblAb25nomeIni.setBounds(152, 15, 268, 20);

			// ---- labelAb25codigoFin ----
			labelAb25codigoFin.setText("Final");
			pnlControleAb25.add(labelAb25codigoFin);
			labelAb25codigoFin.setBounds(new Rectangle(new Point(12, 46), labelAb25codigoFin.getPreferredSize()));

			// ---- nvgAb25codigoFin ----
			nvgAb25codigoFin.setMaxLength(10);
			pnlControleAb25.add(nvgAb25codigoFin);
			nvgAb25codigoFin.setBounds(48, 40, 99, nvgAb25codigoFin.getPreferredSize().height);

			// ---- lblAb25nomeFin ----
			lblAb25nomeFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAb25.add(lblAb25nomeFin);
			lblAb25nomeFin.setBounds(152, 40, 268, 20);
			pnlControleAb25.add(btlAb25);
			// The button list sits at y 21 here rather than the y 25 used in the other two panels,
			// matching this panel's rows, which start two pixels higher.
			btlAb25.setBounds(452, 21, 40, 31);

			// calcular tamanho ideal do painel
			{
				Dimension dimension = new Dimension();
				for (int i2 = 0; i2 < pnlControleAb25.getComponentCount(); i2++) {
					Rectangle bounds = pnlControleAb25.getComponent(i2).getBounds();
					dimension.width = Math.max((bounds.x + bounds.width), dimension.width);
					dimension.height = Math.max((bounds.y + bounds.height), dimension.height);
				}
				Insets insets = pnlControleAb25.getInsets();
				dimension.width += insets.right;
				dimension.height += insets.bottom;
				pnlControleAb25.setMinimumSize(dimension);
				pnlControleAb25.setPreferredSize(dimension);
			}
		}
		contentPane.add(pnlControleAb25);
		// Added after the Ab20 panel but placed at the top of the window.
		pnlControleAb25.setBounds(2, 2, 499, 68);

		// ---- btnGerar ----
		btnGerar.setText("Gerar");
		btnGerar.setMnemonic('G');
		// The anonymous listener only delegates, so all generation logic lives in
		// btnGerarActionPerformed.
		btnGerar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnGerarActionPerformed(e);
			}
		});
		contentPane.add(btnGerar);
		// Gerar spans x 410 to 499, ending just inside the panels' right edge at 501.
		btnGerar.setBounds(410, 211, 89, 27);

		// ======== pnlControleAb21 ========
		{
			pnlControleAb21.setBorder(new TitledBorder(null, "Serviços", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlControleAb21.setLayout(null);

			// ---- labelAb20codigoIni2 ----
			labelAb20codigoIni2.setText("Inicial");
			pnlControleAb21.add(labelAb20codigoIni2);
			labelAb20codigoIni2.setBounds(new Rectangle(new Point(12, 23), labelAb20codigoIni2.getPreferredSize()));

			// ---- nvgBe01codigoIni ----
			nvgBe01codigoIni.setMaxLength(11);
			pnlControleAb21.add(nvgBe01codigoIni);
			nvgBe01codigoIni.setBounds(48, 17, 107, nvgBe01codigoIni.getPreferredSize().height);

			// ---- lblBe01descrIni ----
			lblBe01descrIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAb21.add(lblBe01descrIni);
			lblBe01descrIni.setBounds(158, 17, 289, 20);

			// ---- labelAb20codigoFin2 ----
			labelAb20codigoFin2.setText("Final");
			pnlControleAb21.add(labelAb20codigoFin2);
			labelAb20codigoFin2.setBounds(new Rectangle(new Point(12, 48), labelAb20codigoFin2.getPreferredSize()));

			// ---- nvgBe01codigoFin ----
			nvgBe01codigoFin.setMaxLength(11);
			pnlControleAb21.add(nvgBe01codigoFin);
			nvgBe01codigoFin.setBounds(48, 42, 107, nvgBe01codigoFin.getPreferredSize().height);

			// ---- lblBe01descrFin ----
			lblBe01descrFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAb21.add(lblBe01descrFin);
			lblBe01descrFin.setBounds(158, 42, 289, 20);
			pnlControleAb21.add(btlBe01);
			btlBe01.setBounds(452, 25, 40, 31);

			// calcular tamanho ideal do painel
			{
				Dimension dimension = new Dimension();
				for (int i2 = 0; i2 < pnlControleAb21.getComponentCount(); i2++) {
					Rectangle bounds = pnlControleAb21.getComponent(i2).getBounds();
					dimension.width = Math.max((bounds.x + bounds.width), dimension.width);
					dimension.height = Math.max((bounds.y + bounds.height), dimension.height);
				}
				Insets insets = pnlControleAb21.getInsets();
				dimension.width += insets.right;
				dimension.height += insets.bottom;
				pnlControleAb21.setMinimumSize(dimension);
				pnlControleAb21.setPreferredSize(dimension);
			}
		}
		contentPane.add(pnlControleAb21);
		pnlControleAb21.setBounds(2, 138, 499, 70);

		{ // compute preferred size
			// Same max-edge calculation as the panels, applied to the content pane: width comes
			// from the panels, 2 + 499 = 501, and height from Gerar, 211 + 27 = 238, each plus its
			// inset. pack below relies on this preferred size because the null layout reports
			// none.
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < contentPane.getComponentCount(); i++) {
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
		// Centering uses the owner frame passed to the constructor; it must follow pack so the
		// final size is known.
		setLocationRelativeTo(getOwner());

		// Both Ab25 controllers ignore the index and restrict navigation to rows where ab25smr
		// equals 1, ANDed with RootDAO's default where for Ab25 and this screen's client-server
		// id. Changing one filter without the other would let the Inicial and Final fields offer
		// different rows.
		controleAb25Ini = new ControleDeNavegacao(Ab25.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer index) {
				return ParametrosWhere.createWhere("ab25smr = :smr " + RootDAO.getWherePadrao("AND", Ab25.class, SMR0202.this.getIdClientServer()), "smr", 1);
			}
		};
		// The field is bound to ab25codigo and the label to ab25nome, so a code typed or navigated
		// to shows its name beside it.
		controleAb25Ini.adicionaComponente(nvgAb25codigoIni, "ab25codigo");
		controleAb25Ini.adicionaComponente(lblAb25nomeIni, "ab25nome");

		controleAb25Fin = new ControleDeNavegacao(Ab25.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer index) {
				return ParametrosWhere.createWhere("ab25smr = :smr " + RootDAO.getWherePadrao("AND", Ab25.class, SMR0202.this.getIdClientServer()), "smr", 1);
			}
		};
		controleAb25Fin.adicionaComponente(nvgAb25codigoFin, "ab25codigo");
		controleAb25Fin.adicionaComponente(lblAb25nomeFin, "ab25nome");
		// The column specs use "column;header" pairs. The ButtonList receives the Ini and Fin
		// controllers, and its getWhereInicialFinal later builds the range clause from them.
		btlAb25.configurarButtonList(this, "Bens Patrimoniais", new String[] { "ab25codigo;Código", "ab25nome;Nome" }, controleAb25Ini, controleAb25Fin);

		// Ab20 and Be01 controllers keep ControleDeNavegacao's own getWhereNavegacao, so they
		// carry no extra filter here.
		controleAb20Ini = new ControleDeNavegacao(Ab20.class);
		controleAb20Ini.adicionaComponente(nvgAb20codigoIni, "ab20codigo");
		controleAb20Ini.adicionaComponente(lblAb20nomeIni, "ab20nome");
		controleAb20Fin = new ControleDeNavegacao(Ab20.class);
		controleAb20Fin.adicionaComponente(nvgAb20codigoFin, "ab20codigo");
		controleAb20Fin.adicionaComponente(lblAb20nomeFin, "ab20nome");
		btlAb20.configurarButtonList(this, "Centros de Custo", new String[] { "ab20codigo;Código", "ab20nome;Nome" }, controleAb20Ini, controleAb20Fin);

		controleBe01Ini = new ControleDeNavegacao(Be01.class);
		controleBe01Ini.adicionaComponente(nvgBe01codigoIni, "be01codigo");
		controleBe01Ini.adicionaComponente(lblBe01descrIni, "be01descr");
		controleBe01Fin = new ControleDeNavegacao(Be01.class);
		controleBe01Fin.adicionaComponente(nvgBe01codigoFin, "be01codigo");
		controleBe01Fin.adicionaComponente(lblBe01descrFin, "be01descr");
		btlBe01.configurarButtonList(this, "Serviços", new String[] { "be01codigo;Código", "be01descr;Descrição" }, controleBe01Ini, controleBe01Fin);

		super.setComponenteFocoInicial(nvgAb25codigoIni);
		// Tab order follows the panels top to bottom, Ab25, Ab20 and then Be01, ending on Gerar;
		// focus starts on the first Ab25 field.
		super.setFocusOrder(nvgAb25codigoIni, nvgAb25codigoFin, nvgAb20codigoIni, nvgAb20codigoFin, nvgBe01codigoIni, nvgBe01codigoFin, btnGerar);
	}

	@Override
	protected void windowLoad() {
		// Links each Inicial controller with its Final partner; this needs initComponents to have
		// run, since otherwise the controllers are null.
		ControleDeNavegacao.inicialFinal(controleAb25Ini, controleAb25Fin);
		ControleDeNavegacao.inicialFinal(controleAb20Ini, controleAb20Fin);
		ControleDeNavegacao.inicialFinal(controleBe01Ini, controleBe01Fin);
	}

	/**
	 * Botão de gerar
	 * 
	 * @param evt Evento de Etrada
	 */
	private void btnGerarActionPerformed(ActionEvent evt) {
		try {
			// Only an explicit NO_OPTION aborts; any other return value from the question dialog
			// proceeds to generation.
			if (Mensagem.exibirMensagem("Confirma geração da agenda de serviços?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
				return;
			}
			// iniciaExecucao returns a boolean stored in noInterrupt; the success message below is
			// shown only when it is true.
			boolean noInterrupt = new MultitecSwingThread("Aguarde... ", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					SMR0202BO smr0202BO = ProcessoMultitec.factory.getSMR0202BO();
					// The business object receives this thread's control object before
					// gerarAgendas starts.
					smr0202BO.setControleThread(getControleThread());
					// The argument order is Ab25, Ab20, Be01, and the where clauses are read from
					// the ButtonLists inside execucao, when the thread runs, not when the button
					// is pressed.
					smr0202BO.gerarAgendas(btlAb25.getWhereInicialFinal(), btlAb20.getWhereInicialFinal(), btlBe01.getWhereInicialFinal());
					return true;
				}
			}.iniciaExecucao();
			if (noInterrupt) {
				Mensagem.exibirMensagem("Agendas de serviços geradas com sucesso.");
			}
		} catch (ValidacaoException ve) {
			Mensagem.exibirMensagem(ve.getMessage(), TipoMensagem.WARNING);
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao gerar agenda de serviços.");
		}
	}

	/**
	 * Getters return the components created in initComponents; there are none for the Serviços
	 * panel's components or the Be01 controllers.
	 */
	public Panel getPnlControleAb20() {
		return pnlControleAb20;
	}

	public Label getLabelAb20codigoIni() {
		return labelAb20codigoIni;
	}

	public TextFieldNavegacao getNvgAb20codigoIni() {
		return nvgAb20codigoIni;
	}

	public Label getLblAb20nomeIni() {
		return lblAb20nomeIni;
	}

	public Label getLabelAb20codigoFin() {
		return labelAb20codigoFin;
	}

	public TextFieldNavegacao getNvgAb20codigoFin() {
		return nvgAb20codigoFin;
	}

	public Label getLblAb20nomeFin() {
		return lblAb20nomeFin;
	}

	public ButtonList getBtlAb20() {
		return btlAb20;
	}

	public Panel getPnlControleAb25() {
		return pnlControleAb25;
	}

	public Label getLabelAb25codigoIni() {
		return labelAb25codigoIni;
	}

	public TextFieldNavegacao getNvgAb25codigoIni() {
		return nvgAb25codigoIni;
	}

	public Label getLblAb25nomeIni() {
		return lblAb25nomeIni;
	}

	public Button getBtnGerar() {
		return btnGerar;
	}

	/**
	 * These return the same controller instances used by the ButtonLists, so changes made through
	 * them affect the generated where clauses.
	 */
	public ControleDeNavegacao getControleAb25Ini() {
		return controleAb25Ini;
	}

	public ControleDeNavegacao getControleAb25Fin() {
		return controleAb25Fin;
	}

	public ControleDeNavegacao getControleAb20Ini() {
		return controleAb20Ini;
	}

	public ControleDeNavegacao getControleAb20Fin() {
		return controleAb20Fin;
	}

	public Label getLabelAb25codigoFin() {
		return labelAb25codigoFin;
	}

	public TextFieldNavegacao getNvgAb25codigoFin() {
		return nvgAb25codigoFin;
	}

	public Label getLblAb25nomeFin() {
		return lblAb25nomeFin;
	}

	public ButtonList getBtlAb25() {
		return btlAb25;
	}

}
