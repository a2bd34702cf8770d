/*
 * Shows a modal dialog for exporting romaneios to TXT files. The user gives a romaneio number
 * range, a date range, a file name and a target folder. initComponents lays out every widget at
 * fixed pixel positions and fills both ranges with wide defaults. Pressing Exportar checks that
 * the file name and folder are filled and asks for confirmation. It then runs
 * SCV3030P4BO.exportarRomaneios inside a MultitecSwingThread and reports the result in a message.
 * The public getters only hand out the widgets.
 */
package sam.cliente.swing.tarefas.scv;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.GregorianCalendar;

import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;

/**
 * <p>Title: SCV3030P4</p>
 * <p>Description: Tela que realiza a exportacao dos romaneios para arquivos
 * txt.</p>
 */
public class SCV3030P4 extends TelaProcesso {

	private Panel pnlNumero;
	private Label label15;
	private Label label16;
	private TextFieldInteger txtNumInicial;
	private TextFieldInteger txtNumFinal;
	private Panel pnlData;
	private Label label13;
	private Label label14;
	private TextFieldData txtDataInicial;
	private TextFieldData txtDataFinal;
	private Label label1;
	private TextFieldString txtArquivo;
	private Label label2;
	private TextFieldArquivo txtPasta;
	private Button btnExportar;

	/**
	 * The title is set and the widgets are built before setModal(true), so the dialog is complete
	 * before it is made modal.
	 */
	public SCV3030P4(Dialog owner) {
		super(owner);
		setTitle("SCV3030P4 - Exportar Romaneios para Arquivo TXT");
		initComponents();
		setModal(true);
	}

	protected void initComponents() {
		pnlNumero = new Panel();
		label15 = new Label();
		label16 = new Label();
		txtNumInicial = new TextFieldInteger();
		txtNumFinal = new TextFieldInteger();
		pnlData = new Panel();
		label13 = new Label();
		label14 = new Label();
		txtDataInicial = new TextFieldData();
		txtDataFinal = new TextFieldData();
		label1 = new Label();
		txtArquivo = new TextFieldString();
		label2 = new Label();
		txtPasta = new TextFieldArquivo();
		btnExportar = new Button();

		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout nothing is sized automatically, so every child added below needs its
		// own setBounds or it stays at zero size and is not seen.
		contentPane.setLayout(null);

		//======== pnlNumero ========
		{
			pnlNumero.setBorder(new TitledBorder(null, "Romaneios",
					TitledBorder.LEADING, TitledBorder.TOP));
			pnlNumero.setLayout(null);

			//---- label15 ----
			label15.setText("Inicial");
			pnlNumero.add(label15);
			label15.setBounds(14, 23, 27, 14);

			//---- label16 ----
			label16.setText("Final");
			pnlNumero.add(label16);
			label16.setBounds(14, 46, 22, 14);

			//---- txtNumInicial ----
			txtNumInicial.setMaxValue(999999999L);
			pnlNumero.add(txtNumInicial);
			// The width is fixed at 72 pixels, but the height comes from the field's preferred
			// size, so the field keeps its natural height whatever the look and feel.
			txtNumInicial.setBounds(58, 16, 72,
					txtNumInicial.getPreferredSize().height);

			//---- txtNumFinal ----
			txtNumFinal.setMaxValue(999999999L);
			pnlNumero.add(txtNumFinal);
			txtNumFinal.setBounds(58, 39, 72,
					txtNumFinal.getPreferredSize().height);

			{ // compute preferred size
				// Finds the panel's needed size as the farthest right and bottom edges of its
				// children. For txtNumFinal at y 39 that edge is 39 plus the field's height.
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < pnlNumero.getComponentCount(); i++) {
					Rectangle bounds = pnlNumero.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width,
							preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height,
							preferredSize.height);
				}
				// Only the right and bottom insets are added, because the children's x and y
				// coordinates already sit inside the left and top border.
				Insets insets = pnlNumero.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlNumero.setMinimumSize(preferredSize);
				pnlNumero.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlNumero);
		// The explicit bounds of 164x69 decide the panel's real size here, since the content pane
		// has no layout manager. The computed preferred size only records the minimum the children
		// need.
		pnlNumero.setBounds(2, 0, 164, 69);

