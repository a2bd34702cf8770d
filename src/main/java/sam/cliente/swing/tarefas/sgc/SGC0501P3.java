/*
 * Shows a dialog where the user picks a range of Ab21 records by code, a date period, a target
 * folder and a file name, then exports the "razão" file on a background thread. initComponents
 * lays out every widget by absolute coordinates. It then binds two ControleDeNavegacao instances
 * to the initial and final code fields and their name labels, and hands both to the button list.
 * It also defaults the period to the current month. windowLoad links the two controls, and the
 * Exportar button reads all fields and passes them to SGC0501P3BO.gerarTxt.
 */
package sam.cliente.swing.tarefas.sgc;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sgc.SGC0501P3BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.vo.cgs.Ab21;

public class SGC0501P3 extends TelaProcesso {

	private Button btnExportar;
	/**
	 * Binds the final code field and its name label to Ab21 attributes; like controleAb21Ini it
	 * stays null until the end of initComponents.
	 */
	private ControleDeNavegacao controleAb21Fin;

	private ControleDeNavegacao controleAb21Ini;
	private Label label10;
	private Label label9;
	private Label labelAb20codigoFin;
	private Label labelAb20codigoIni;
	private Label lblAb21nomeFin;
	private Label lblAb21nomeIni;
	private Label lblaLctFim;
	private Label lblaLctIni;
	private TextFieldString txtArquivo;
	/**
	 * Receives both navigation controls in initComponents; its getWhereInicialFinal result is the
	 * account filter handed to the export.
	 */
	private ButtonList btlAb21;
	private Panel pnlControleAb20;
	private Panel pnlDataLct;

	private TextFieldNavegacao nvgAb21codigoFin;
	private TextFieldNavegacao nvgAb21codigoIni;
	private TextFieldArquivo txtPasta;
	private TextFieldData txtDataLctFim;
	private TextFieldData txtDataLctIni;

	/**
	 * super(pai) must run first because initComponents ends with
	 * setLocationRelativeTo(getOwner()), which centres the dialog on this owner.
	 */
	public SGC0501P3(Dialog pai) {
		super(pai);
		super.setTitle("SGC0501P3 - Exportar Raz\u00e3o");
		initComponents();
	}

