/*
 * A Swing process screen that collects a range of Ab80 records, an origin representative, a
 * destination representative, a commission rate and a set of levels from 0 to 4, then passes them
 * to CGS0601BO.atribuirNovoRepresentante on a worker thread. initComponents builds an
 * absolute-positioned layout and then binds each code field and its name label to a
 * ControleDeNavegacao. windowLoad pairs the initial and final controls, and the button list
 * combines them into the range filter. btnOk asks for confirmation and gathers the checked levels;
 * the worker then reads each control's selected object. Validation failures appear as a warning
 * and any other exception goes to the error screen.
 */
package sam.cliente.swing.tarefas.cgs;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.cgs.CGS0601BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab80;

/**
 * Atribui um representante especifico ao vários ab80.
 *
 */
public class CGS0601 extends TelaProcesso {

	/**
	 * Titled "Entidades" panel that holds the initial and final code fields, their name labels and
	 * the button list for the Ab80 range.
	 */
	private Panel pnlControleAa80;
	private Label labelAb80codigoIni;
	private TextFieldNavegacao nvgAb80I;
	private Label labelAb80codigoFin;
	private TextFieldNavegacao nvgAb80F;
	private ButtonList btlAb80;
	private Label lblAa80naI;
	private Label lblAa80naF;
	private Label labelAb80codigoIni2;
	/**
	 * Code field for the representative currently assigned; controleAb80RepOrigem limits its
	 * lookups to records with ab80rep = 1.
	 */
	private TextFieldNavegacao nvgAb80RepOrigem;
	private Label lblAa80naRepOrigem;
	private Button btnOk;
	private sam.cliente.swing.kernel.componentes.Panel panel1;
	private CheckBox chkNv0;
	private CheckBox chkNv1;
	private CheckBox chkNv3;
	private CheckBox chkNv2;
	private CheckBox chkNv4;
	private Panel panel2;
	private TextFieldNavegacao nvgAb80RepDestino;
	private Label labelAb80codigoIni3;
	private Label lblAa80naRepDestino;
	private sam.cliente.swing.kernel.componentes.Label label1;
	/**
	 * Commission percentage for the destination, bounded in initComponents to -999.99 through
	 * 999.99 and read with getValorDecimal when the worker runs.
	 */
	private TextFieldDecimal txtTaxa;


	/**
	 * Four navigation controls over Ab80, each tying a code field to the label that shows the
	 * matching aa80na; they are created in initComponents after pack.
	 */
	private ControleDeNavegacao controleAb80Ini;
	private ControleDeNavegacao controleAb80Fin;
	private ControleDeNavegacao controleAb80RepOrigem;
	private ControleDeNavegacao controleAb80RepDestino;


	/**
	 * Every component field stays null until initComponents runs, so nothing may touch them
	 * between super(frame) and the last line.
	 */
	public CGS0601(Frame frame) {
		super(frame);
		setTitle("CGS0601 - Atualizar Representantes em Clientes");
		initComponents();
	}