		//======== pnlData ========
		{
			pnlData.setBorder(new TitledBorder(null, "Data",
					TitledBorder.LEADING, TitledBorder.TOP));
			pnlData.setLayout(null);

			//---- label13 ----
			label13.setText("Inicial");
			pnlData.add(label13);
			// Unlike pnlNumero, whose labels have hard-coded widths, these labels take their width
			// from their preferred size and only fix the top-left point.
			label13.setBounds(new Rectangle(new Point(14, 23), label13
					.getPreferredSize()));

			//---- label14 ----
			label14.setText("Final");
			pnlData.add(label14);
			label14.setBounds(new Rectangle(new Point(14, 46), label14
					.getPreferredSize()));
			pnlData.add(txtDataInicial);
			txtDataInicial.setBounds(52, 17, 99, txtDataInicial
					.getPreferredSize().height);
			pnlData.add(txtDataFinal);
			txtDataFinal.setBounds(52, 39, 99, txtDataFinal.getPreferredSize().height);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < pnlData.getComponentCount(); i++) {
					Rectangle bounds = pnlData.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width,
							preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height,
							preferredSize.height);
				}
				Insets insets = pnlData.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlData.setMinimumSize(preferredSize);
				pnlData.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlData);
		pnlData.setBounds(181, 0, 175, 69);

		//---- label1 ----
		label1.setText("Nome do arquivo TXT");
		contentPane.add(label1);
		label1.setBounds(5, 75, 102, 14);
		contentPane.add(txtArquivo);
		txtArquivo.setBounds(5, 90, 259, 21);

		//---- label2 ----
		label2.setText("Local para criar os arquivos TXT");
		contentPane.add(label2);
		label2.setBounds(5, 116, 152, 14);

		//---- txtPasta ----
		contentPane.add(txtPasta);
		txtPasta.setBounds(5, 131, 400, 20);

		//---- btnExportar ----
		btnExportar.setText("Exportar");
		btnExportar.setMnemonic('E');
		btnExportar.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent event) {
				btnExportarActionPerformed(event);
			}
		});
		contentPane.add(btnExportar);
		btnExportar.setBounds(309, 157, 96, 26);

		{ // compute preferred size
			// The same bounding-box computation for the whole content pane feeds pack() below. The
			// right edge is 309+96=405 for the button and 5+400=405 for txtPasta. The bottom edge
			// is 157+26=183. A new widget placed beyond these edges would be clipped unless it is
			// added before this loop.
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < contentPane.getComponentCount(); i++) {
				Rectangle bounds = contentPane.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width,
						preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height,
						preferredSize.height);
			}
			Insets insets = contentPane.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			contentPane.setMinimumSize(preferredSize);
			contentPane.setPreferredSize(preferredSize);
		}
		pack();
		// Centering runs after pack() so the dialog's final size is known.
		setLocationRelativeTo(getOwner());

		//Tweaks
		txtPasta.setDialogMode(1);
		// GregorianCalendar months are zero-based, so 0 is January and 11 is December. That gives
		// 1900-01-01 and 2100-12-31 as the default date range.
		txtDataInicial.setValor(new GregorianCalendar(1900, 0, 1).getTime());
		txtDataFinal.setValor(new GregorianCalendar(2100, 11, 31).getTime());
		// The number range defaults from 0 up to 999999999, which equals the setMaxValue limit of
		// both fields.
		txtNumInicial.setValor(0);
		txtNumFinal.setValor(999999999);
		super.setComponenteFocoInicial(txtNumInicial);
		// The focus order follows the screen from the top-left: numbers, dates, file name, folder,
		// then the button.
		super.setFocusOrder(txtNumInicial, txtNumFinal, txtDataInicial,
				txtDataFinal, txtArquivo, txtPasta, btnExportar);
	}

	/**
	 * Returns early without exporting when the file name or folder is null, or when the user
	 * answers the question with 1. Otherwise it starts the worker and shows a success message only
	 * if iniciaExecucao returns true.
	 */
	private void btnExportarActionPerformed(ActionEvent e) {
		try {
			// Only null is rejected here. Any text the field returns, even spaces, is sent to the
			// export as the file name.
			if (txtArquivo.getValorString() == null) {
				Mensagem.exibirMensagem(
						"Necess\u00e1rio informar o nome do arquivo TXT.", TipoMensagem.INFORMATION);
				txtArquivo.requestFocus();
				return;
			}
			if (txtPasta.getValorString() == null) {
				Mensagem.exibirMensagem(
						"Necess\u00e1rio informar a pasta destino.", TipoMensagem.INFORMATION);
				txtPasta.requestFocus();
				return;
			}
			// Only a return value of 1 cancels. Any other answer from the question dialog goes on
			// to the export.
			if (Mensagem
					.exibirMensagem("Confirma a exporta\u00e7\u00e3o dos romaneios para arquivos TXT?", TipoMensagem.QUESTION) == 1) {
				return;
			}
			MultitecSwingThread worker = new MultitecSwingThread(
					"Aguarde...", true) {
				@Override
				public boolean execucao() throws Exception,
						ThreadCanceladaException {
					// The widget values are read inside execucao, so the export uses whatever the
					// fields hold when the worker runs, not a copy taken when the button was
					// pressed.
					ProcessoMultitec.factory.getSCV3030P4BO()
						.exportarRomaneios(txtPasta.getValorString(), 
								txtArquivo.getValorString(),
								txtNumInicial.getValorInteger(),
								txtNumFinal.getValorInteger(),
								txtDataInicial.getValorDate(),
								txtDataFinal.getValorDate());
					// Returns true only after exportarRomaneios finishes without throwing.
					return true;
				}
			};
			if (worker.iniciaExecucao()) {
				Mensagem.exibirMensagem("Exporta\u00e7\u00e3o realizada com sucesso.");
			}
		} catch (ValidacaoException v) {
    		// This catch must stay above the generic Exception catch. It shows the validation text
    		// as a warning instead of sending it to the error screen.
    		Mensagem.exibirMensagem(v.getMessage(), TipoMensagem.WARNING);
    	} catch (Exception exc) {
			// Any other failure goes to TelaErro with a fixed message about the TXT export, along
			// with the exception itself.
			TelaErro.trataErro(exc, "Erro ao exportar romaneios para arquivo TXT.");
		}
	}

	/**
	 * The getters return the live widget instances, so a caller can read or preset a field, for
	 * example narrow the date range, before the dialog is shown.
	 */
	public Panel getPnlNumero() {
		return this.pnlNumero;
	}

	public Label getLabel15() {
		return this.label15;
	}

	public Label getLabel16() {
		return this.label16;
	}

	public TextFieldInteger getTxtNumInicial() {
		return this.txtNumInicial;
	}

	public TextFieldInteger getTxtNumFinal() {
		return this.txtNumFinal;
	}

	public Panel getPnlData() {
		return this.pnlData;
	}

	public Label getLabel13() {
		return this.label13;
	}

	public Label getLabel14() {
		return this.label14;
	}

	public TextFieldData getTxtDataInicial() {
		return this.txtDataInicial;
	}

	public TextFieldData getTxtDataFinal() {
		return this.txtDataFinal;
	}

	public Label getLabel1() {
		return this.label1;
	}

	public TextFieldString getTxtArquivo() {
		return this.txtArquivo;
	}

	public Label getLabel2() {
		return this.label2;
	}

	public TextFieldArquivo getTxtPasta() {
		return this.txtPasta;
	}

	public Button getBtnExportar() {
		return this.btnExportar;
	}
}