	protected void initComponents() {
		// JFormDesigner - Component initialization - DO NOT MODIFY  //GEN-BEGIN:initComponents
		pnlControleAb20 = new Panel();
		labelAb20codigoIni = new Label();
		nvgAb21codigoIni = new TextFieldNavegacao();
		lblAb21nomeIni = new Label();
		labelAb20codigoFin = new Label();
		nvgAb21codigoFin = new TextFieldNavegacao();
		lblAb21nomeFin = new Label();
		btlAb21 = new ButtonList();
		pnlDataLct = new Panel();
		lblaLctIni = new Label();
		txtDataLctIni = new TextFieldData();
		lblaLctFim = new Label();
		txtDataLctFim = new TextFieldData();
		btnExportar = new Button();
		label10 = new Label();
		txtPasta = new TextFieldArquivo();
		label9 = new Label();
		txtArquivo = new TextFieldString();

		//======== this ========
		Container contentPane = this.getContentPane();
		// With a null layout every child needs explicit bounds; a component added without
		// setBounds keeps a zero size and is invisible.
		contentPane.setLayout(null);

		//======== pnlControleAb20 ========
		{
			pnlControleAb20.setBorder(new TitledBorder(null, "Contas Cont\u00e1beis", TitledBorder.LEADING, TitledBorder.TOP));
			pnlControleAb20.setLayout(null);

			//---- labelAb20codigoIni ----
			labelAb20codigoIni.setText("Inicial");
			pnlControleAb20.add(labelAb20codigoIni);
			// Labels start at y 25 while their fields start at y 19, so the text sits 6 pixels
			// lower than the field's top edge.
			labelAb20codigoIni.setBounds(new Rectangle(new Point(8, 25), labelAb20codigoIni.getPreferredSize()));

			//---- nvgAb21codigoIni ----
			nvgAb21codigoIni.setMaxLength(11);
			pnlControleAb20.add(nvgAb21codigoIni);
			nvgAb21codigoIni.setBounds(37, 19, 108, nvgAb21codigoIni.getPreferredSize().height);

			//---- lblAb21nomeIni ----
			lblAb21nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAb20.add(lblAb21nomeIni);
			lblAb21nomeIni.setBounds(147, 19, 228, 20);

			//---- labelAb20codigoFin ----
			labelAb20codigoFin.setText("Final");
			pnlControleAb20.add(labelAb20codigoFin);
			labelAb20codigoFin.setBounds(new Rectangle(new Point(8, 50), labelAb20codigoFin.getPreferredSize()));

			//---- nvgAb21codigoFin ----
			nvgAb21codigoFin.setMaxLength(11);
			pnlControleAb20.add(nvgAb21codigoFin);
			nvgAb21codigoFin.setBounds(37, 44, 108, nvgAb21codigoFin.getPreferredSize().height);

			//---- lblAb21nomeFin ----
			lblAb21nomeFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAb20.add(lblAb21nomeFin);
			lblAb21nomeFin.setBounds(147, 44, 228, 20);
			pnlControleAb20.add(btlAb21);
			btlAb21.setBounds(379, 26, 40, 31);

			{ // compute preferred size
				// A null-layout panel reports no useful preferred size, so it is derived as the
				// farthest right and bottom child edge plus the right and bottom insets. For
				// example, btlAb21 ends at 379 + 40 = 419 and lblAb21nomeFin ends at 44 + 20 = 64.
				// Left and top insets are not added because child coordinates already include
				// them.
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlControleAb20.getComponentCount(); i++) {
					Rectangle bounds = pnlControleAb20.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlControleAb20.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlControleAb20.setMinimumSize(preferredSize);
				pnlControleAb20.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlControleAb20);
		// Fixed bounds of 426 by 74 decide the on-screen size here; the preferred size computed
		// above is not used for placement inside the content pane.
		pnlControleAb20.setBounds(4, 1, 426, 74);

		//======== pnlDataLct ========
		{
			pnlDataLct.setBorder(new TitledBorder(null, "Per\u00eddodo", TitledBorder.LEADING, TitledBorder.TOP));
			pnlDataLct.setLayout(null);

			//---- lblaLctIni ----
			lblaLctIni.setText("Inicial");
			pnlDataLct.add(lblaLctIni);
			lblaLctIni.setBounds(new Rectangle(new Point(7, 25), lblaLctIni.getPreferredSize()));
			pnlDataLct.add(txtDataLctIni);
			txtDataLctIni.setBounds(36, 19, 99, txtDataLctIni.getPreferredSize().height);

			//---- lblaLctFim ----
			lblaLctFim.setText("Final");
			pnlDataLct.add(lblaLctFim);
			lblaLctFim.setBounds(new Rectangle(new Point(7, 48), lblaLctFim.getPreferredSize()));
			pnlDataLct.add(txtDataLctFim);
			txtDataLctFim.setBounds(36, 42, 99, txtDataLctFim.getPreferredSize().height);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlDataLct.getComponentCount(); i++) {
					Rectangle bounds = pnlDataLct.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlDataLct.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlDataLct.setMinimumSize(preferredSize);
				pnlDataLct.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlDataLct);
		// Starts at x 429, directly to the right of the accounts panel, which spans x 4 to 430;
		// both panels share the same top and height.
		pnlDataLct.setBounds(429, 1, 142, 74);

		//---- btnExportar ----
		btnExportar.setText("Exportar");
		btnExportar.setMnemonic('E');
		// Forwards the click to btnExportarActionPerformed, which holds all the export logic.
		btnExportar.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnExportarActionPerformed(e);
			}
		});
		contentPane.add(btnExportar);
		// Shares row y 125 with txtArquivo, which spans x 5 to 184, so the button starts just
		// after the file name field.
		btnExportar.setBounds(187, 125, 78, btnExportar.getPreferredSize().height);

		//---- label10 ----
		label10.setText("Local para criar o arquivo");
		contentPane.add(label10);
		label10.setBounds(5, 77, 152, 13);
		contentPane.add(txtPasta);
		txtPasta.setBounds(5, 90, 564, 21);

		//---- label9 ----
		label9.setText("Nome do arquivo");
		contentPane.add(label9);
		label9.setBounds(5, 112, 105, 12);
		contentPane.add(txtArquivo);
		txtArquivo.setBounds(5, 125, 179, 21);

		{ // compute preferred size
			// Same edge-based sizing as the panels; pack below depends on this preferred size
			// being set first.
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
		// Sizes the window from the content pane's preferred size, so it must follow the
		// computation above.
		pack();
		setLocationRelativeTo(getOwner());
		// JFormDesigner - End of component initialization  //GEN-END:initComponents

		controleAb21Ini = new ControleDeNavegacao(Ab21.class);
		controleAb21Ini.adicionaComponente(nvgAb21codigoIni, "ab21codigo");
		controleAb21Ini.adicionaComponente(lblAb21nomeIni, "ab21nome");

		controleAb21Fin = new ControleDeNavegacao(Ab21.class);
		controleAb21Fin.adicionaComponente(nvgAb21codigoFin, "ab21codigo");
		controleAb21Fin.adicionaComponente(lblAb21nomeFin, "ab21nome");

		// Columns are given as "attribute;heading" pairs; passing both controls lets the list
		// serve the initial and final selection.
		btlAb21.configurarButtonList(this, "Plano de Contas", new String[] { "ab21codigo;C\u00F3digo", "ab21nome;Nome" }, controleAb21Ini, controleAb21Fin);

		txtDataLctFim.setExibeDefault(true);
		txtDataLctIni.setExibeDefault(true);

		// Defaults the period to the first through last day of the current month. In a non-leap
		// February, getActualMaximum returns 28, giving 1 to 28 February. Only the day is changed,
		// so both dates keep the current time of day.
		Calendar cal = new GregorianCalendar();
		cal.set(Calendar.DAY_OF_MONTH, 1);
		txtDataLctIni.setValor(cal.getTime());
		// Reuses the same calendar after the start date has been read with getTime, so the start
		// value is not affected.
		cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
		txtDataLctFim.setValor(cal.getTime());
		
		txtPasta.setDialogMode(1);
		super.setComponenteFocoInicial(nvgAb21codigoIni);
		// Tab order goes through the accounts, the period, the folder and the file name, ending on
		// the export button.
		super.setFocusOrder(nvgAb21codigoIni, nvgAb21codigoFin, btlAb21, txtDataLctIni, txtDataLctFim, txtPasta, txtArquivo, btnExportar);
	}

	@Override
	protected void windowLoad() {
		// Links the initial and final controls once the window loads, after initComponents has
		// created them.
		ControleDeNavegacao.inicialFinal(controleAb21Ini, controleAb21Fin);
	}

	private void btnExportarActionPerformed(ActionEvent e) {
		try {
			// Only NO_OPTION cancels; any other return value from the question proceeds to the
			// export.
			if (Mensagem.exibirMensagem("Confirma a gera\u00E7\u00E3o do arquivo raz\u00E3o?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
				return;
			} else {
				// Runs the export in execucao on a MultitecSwingThread with the "Aguarde..."
				// message. If iniciaExecucao returns false, the handler returns early and no
				// success message is shown.
				if (!new MultitecSwingThread("Aguarde... ", true) {
					@Override
					public boolean execucao() throws Exception, ThreadCanceladaException {
						SGC0501P3BO bo = ProcessoMultitec.factory.getSGC0501P3BO();
						// The business object receives this thread's control before gerarTxt runs.
						bo.setControleThread(getControleThread());
						// Arguments are read when execucao runs: folder, file name, the account
						// range filter, then the start and end dates.
						bo.gerarTxt(txtPasta.getValorString(), txtArquivo.getValorString(), btlAb21.getWhereInicialFinal(), txtDataLctIni.getValorDate(), txtDataLctFim.getValorDate());
						return true;
					}
				}.iniciaExecucao()) {
					return;
				}
				Mensagem.exibirMensagem("Arquivo raz\u00E3o exportado com sucesso.");
			}
		} catch (ValidacaoCadastroException ve) {
			TelaErro.trataErro(ve);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao exportar arquivo raz\u00E3o.");
		}
	}

	/**
	 * Each accessor returns the field itself, so callers work with the live component shown in the
	 * dialog.
	 */
	public ButtonList getBtlAb21() {
		return btlAb21;
	}

	public Button getBtnExportar() {
		return btnExportar;
	}

	public Label getLabelAb20codigoFin() {
		return labelAb20codigoFin;
	}

	public Label getLabelAb20codigoIni() {
		return labelAb20codigoIni;
	}

	public Label getLblAb21nomeFin() {
		return lblAb21nomeFin;
	}

	public Label getLblAb21nomeIni() {
		return lblAb21nomeIni;
	}

	public Label getLblaLctFim() {
		return lblaLctFim;
	}

	public Label getLblaLctIni() {
		return lblaLctIni;
	}

	public TextFieldNavegacao getNvgAb21codigoFin() {
		return nvgAb21codigoFin;
	}

	public TextFieldNavegacao getNvgAb21codigoIni() {
		return nvgAb21codigoIni;
	}

	public Panel getPnlControleAb20() {
		return pnlControleAb20;
	}

	public Panel getPnlDataLct() {
		return pnlDataLct;
	}

	public TextFieldData getTxtDataLctFim() {
		return txtDataLctFim;
	}

	public Label getLabel10() {
		return label10;
	}

	public TextFieldArquivo getTxtPasta() {
		return txtPasta;
	}

	public Label getLabel9() {
		return label9;
	}

	public TextFieldString getTxtArquivo() {
		return txtArquivo;
	}

	public TextFieldData getTxtDataLctIni() {
		return txtDataLctIni;
	}

}