	/**
	 * Order matters: all components are created first, then placed with explicit bounds, then
	 * sized by pack, and only then wired to their navigation controls and focus order.
	 */
	protected void initComponents() {
		pnlControleAa80 = new Panel();
		labelAb80codigoIni = new Label();
		nvgAb80I = new TextFieldNavegacao();
		labelAb80codigoFin = new Label();
		nvgAb80F = new TextFieldNavegacao();
		btlAb80 = new ButtonList();
		lblAa80naI = new Label();
		lblAa80naF = new Label();
		labelAb80codigoIni2 = new Label();
		nvgAb80RepOrigem = new TextFieldNavegacao();
		lblAa80naRepOrigem = new Label();
		btnOk = new Button();
		panel1 = new Panel();
		chkNv0 = new CheckBox();
		chkNv1 = new CheckBox();
		chkNv3 = new CheckBox();
		chkNv2 = new CheckBox();
		chkNv4 = new CheckBox();
		panel2 = new Panel();
		nvgAb80RepDestino = new TextFieldNavegacao();
		labelAb80codigoIni3 = new Label();
		lblAa80naRepDestino = new Label();
		label1 = new Label();
		txtTaxa = new TextFieldDecimal();

		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout, each child must get setBounds; a component added without bounds has
		// zero size and never shows.
		contentPane.setLayout(null);

		//======== pnlControleAa80 ========
		{
			pnlControleAa80.setBorder(new TitledBorder(null, "Entidades", TitledBorder.LEADING, TitledBorder.TOP,new Font("Tahoma", Font.BOLD, 11)));
			pnlControleAa80.setLayout(null);

			//---- labelAb80codigoIni ----
			labelAb80codigoIni.setText("Inicial");
			pnlControleAa80.add(labelAb80codigoIni);
			// The label takes its own preferred size, and only its top-left corner is fixed.
			labelAb80codigoIni.setBounds(new Rectangle(new Point(8, 22), labelAb80codigoIni.getPreferredSize()));

			//---- nvgAb80I ----
			nvgAb80I.setMaxLength(10);
			pnlControleAa80.add(nvgAb80I);
			nvgAb80I.setBounds(38, 16, 99, nvgAb80I.getPreferredSize().height);

			//---- labelAb80codigoFin ----
			labelAb80codigoFin.setText("Final");
			pnlControleAa80.add(labelAb80codigoFin);
			labelAb80codigoFin.setBounds(new Rectangle(new Point(8, 47), labelAb80codigoFin.getPreferredSize()));

			//---- nvgAb80F ----
			nvgAb80F.setMaxLength(10);
			pnlControleAa80.add(nvgAb80F);
			nvgAb80F.setBounds(38, 41, 99, nvgAb80F.getPreferredSize().height);
			pnlControleAa80.add(btlAb80);
			// Placed to the right of both name labels, which end at x 430 (140 + 290).
			btlAb80.setBounds(435, 20, 40, 31);

			//---- lblAa80naI ----
			lblAa80naI.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAa80.add(lblAa80naI);
			lblAa80naI.setBounds(140, 16, 290, 20);

			//---- lblAa80naF ----
			lblAa80naF.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAa80.add(lblAa80naF);
			lblAa80naF.setBounds(140, 41, 290, 20);

			{ // compute preferred size
				// Preferred size is the farthest right and bottom edge of any child plus the right
				// and bottom insets. Child coordinates already count the left and top border gap.
				// Here the button list ends at 435 + 40 = 475, so the width is 475 plus the right
				// inset.
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlControleAa80.getComponentCount(); i++) {
					Rectangle bounds = pnlControleAa80.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlControleAa80.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlControleAa80.setMinimumSize(preferredSize);
				pnlControleAa80.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlControleAa80);
		// The explicit bounds, not the computed preferred size, decide where this panel sits in
		// the null-layout content pane.
		pnlControleAa80.setBounds(0, 0, 483, 70);

		//---- labelAb80codigoIni2 ----
		labelAb80codigoIni2.setText("Representante origem");
		contentPane.add(labelAb80codigoIni2);
		labelAb80codigoIni2.setBounds(3, 71, 130, 14);

		//---- nvgAb80RepOrigem ----
		nvgAb80RepOrigem.setMaxLength(10);
		contentPane.add(nvgAb80RepOrigem);
		nvgAb80RepOrigem.setBounds(3, 86, 99, 20);

		//---- lblAa80naRepOrigem ----
		lblAa80naRepOrigem.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAa80naRepOrigem);
		lblAa80naRepOrigem.setBounds(104, 86, 377, 20);

		//---- btnOk ----
		btnOk.setText("Ok");
		// The anonymous listener only forwards to btnOkActionPerformed, which holds all the logic.
		btnOk.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnOkActionPerformed(e);
			}
		});
		contentPane.add(btnOk);
		btnOk.setBounds(375, 224, 105, 25);

		//======== panel1 ========
		{
			panel1.setBorder(new TitledBorder(null, "Considerar Níveis", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
			panel1.setLayout(null);

			//---- chkNv0 ----
			chkNv0.setText("0");
			// Each of the five level boxes gets setSelectDefault(true); their isSelected state
			// alone later decides which levels are sent.
			chkNv0.setSelectDefault(true);
			panel1.add(chkNv0);
			chkNv0.setBounds(9, 16, chkNv0.getPreferredSize().width, 16);

			//---- chkNv1 ----
			chkNv1.setText("1");
			chkNv1.setSelectDefault(true);
			panel1.add(chkNv1);
			// Boxes are added in the order 0, 1, 3, 2, 4, but the x positions 9, 40, 71, 102 and
			// 133 show them left to right as 0 to 4.
			chkNv1.setBounds(40, 16, 24, 16);

			//---- chkNv3 ----
			chkNv3.setText("3");
			chkNv3.setSelectDefault(true);
			panel1.add(chkNv3);
			chkNv3.setBounds(102, 16, 24, 16);

			//---- chkNv2 ----
			chkNv2.setText("2");
			chkNv2.setSelectDefault(true);
			panel1.add(chkNv2);
			chkNv2.setBounds(71, 16, 24, 16);

			//---- chkNv4 ----
			chkNv4.setText("4");
			chkNv4.setSelectDefault(true);
			panel1.add(chkNv4);
			chkNv4.setBounds(133, 16, 24, 16);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel1.getComponentCount(); i++) {
					Rectangle bounds = panel1.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel1.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel1.setMinimumSize(preferredSize);
				panel1.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel1);
		panel1.setBounds(0, 210, 167, 40);

		//======== panel2 ========
		{
			panel2.setBorder(new TitledBorder(null, "Destino", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
			panel2.setLayout(null);

			//---- nvgAb80RepDestino ----
			nvgAb80RepDestino.setMaxLength(10);
			panel2.add(nvgAb80RepDestino);
			nvgAb80RepDestino.setBounds(7, 31, 99, 20);

			//---- labelAb80codigoIni3 ----
			labelAb80codigoIni3.setText("Representante");
			panel2.add(labelAb80codigoIni3);
			labelAb80codigoIni3.setBounds(7, 16, 76, 14);

			//---- lblAa80naRepDestino ----
			lblAa80naRepDestino.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblAa80naRepDestino);
			lblAa80naRepDestino.setBounds(108, 31, 369, 20);

			//---- label1 ----
			label1.setText("% de comissão");
			panel2.add(label1);
			label1.setBounds(7, 55, 125, 14);

			//---- txtTaxa ----
			txtTaxa.setMaxValue(999.99);
			txtTaxa.setMinValue(-999.99);
			txtTaxa.setText("-1");
			panel2.add(txtTaxa);
			txtTaxa.setBounds(7, 70, 59, 21);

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
		panel2.setBounds(0, 110, 483, 98);

		{ // compute preferred size
			// The content pane's size comes from its children's bounds. The width is 483, from the
			// entity and destination panels. The height is 250, from the level panel's 210 + 40,
			// just past the Ok button's 224 + 25 = 249.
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
		// pack must follow the preferred-size step because it sizes the window from that value;
		// centering comes after so it uses the final size.
		pack();
		setLocationRelativeTo(getOwner());

		// Fields are bound by property name: "ab80codigo" to the code field and "aa80na" to the
		// label that shows the name.
		controleAb80Ini = new ControleDeNavegacao(Ab80.class);
		controleAb80Ini.adicionaComponente(nvgAb80I, "ab80codigo");
		controleAb80Ini.adicionaComponente(lblAa80naI, "aa80na");

		controleAb80Fin = new ControleDeNavegacao(Ab80.class);
		controleAb80Fin.adicionaComponente(nvgAb80F, "ab80codigo");
		controleAb80Fin.adicionaComponente(lblAa80naF, "aa80na");
		// The button list receives both range controls; its getWhereInicialFinal later supplies
		// the range filter sent to the business object.
		btlAb80.configurarButtonList(this, "Entidades", new String[] { "ab80codigo;Código", "aa80na;Nome Abreviado" }, controleAb80Ini, controleAb80Fin);

		// The origin lookup keeps only rows with ab80rep = 1, plus the default Ab80 filter that
		// RootDAO builds for this screen's client-server id.
		controleAb80RepOrigem= new ControleDeNavegacao(Ab80.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer codTroca) {
				return ParametrosWhere.createWhere("ab80rep = 1 " + RootDAO.getWherePadrao("AND", Ab80.class, CGS0601.this.getIdClientServer()));
			}
		};
		controleAb80RepOrigem.adicionaComponente(nvgAb80RepOrigem, "ab80codigo");
		controleAb80RepOrigem.adicionaComponente(lblAa80naRepOrigem, "aa80na");

		controleAb80RepDestino= new ControleDeNavegacao(Ab80.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer codTroca) {
				// The destination lookup adds ab80di IS NULL on top of the origin's conditions, so
				// it may offer fewer records than the origin field.
				return ParametrosWhere.createWhere("ab80rep = 1 AND ab80di IS NULL " + RootDAO.getWherePadrao("AND", Ab80.class, CGS0601.this.getIdClientServer()));
			}
		};
		controleAb80RepDestino.adicionaComponente(nvgAb80RepDestino, "ab80codigo");
		controleAb80RepDestino.adicionaComponente(lblAa80naRepDestino, "aa80na");

		// Focus starts on the initial code and follows the form top to bottom, through the taxa
		// and level boxes, ending on Ok.
		super.setComponenteFocoInicial(nvgAb80I);
		super.setFocusOrder(nvgAb80I, nvgAb80F, nvgAb80RepOrigem, nvgAb80RepDestino, txtTaxa, chkNv0, chkNv1, chkNv2, chkNv3, chkNv4, btnOk);
	}

	@Override
	protected void windowLoad() {
		// The initial and final controls are linked here, at window load, rather than in
		// initComponents where they are created.
		ControleDeNavegacao.inicialFinal(controleAb80Ini, controleAb80Fin);
	}

	private void btnOkActionPerformed(ActionEvent e) {
		try {


			// Only an explicit NO_OPTION answer stops the process; any other return value from the
			// dialog goes on to start the worker.
			if (Mensagem.exibirMensagem("Confirma a atribuição do novo representante?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
				return;
			}

			// Everything inside execucao runs on the worker, including reading the check boxes,
			// the taxa and the selected Ab80 objects, so their values are taken at run time.
			MultitecSwingThread mthread = new MultitecSwingThread("Aguarde...", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					CGS0601BO obj = ProcessoMultitec.factory.getCGS0601BO();
					// The worker's thread control is handed to the business object before the call
					// that uses it.
					obj.setControleThread(getControleThread());

					// Levels are collected in ascending order. For example, with only boxes 1 and
					// 3 checked the array becomes {1, 3}; with none checked an empty array is
					// still passed.
					List<Integer> listNiveis = new ArrayList<Integer>();
					if (chkNv0.isSelected())
						listNiveis.add(0);
					if (chkNv1.isSelected())
						listNiveis.add(1);
					if (chkNv2.isSelected())
						listNiveis.add(2);
					if (chkNv3.isSelected())
						listNiveis.add(3);
					if (chkNv4.isSelected())
						listNiveis.add(4);

					Integer niveis[] = new Integer[listNiveis.size()];
					for (int i=0; i < listNiveis.size(); i++)
						niveis[i] = listNiveis.get(i);

					// Arguments are the range filter from the button list, the origin and
					// destination Ab80 records cast from their controls, the taxa and the level
					// array, in that order.
					obj.atribuirNovoRepresentante(btlAb80.getWhereInicialFinal(),
										(Ab80) controleAb80RepOrigem.getObjeto(),
										(Ab80) controleAb80RepDestino.getObjeto(),
										txtTaxa.getValorDecimal(),
										niveis);
					return true;
				}
			};
			// The success message appears only when iniciaExecucao returns true.
			if (mthread.iniciaExecucao()){
				Mensagem.exibirMensagem("Atribuição realizada com sucesso.");
			}

		} catch (ValidacaoException ve) {
			// A ValidacaoException caught here shows as a warning with its own message, while
			// every other exception is handed to TelaErro.
			Mensagem.exibirMensagem(ve.getMessage(), TipoMensagem.WARNING);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao atribuir novo representante.");
		}
	}




	/**
	 * Each getter returns the field that initComponents assigned during construction, so callers
	 * get the live component that the screen itself uses.
	 */
	public Panel getPnlControleAa80() {
		return pnlControleAa80;
	}

	public Label getLabelAb80codigoIni() {
		return labelAb80codigoIni;
	}

	public Panel getPanel2() {
		return panel2;
	}

	public Label getLabel1() {
		return label1;
	}

	public TextFieldDecimal getTxtTaxa() {
		return txtTaxa;
	}

	public TextFieldNavegacao getNvgAb80I() {
		return nvgAb80I;
	}

	public Label getLabelAb80codigoFin() {
		return labelAb80codigoFin;
	}

	public TextFieldNavegacao getNvgAb80F() {
		return nvgAb80F;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public CheckBox getChkNv0() {
		return chkNv0;
	}

	public CheckBox getChkNv1() {
		return chkNv1;
	}

	public CheckBox getChkNv3() {
		return chkNv3;
	}

	public CheckBox getChkNv2() {
		return chkNv2;
	}

	public CheckBox getChkNv4() {
		return chkNv4;
	}

	public ControleDeNavegacao getControleAb80Ini() {
		return controleAb80Ini;
	}

	public ControleDeNavegacao getControleAb80Fin() {
		return controleAb80Fin;
	}

	/**
	 * Returns the control whose getObjeto supplies the origin Ab80 to the business call.
	 */
	public ControleDeNavegacao getControleAb80RepOrigem() {
		return controleAb80RepOrigem;
	}

	/**
	 * Returns the control whose getObjeto supplies the destination Ab80 to the business call.
	 */
	public ControleDeNavegacao getControleAb80RepDestino() {
		return controleAb80RepDestino;
	}

	/**
	 * Returns the button list that builds the range filter from the initial and final controls.
	 */
	public ButtonList getBtlAb80() {
		return btlAb80;
	}

	public Label getLblAa80naI() {
		return lblAa80naI;
	}

	public Label getLblAa80naF() {
		return lblAa80naF;
	}

	public Label getLabelAb80codigoIni2() {
		return labelAb80codigoIni2;
	}

	public TextFieldNavegacao getNvgAb80RepOrigem() {
		return nvgAb80RepOrigem;
	}

	public Label getLblAa80naRepOrigem() {
		return lblAa80naRepOrigem;
	}

	public Label getLabelAb80codigoIni3() {
		return labelAb80codigoIni3;
	}

	public TextFieldNavegacao getNvgAb80RepDestino() {
		return nvgAb80RepDestino;
	}

	public Label getLblAa80naRepDestino() {
		return lblAa80naRepDestino;
	}

	public Button getBtnOk() {
		return btnOk;
	}
}
