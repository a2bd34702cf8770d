/*
 * A dialog that lets the user move two separate block dates forward: one for CIAP values and one
 * for fiscal-book and services-book entries. Each has its own panel with the stored date
 * (read-only), a new date and an Ok button. windowLoad reads both stored dates through Ab01DAO and
 * suggests the first day of the following month for each. Each Ok handler checks that a date was
 * entered and asks for confirmation. It then runs SLF1110BO in a MultitecSwingThread, reports
 * success and closes the dialog.
 */
package sam.cliente.swing.tarefas.slf;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.swing.JOptionPane;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

import sam.business.slf.SLF1110BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;

@SuppressWarnings({ "unused", "rawtypes" })
public class SLF1110 extends TelaProcesso {

	// Obtained at the end of initComponents and first used in windowLoad, so component setup must
	// run before the window loads.
	private Ab01DAO ab01Dao;
	// Stored block dates read in windowLoad; they are the base for the suggested new dates.
	private Date dataBloqCIAP, dataBloqLct;

	// Sets the title, then builds every component; the owner is also used to centre the packed
	// window.
	public SLF1110(Frame owner) {
		super(owner);
		setTitle("SLF1110 - Bloquear Lan\u00e7amentos");
		initComponents();
	}

	private void initComponents() {
		pnlAtualizacao2 = new Panel();
		label8 = new Label();
		btnOkCIAP = new Button();
		txtNovaDataBloqCIAP = new TextFieldData();
		label9 = new Label();
		txtDataBloqCIAP = new TextFieldData();
		label2 = new Label();
		pnlAtualizacao3 = new Panel();
		label10 = new Label();
		btnOkLct = new Button();
		txtNovaDataBloqLct = new TextFieldData();
		label11 = new Label();
		txtDataBloqLct = new TextFieldData();
		label3 = new Label();
		Container contentPane = getContentPane();
		// The null layout means every child is placed with explicit setBounds, and preferred sizes
		// are computed by hand below.
		contentPane.setLayout(null);
		pnlAtualizacao2.setBorder(new TitledBorder(null, "CIAP",
				TitledBorder.LEADING, TitledBorder.TOP));
		pnlAtualizacao2.setLayout(null);
		label8.setText("Nova data para bloqueio");
		pnlAtualizacao2.add(label8);
		// Placed at a fixed point but sized from its own preferred size, so the label fits its
		// text.
		label8.setBounds(new Rectangle(new Point(60, 108), label8
				.getPreferredSize()));
		btnOkCIAP.setText("Ok");
		btnOkCIAP.setMnemonic('O');
		btnOkCIAP.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnOkCIAPActionPerformed(e);
			}
		});
		pnlAtualizacao2.add(btnOkCIAP);
		btnOkCIAP.setBounds(389, 92, 150, 30);
		pnlAtualizacao2.add(txtNovaDataBloqCIAP);
		txtNovaDataBloqCIAP.setBounds(192, 103, 84, 20);
		label9.setText("Data do \u00faltimo bloqueio");
		pnlAtualizacao2.add(label9);
		label9.setBounds(60, 78, 118, 14);
		// Disabled so the stored date is shown but cannot be edited here.
		txtDataBloqCIAP.setEnabled(false);
		pnlAtualizacao2.add(txtDataBloqCIAP);
		txtDataBloqCIAP.setBounds(192, 73, 84, 20);
		label2
				.setText("<html><center><b>Aten\u00e7\u00e3o. Este processo ir\u00e1 bloquear o acesso aos valores do CIAP at\u00e9 a nova data informada.</b></center></html>");
		label2.setHorizontalAlignment(SwingConstants.CENTER);
		pnlAtualizacao2.add(label2);
		label2.setBounds(6, 17, 539, 46);
		// Preferred size is the furthest right and bottom edge of any child plus the right and
		// bottom insets. For example, the button ends at 389 + 150 = 539 and the notice label at 6
		// + 539 = 545, so the width is 545 plus the right inset.
		Dimension preferredSize = new Dimension();
		for (int i = 0; i < pnlAtualizacao2.getComponentCount(); i++) {
			Rectangle bounds = pnlAtualizacao2.getComponent(i).getBounds();
			preferredSize.width = Math.max(bounds.x + bounds.width,
					preferredSize.width);
			preferredSize.height = Math.max(bounds.y + bounds.height,
					preferredSize.height);
		}
		Insets insets = pnlAtualizacao2.getInsets();
		preferredSize.width += insets.right;
		preferredSize.height += insets.bottom;
		pnlAtualizacao2.setMinimumSize(preferredSize);
		pnlAtualizacao2.setPreferredSize(preferredSize);
		contentPane.add(pnlAtualizacao2);
		// The panel's actual bounds are fixed at 550 x 145, independent of the preferred size just
		// computed.
		pnlAtualizacao2.setBounds(2, 2, 550, 145);
		pnlAtualizacao3.setBorder(new TitledBorder(null,
				"Livro Fiscal / Servi\u00e7os", TitledBorder.LEADING,
				TitledBorder.TOP));
		pnlAtualizacao3.setLayout(null);
		label10.setText("Nova data para bloqueio");
		pnlAtualizacao3.add(label10);
		label10.setBounds(new Rectangle(new Point(60, 108), label10
				.getPreferredSize()));
		btnOkLct.setText("Ok");
		// The mnemonic differs from the CIAP button's 'O', so each button has its own Alt
		// shortcut.
		btnOkLct.setMnemonic('K');
		btnOkLct.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnOkLctActionPerformed(e);
			}
		});
		pnlAtualizacao3.add(btnOkLct);
		btnOkLct.setBounds(389, 92, 150, 30);
		pnlAtualizacao3.add(txtNovaDataBloqLct);
		txtNovaDataBloqLct.setBounds(192, 103, 84, 20);
		label11.setText("Data do \u00faltimo bloqueio");
		pnlAtualizacao3.add(label11);
		label11.setBounds(60, 78, 118, 14);
		txtDataBloqLct.setEnabled(false);
		pnlAtualizacao3.add(txtDataBloqLct);
		txtDataBloqLct.setBounds(192, 73, 84, 20);
		label3
				.setText("<html><center><b>Aten\u00e7\u00e3o. Este processo ir\u00e1 bloquear o acesso aos lan\u00e7amentos do livro fiscal e do livro de servi\u00e7o at\u00e9 a nova data informada.</b></center></html>");
		label3.setHorizontalAlignment(SwingConstants.CENTER);
		pnlAtualizacao3.add(label3);
		label3.setBounds(6, 16, 539, 51);
		Dimension preferredSize1 = new Dimension();
		for (int i = 0; i < pnlAtualizacao3.getComponentCount(); i++) {
			Rectangle bounds = pnlAtualizacao3.getComponent(i).getBounds();
			preferredSize1.width = Math.max(bounds.x + bounds.width,
					preferredSize1.width);
			preferredSize1.height = Math.max(bounds.y + bounds.height,
					preferredSize1.height);
		}
		Insets insets1 = pnlAtualizacao3.getInsets();
		preferredSize1.width += insets1.right;
		preferredSize1.height += insets1.bottom;
		pnlAtualizacao3.setMinimumSize(preferredSize1);
		pnlAtualizacao3.setPreferredSize(preferredSize1);
		contentPane.add(pnlAtualizacao3);
		// Stacked under the CIAP panel, which starts at y 2 and is 145 high.
		pnlAtualizacao3.setBounds(0, 152, 550, 145);
		// Same edge calculation for the content pane, so pack() sizes the window to hold both
		// panels: the lower panel ends at 152 + 145 = 297, plus the bottom inset.
		Dimension preferredSize2 = new Dimension();
		for (int i = 0; i < contentPane.getComponentCount(); i++) {
			Rectangle bounds = contentPane.getComponent(i).getBounds();
			preferredSize2.width = Math.max(bounds.x + bounds.width,
					preferredSize2.width);
			preferredSize2.height = Math.max(bounds.y + bounds.height,
					preferredSize2.height);
		}
		Insets insets2 = contentPane.getInsets();
		preferredSize2.width += insets2.right;
		preferredSize2.height += insets2.bottom;
		contentPane.setMinimumSize(preferredSize2);
		contentPane.setPreferredSize(preferredSize2);
		// pack() relies on the preferred size set just above, because the null layout supplies
		// none; centring happens after packing so the final size is used.
		pack();
		setLocationRelativeTo(getOwner());
		// All four date fields share the same pattern code, so the stored and new dates display
		// alike.
		txtDataBloqCIAP.setPattern(2);
		txtNovaDataBloqCIAP.setPattern(2);
		txtDataBloqLct.setPattern(2);
		txtNovaDataBloqLct.setPattern(2);
		ab01Dao = RootDAO.factory.getAb01DAO();
		// Focus starts on the new CIAP date; tab order runs through the CIAP field and button,
		// then the entries field and button.
		super.setComponenteFocoInicial(txtNovaDataBloqCIAP);
		super.setFocusOrder(txtNovaDataBloqCIAP, btnOkCIAP, txtNovaDataBloqLct,
				btnOkLct);
	}

	@SuppressWarnings("unchecked")
	@Override
	protected void windowLoad() {
		// Each date is looked up by a key and the module code "SLF", then shown in the matching
		// read-only field.
		dataBloqCIAP = ab01Dao.findOneDateByCcp("DATABLOQCIAP", "SLF");
		txtDataBloqCIAP.setValor(dataBloqCIAP);
		dataBloqLct = ab01Dao.findOneDateByCcp("DATABLOQLCT", "SLF");
		txtDataBloqLct.setValor(dataBloqLct);
		// Suggests the first day of the month following the last block
		Calendar calendar = new GregorianCalendar();
		// The calendar is set from the stored date, so a stored date must be present for the
		// suggestion to be computed.
		calendar.setTime(dataBloqCIAP);
		// The day is moved to 1 and then the month advanced. For example, the 15th of March
		// becomes the 1st of March, then the 1st of April; the 20th of December rolls to the 1st
		// of January of the next year.
		calendar.set(Calendar.DAY_OF_MONTH, 1);
		calendar.add(Calendar.MONTH, 1);
		txtNovaDataBloqCIAP.setValor(calendar.getTime());
		// The same calendar is reused; setTime replaces its whole value, so nothing carries over
		// from the CIAP calculation.
		calendar.setTime(dataBloqLct);
		calendar.set(Calendar.DAY_OF_MONTH, 1);
		calendar.add(Calendar.MONTH, 1);
		txtNovaDataBloqLct.setValor(calendar.getTime());
	}

	// Blocks fiscal and services book entries up to the new date, after validating the input and
	// asking for confirmation.
	private void btnOkLctActionPerformed(ActionEvent e) {
		// With no date entered, the user is told so, focus returns to the field and nothing runs.
		if (txtNovaDataBloqLct.getValorDate() == null) {
			Mensagem.exibirMensagem(
					"Necess\u00e1rio informar a nova data para "
							+ "bloqueio do lan\u00e7amentos.",
					TipoMensagem.INFORMATION);
			txtNovaDataBloqLct.requestFocus();
			return;
		}
		try {
			// Only an explicit NO_OPTION aborts; any other return value from the question goes
			// ahead with the block.
			if (Mensagem.exibirMensagem(
					"Confirma bloqueio dos lan\u00e7amentos?",
					TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
				return;
			}
			MultitecSwingThread mst = new MultitecSwingThread("Aguarde...",
					false) {
				@Override
				public boolean execucao() throws Exception,
						ThreadCanceladaException {
					// A fresh business object is used for each run and receives this thread's
					// control object before the work starts.
					SLF1110BO bo = ProcessoMultitec.factory.getSLF1110BO();
					bo.setControleThread(getControleThread());
					// The date is read from the field inside the worker, at the moment the work
					// runs.
					bo.bloquearLancamentos(txtNovaDataBloqLct.getValorDate());
					return true;
				}
			};
			// The success message and closing the dialog happen only when iniciaExecucao returns
			// true; otherwise the dialog stays open with its values.
			if (mst.iniciaExecucao()) {
				Mensagem
						.exibirMensagem("Bloqueio dos lan\u00e7amentos"
								+ " efetuado com sucesso.");
				dispose();
			}
		} catch (ValidacaoException ve) {
			// Validation failures are shown as a warning with the exception's own text; any other
			// exception goes to the generic error screen.
			Mensagem.exibirMensagem(ve.getMessage(), TipoMensagem.WARNING);
		} catch (Exception e2) {
			TelaErro.trataErro(e2, "Erro ao bloquear lan\u00e7amentos.");
		}
	}

	// Mirrors the entries handler for the CIAP date, calling bloquearCIAP instead of
	// bloquearLancamentos.
	private void btnOkCIAPActionPerformed(ActionEvent e) {
		// An empty date stops here with a message, and focus moves back to the CIAP field.
		if (txtNovaDataBloqCIAP.getValorDate() == null) {
			Mensagem.exibirMensagem("Necess\u00e1rio informar a nova data "
					+ "para bloqueio do CIAP.", TipoMensagem.INFORMATION);
			txtNovaDataBloqCIAP.requestFocus();
			return;
		}
		try {
			if (Mensagem.exibirMensagem("Confirma bloqueio do CIAP?",
					TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
				return;
			}
			MultitecSwingThread mst = new MultitecSwingThread("Aguarde...",
					false) {
				@Override
				public boolean execucao() throws Exception,
						ThreadCanceladaException {
					SLF1110BO bo = ProcessoMultitec.factory.getSLF1110BO();
					bo.setControleThread(getControleThread());
					// The CIAP date is read from its field when the worker runs.
					bo.bloquearCIAP(txtNovaDataBloqCIAP.getValorDate());
					return true;
				}
			};
			// The dialog is closed only after a run that reports success.
			if (mst.iniciaExecucao()) {
				Mensagem.exibirMensagem("Bloqueio do CIAP"
						+ " efetuado com sucesso.");
				dispose();
			}
		} catch (ValidacaoException ve) {
			Mensagem.exibirMensagem(ve.getMessage(), TipoMensagem.WARNING);
		} catch (Exception e2) {
			TelaErro.trataErro(e2, "Erro ao bloquear CIAP.");
		}
	}

	// The accessors below return the live components created in initComponents.
	public Panel getPnlAtualizacao2() {
		return pnlAtualizacao2;
	}

	public Label getLabel8() {
		return label8;
	}

	public Button getBtnOkCIAP() {
		return btnOkCIAP;
	}

	public TextFieldData getTxtNovaDataBloqCIAP() {
		return txtNovaDataBloqCIAP;
	}

	public TextFieldData getTxtDataBloqCIAP() {
		return txtDataBloqCIAP;
	}

	public Panel getPnlAtualizacao3() {
		return pnlAtualizacao3;
	}

	public Label getLabel10() {
		return label10;
	}

	public Button getBtnOkLct() {
		return btnOkLct;
	}

	public TextFieldData getTxtNovaDataBloqLct() {
		return txtNovaDataBloqLct;
	}

	public Label getLabel11() {
		return label11;
	}

	public TextFieldData getTxtDataBloqLct() {
		return txtDataBloqLct;
	}

	public Label getLabel3() {
		return label3;
	}

	public Label getLabel9() {
		return label9;
	}

	public Label getLabel2() {
		return label2;
	}

	// Component fields are assigned only in initComponents, which the constructor calls, so they
	// are set before any accessor or handler can run.
	private Panel pnlAtualizacao2;
	private Label label8;
	private Button btnOkCIAP;
	private TextFieldData txtNovaDataBloqCIAP;
	private Label label9;
	private TextFieldData txtDataBloqCIAP;
	private Label label2;
	private Panel pnlAtualizacao3;
	private Label label10;
	private Button btnOkLct;
	private TextFieldData txtNovaDataBloqLct;
	private Label label11;
	private TextFieldData txtDataBloqLct;
	private Label label3;
}
