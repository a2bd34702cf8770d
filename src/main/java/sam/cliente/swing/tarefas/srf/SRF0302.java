/*
 * A dialog that takes a start and end date and updates the fiscal coupons in that range through
 * SRF0302BO.atualizarCupons. initComponents puts the two date fields in a titled panel beside an
 * Ok button, all at absolute coordinates. It sizes the panel and then the content pane from their
 * children before pack(). Ok asks for confirmation and runs the update in a MultitecSwingThread.
 * On success it shows a message and the window stays open, so another range can be run.
 */
package sam.cliente.swing.tarefas.srf;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.border.TitledBorder;

import sam.business.srf.SRF0302BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;

/**
 * Atualiza cupons emitidos
 */
public class SRF0302 extends TelaProcesso {
	/**
	 * The panel has its own null layout, so its preferred size is computed from its own children
	 * before the content pane's.
	 */
	private Panel pnlDatas;

	private Label lblDa02DtVctoIni;

	private TextFieldData txtDataIni;

	private Label lblDa02DtVctoFim;

	private TextFieldData txtDataFin;

	private Button btnOk;

	public SRF0302(Frame owner) {
		super(owner);
		setTitle("SRF0302 - Atualizar Cupons por Redu\u00e7\u00e3o Z");
		initComponents();
	}

	protected void initComponents() {
		pnlDatas = new Panel();
		lblDa02DtVctoIni = new Label();
		txtDataIni = new TextFieldData();
		lblDa02DtVctoFim = new Label();
		txtDataFin = new TextFieldData();
		btnOk = new Button();

		Container contentPane = getContentPane();
		contentPane.setLayout(null);

		// ======== pnlDatas ========
		{
			pnlDatas.setBorder(new TitledBorder(null, "Data", TitledBorder.LEADING, TitledBorder.TOP));
			pnlDatas.setLayout(null);

			// ---- lblDa02DtVctoIni ----
			lblDa02DtVctoIni.setText("Inicial");
			pnlDatas.add(lblDa02DtVctoIni);
			lblDa02DtVctoIni.setBounds(new Rectangle(new Point(10, 22), lblDa02DtVctoIni.getPreferredSize()));

			// ---- txtDataIni ----
			txtDataIni.setText("01/01/1900");
			pnlDatas.add(txtDataIni);
			txtDataIni.setBounds(43, 16, 100, txtDataIni.getPreferredSize().height);

			// ---- lblDa02DtVctoFim ----
			lblDa02DtVctoFim.setText("Final");
			pnlDatas.add(lblDa02DtVctoFim);
			lblDa02DtVctoFim.setBounds(new Rectangle(new Point(10, 48), lblDa02DtVctoFim.getPreferredSize()));

			// ---- txtDataFin ----
			txtDataFin.setText("31/12/2099");
			pnlDatas.add(txtDataFin);
			txtDataFin.setBounds(43, 42, 100, txtDataFin.getPreferredSize().height);

			{ // compute preferred size
				// The width is txtDataFin's right edge, 43+100=143. The height is 42 plus that
				// field's preferred height. The panel's right and bottom insets are added to both.
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < pnlDatas.getComponentCount(); i++) {
					Rectangle bounds = pnlDatas.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlDatas.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlDatas.setMinimumSize(preferredSize);
				pnlDatas.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlDatas);
		// These fixed 153x71 bounds, not the computed preferred size, decide where the panel sits
		// and how much of the pane it covers.
		pnlDatas.setBounds(2, 0, 153, 71);

		// ---- btnOk ----
		btnOk.setText("Ok");
		btnOk.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnOkActionPerformed(e);
			}
		});
		contentPane.add(btnOk);
		btnOk.setBounds(161, 43, 84, 25);

		{ // compute preferred size
			// btnOk ends at 161+84=245 across and 43+25=68 down, and pnlDatas ends at 155 and 71,
			// so the pane prefers 245 by 71 plus insets. No later setBounds follows, so pack()
			// takes the window size from this.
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
		setLocationRelativeTo(getOwner());

		// Seta ordem de foco dos campos.
		super.setComponenteFocoInicial(txtDataIni);
		// Focus moves from the start date to the end date and then to Ok.
		super.setFocusOrder(txtDataIni, txtDataFin, btnOk);

	}

	private void btnOkActionPerformed(ActionEvent e) {
		try {
			// Emite mensagem perguntando se o usuário deseja realizar a atualização.
			int resposta = Mensagem.exibirMensagem("Confirma atualiza\u00e7\u00e3o dos cupons fiscais?",
					TipoMensagem.QUESTION);
			// 1 is the value of JOptionPane.NO_OPTION. Every other answer goes on to the update.
			if (resposta == 1)
				return;

			// Instancia a thread para atualizar os cupons fiscais
			MultitecSwingThread thread = new MultitecSwingThread("Aguarde... ", true) {
				// Both dates are read from the fields when execucao runs and are passed straight
				// to the BO. The BO first receives the thread's control object.
				public boolean execucao() throws Exception, ThreadCanceladaException {
					SRF0302BO srf0302BO = ProcessoMultitec.factory.getSRF0302BO();
					srf0302BO.setControleThread(getControleThread());
					srf0302BO.atualizarCupons(txtDataIni.getValorDate(), txtDataFin.getValorDate());
					return true;
				}
			};

			// Caso a thread seja executada com sucesso, exibe
			// mensagem de sucesso para o usuário
			if (thread.iniciaExecucao())
				Mensagem.exibirMensagem("Atualiza\u00e7\u00e3o realizada com sucesso.");
		}
		catch (ValidacaoException ve) {
			// This catch comes before the general Exception catch, so validation failures appear
			// as warnings with the exception's own message.
			Mensagem.exibirMensagem(ve.getMessage(), TipoMensagem.WARNING);
		}
		catch (Exception t) {
			TelaErro.trataErro(t, "Erro ao atualizar cupons fiscais.");
		}
	}

	/**
	 * The accessors return the component fields themselves, so callers change the live dialog.
	 */
	public Panel getPnlDatas() {
		return pnlDatas;
	}

	public Label getLblDa02DtVctoIni() {
		return lblDa02DtVctoIni;
	}

	public Button getBtnOk() {
		return btnOk;
	}

	public TextFieldData getTxtDataIni() {
		return txtDataIni;
	}

	public Label getLblDa02DtVctoFim() {
		return lblDa02DtVctoFim;
	}

	public TextFieldData getTxtDataFin() {
		return txtDataFin;
	}
}
