/*
 * A dialog that takes a range of advance codes, a range of entity codes and two filter checkboxes,
 * and then deletes the advances that match through SCF6002BO. The constructor builds every
 * component with a null layout and links each pair of range fields to ControleDeNavegacao objects
 * and a ButtonList. windowLoad later pairs those controllers, so initComponents must run first. On
 * Ok, after a yes/no confirmation, btnOkActionPerformed passes each ButtonList's where-clause and
 * both checkbox states to the business object inside a MultitecSwingThread, and closes the dialog
 * only when that run reports success.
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

import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.scf.SCF6002BO;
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
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.cgs.Ab80;
import sam.vo.scf.Da40;

public class SCF6002 extends TelaProcesso {

	// - Construtor.
	public SCF6002(Frame owner) {

		super(owner);
		setTitle(new StringBuffer().append("SCF6002").append(" - ") //$NON-NLS-1$
								.append("Excluir Adiantamentos para Entrega Futura").toString()); //$NON-NLS-1$
		// initComponents creates the controller fields used by windowLoad and by the Ok handler,
		// so it has to run in the constructor; without it those fields would stay null.
		initComponents();
	}

	protected void initComponents() {
		// Components
		btnOk = new Button();
		pnlControleAa80 = new Panel();
		labelAb80codigoIni = new Label();
		nvgAb80I = new TextFieldNavegacao();
		labelAb80codigoFin = new Label();
		nvgAb80F = new TextFieldNavegacao();
		btlAb80 = new ButtonList();
		lblAa80naI = new Label();
		lblAa80naF = new Label();
		panel10 = new Panel();
		label6 = new Label();
		label7 = new Label();
		nvgDa40Ini = new TextFieldNavegacao();
		nvgDa40Fin = new TextFieldNavegacao();
		btlDa40 = new ButtonList();
		chkConsidInativos = new CheckBox();
		chkConsSdoZero = new CheckBox();
		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout nothing is sized automatically, so each child needs an explicit
		// setBounds, and the "compute preferred size" blocks work out sizes from those bounds.
		contentPane.setLayout(null);
		// ---- btnOk ----
		btnOk.setText("Ok"); //$NON-NLS-1$
		btnOk.setMnemonic('O');
		// The anonymous listener only hands off to btnOkActionPerformed, which keeps the handler
		// able to read the dialog's fields.
		btnOk.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnOkActionPerformed(e);
			}
		});
		contentPane.add(btnOk);
		btnOk.setBounds(363, 184, 128, 28);
		// ======== pnlControleAa80 ========
		{
			pnlControleAa80.setBorder(new TitledBorder(null, "Entidades", TitledBorder.LEADING, TitledBorder.TOP)); //$NON-NLS-1$
			pnlControleAa80.setLayout(null);
			// ---- labelAb80codigoIni ----
			labelAb80codigoIni.setText("Inicial"); //$NON-NLS-1$
			pnlControleAa80.add(labelAb80codigoIni);
			labelAb80codigoIni.setBounds(new Rectangle(new Point(8, 22), labelAb80codigoIni.getPreferredSize()));

			// ---- nvgAb80I ----
			nvgAb80I.setMaxLength(10);
			pnlControleAa80.add(nvgAb80I);
			// Each code field sits on the same row as its bevelled name label: the initial row is
			// at y 16 and the final row at y 41. The labels run from x 139 to 437, and the button
			// list starts at x 443.
			nvgAb80I.setBounds(38, 16, 99, nvgAb80I.getPreferredSize().height);

			// ---- labelAb80codigoFin ----
			labelAb80codigoFin.setText("Final"); //$NON-NLS-1$
			pnlControleAa80.add(labelAb80codigoFin);
			labelAb80codigoFin.setBounds(new Rectangle(new Point(8, 47), labelAb80codigoFin.getPreferredSize()));

			// ---- nvgAb80F ----
			nvgAb80F.setMaxLength(10);
			pnlControleAa80.add(nvgAb80F);
			nvgAb80F.setBounds(38, 41, 99, nvgAb80F.getPreferredSize().height);
			pnlControleAa80.add(btlAb80);
			btlAb80.setBounds(443, 23, 40, 31);

			// ---- lblAa80naI ----
			lblAa80naI.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAa80.add(lblAa80naI);
			lblAa80naI.setBounds(139, 16, 298, 20);

			// ---- lblAa80naF ----
			lblAa80naF.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAa80.add(lblAa80naF);
			lblAa80naF.setBounds(139, 41, 298, 20);
			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < pnlControleAa80.getComponentCount(); i++) {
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
		// The parent has a null layout, so the explicit bounds 491x70 set next decide the panel's
		// real size, not the preferred size computed above.
		contentPane.add(pnlControleAa80);
		pnlControleAa80.setBounds(3, 75, 491, 70);

		// ======== panel10 ========
		{
			panel10.setBorder(new TitledBorder(null, "Adiantamentos", TitledBorder.LEADING, TitledBorder.TOP)); //$NON-NLS-1$
			panel10.setLayout(null);

			// ---- label6 ----
			label6.setText("Inicial"); //$NON-NLS-1$
			panel10.add(label6);
			label6.setBounds(new Rectangle(new Point(8, 22), label6.getPreferredSize()));

			// ---- label7 ----
			label7.setText("Final"); //$NON-NLS-1$
			panel10.add(label7);
			label7.setBounds(new Rectangle(new Point(8, 46), label7.getPreferredSize()));

			// ---- nvgDa40Ini ----
			nvgDa40Ini.setMaxLength(25);
			panel10.add(nvgDa40Ini);
			nvgDa40Ini.setBounds(40, 15, 209, 21);

			// ---- nvgDa40Fin ----
			nvgDa40Fin.setMaxLength(25);
			panel10.add(nvgDa40Fin);
			nvgDa40Fin.setBounds(40, 39, 209, 21);
			panel10.add(btlDa40);
			btlDa40.setBounds(253, 22, 40, 31);

			{ // compute preferred size
				Dimension prefSize = new Dimension();
				for (int i = 0; i < panel10.getComponentCount(); i++) {
					Rectangle bounds = panel10.getComponent(i).getBounds();
					prefSize.width = Math.max(bounds.x + bounds.width, prefSize.width);
					prefSize.height = Math.max(bounds.y + bounds.height, prefSize.height);
				}
				Insets insets = panel10.getInsets();
				prefSize.width += insets.right;
				prefSize.height += insets.bottom;
				panel10.setMinimumSize(prefSize);
				panel10.setPreferredSize(prefSize);
			}
		}
		contentPane.add(panel10);
		panel10.setBounds(3, 3, 300, 67);

		// ---- chkConsidInativos ----
		chkConsidInativos.setText("Considerar somente adiantamentos inativos"); //$NON-NLS-1$
		// Both checkboxes receive setSelectDefault(true), but only this one is also selected here,
		// so the zero-balance filter starts unchecked.
		chkConsidInativos.setSelectDefault(true);
		chkConsidInativos.setSelected(true);
		contentPane.add(chkConsidInativos);
		chkConsidInativos.setBounds(new Rectangle(new Point(5, 145), chkConsidInativos.getPreferredSize()));

		// ---- chkConsSdoZero ----
		chkConsSdoZero.setText("Considerar somente adiantamentos com saldos zerados"); //$NON-NLS-1$
		chkConsSdoZero.setSelectDefault(true);
		contentPane.add(chkConsSdoZero);
		chkConsSdoZero.setBounds(new Rectangle(new Point(5, 164), chkConsSdoZero.getPreferredSize()));

		{ // compute preferred size
			Dimension prefSize = new Dimension();
			for (int i = 0; i < contentPane.getComponentCount(); i++) {
				Rectangle bounds = contentPane.getComponent(i).getBounds();
				prefSize.width = Math.max(bounds.x + bounds.width, prefSize.width);
				prefSize.height = Math.max(bounds.y + bounds.height, prefSize.height);
			}
			Insets insets = contentPane.getInsets();
			prefSize.width += insets.right;
			prefSize.height += insets.bottom;
			contentPane.setMinimumSize(prefSize);
			contentPane.setPreferredSize(prefSize);
		}
		// pack must follow the preferred-size step, and centring on the owner must follow pack, so
		// the final window size is used.
		pack();
		setLocationRelativeTo(getOwner());
		controleDa40Ini = new ControleDeNavegacao(Da40.class);
		// Both advance controllers bind their text field to the da40codigo property of Da40. They
		// are kept separate so the initial and final values stay independent.
		controleDa40Ini.adicionaComponente(nvgDa40Ini, "da40codigo");

		controleDa40Fin = new ControleDeNavegacao(Da40.class);
		controleDa40Fin.adicionaComponente(nvgDa40Fin, "da40codigo");

		// A single ButtonList serves both ends of the range. Each column entry has the form
		// "property;caption", here one code column.
		btlDa40.configurarButtonList(this, "Adiantamentos", new String[] { "da40codigo;Código" }, controleDa40Ini, controleDa40Fin);

		controleAb80Ini = new ControleDeNavegacao(Ab80.class);
		controleAb80Ini.adicionaComponente(nvgAb80I, "ab80codigo");
		// Binding the bevelled label to aa80na shows the name that goes with the entity code
		// entered in nvgAb80I; the final row does the same with its own controller.
		controleAb80Ini.adicionaComponente(lblAa80naI, "aa80na");

		controleAb80Fin = new ControleDeNavegacao(Ab80.class);
		controleAb80Fin.adicionaComponente(nvgAb80F, "ab80codigo");
		controleAb80Fin.adicionaComponente(lblAa80naF, "aa80na");

		btlAb80.configurarButtonList(this, "Entidades", new String[] { "ab80codigo;Código", "aa80na;Nome Abreviado" }, controleAb80Ini, controleAb80Fin);

		super.setComponenteFocoInicial(nvgDa40Ini);
		// Focus starts at the advance range and moves through the entity range and the filters
		// before reaching Ok.
		super.setFocusOrder(nvgDa40Ini, nvgDa40Fin, nvgAb80I, nvgAb80F, chkConsidInativos, chkConsSdoZero, btnOk);
	}

	@Override
	protected void windowLoad() {
		// Each call pairs an initial controller with its final one. It relies on the controllers
		// that initComponents created.
		ControleDeNavegacao.inicialFinal(controleDa40Ini, controleDa40Fin);
		ControleDeNavegacao.inicialFinal(controleAb80Ini, controleAb80Fin);
	}

	private void btnOkActionPerformed(ActionEvent e) {
		try {
			// Only a NO_OPTION result stops the deletion; any other value returned by the prompt
			// lets it go ahead.
			if (Mensagem.exibirMensagem("Confirma a exclusão dos adiantamentos?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
				return;
			}

			if (new MultitecSwingThread("Aguarde...", true) {

				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					// The business object gets this thread's control object before the deletion
					// call. The where-clauses and checkbox states are read from the components at
					// the moment the thread body runs.
					SCF6002BO scf6002BO = ProcessoMultitec.factory.getSCF6002BO();
					scf6002BO.setControleThread(getControleThread());
					scf6002BO.excluirAdiantamentos(btlDa40.getWhereInicialFinal(), btlAb80.getWhereInicialFinal(),
							chkConsidInativos.isSelected(), chkConsSdoZero.isSelected());
					// Returning true is this body's success signal. The success message and
					// dispose run only when iniciaExecucao returns true, so a run that returns
					// false leaves the dialog open with no message.
					return true;
				}
			}.iniciaExecucao()) {

				Mensagem.exibirMensagem("Exclusão de adiantamentos realizado com sucesso."); //$NON-NLS-1$
				this.dispose();
			}
		} catch (ValidacaoException vex) {
			Mensagem.exibirMensagem(vex.getMessage(), TipoMensagem.WARNING);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao excluir adiantamentos.");
		}
	}

	/**
	 * The public getters return the live component instances, so callers act on the same objects
	 * the dialog shows.
	 */
	public Button getBtnOk() {
		return btnOk;
	}

	public Panel getPnlControleAa80() {
		return pnlControleAa80;
	}

	public Label getLabelAb80codigoIni() {
		return labelAb80codigoIni;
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

	public ButtonList getBtlAb80() {
		return btlAb80;
	}

	public Label getLblAa80naI() {
		return lblAa80naI;
	}

	public Label getLblAa80naF() {
		return lblAa80naF;
	}

	public Panel getPanel10() {
		return panel10;
	}

	public Label getLabel6() {
		return label6;
	}

	public Label getLabel7() {
		return label7;
	}

	public TextFieldNavegacao getNvgDa40Ini() {
		return nvgDa40Ini;
	}

	public TextFieldNavegacao getNvgDa40Fin() {
		return nvgDa40Fin;
	}

	public ButtonList getBtlDa40() {
		return btlDa40;
	}

	public CheckBox getChkConsidInativos() {
		return chkConsidInativos;
	}

	public CheckBox getChkConsSdoZero() {
		return chkConsSdoZero;
	}

	private Button btnOk;
	private Panel pnlControleAa80;
	private Label labelAb80codigoIni;
	private TextFieldNavegacao nvgAb80I;
	private Label labelAb80codigoFin;
	private TextFieldNavegacao nvgAb80F;
	private ButtonList btlAb80;
	private Label lblAa80naI;
	private Label lblAa80naF;
	private Panel panel10;
	private Label label6;
	private Label label7;
	private TextFieldNavegacao nvgDa40Ini;
	private TextFieldNavegacao nvgDa40Fin;
	private ButtonList btlDa40;
	private CheckBox chkConsidInativos;
	private CheckBox chkConsSdoZero;
	/**
	 * The four controllers are set in initComponents and paired in windowLoad. Each ButtonList
	 * uses its initial and final controllers to build the where-clause the Ok handler reads.
	 */
	private ControleDeNavegacao controleAb80Ini;
	private ControleDeNavegacao controleAb80Fin;
	private ControleDeNavegacao controleDa40Ini;
	private ControleDeNavegacao controleDa40Fin;

}
