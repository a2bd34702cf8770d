/*
 * A dialog that deletes the entries recorded up to a date the user enters. initComponents lays the
 * controls out at fixed positions, sizes the window to fit them, centres it over its owner and
 * sets the initial focus. Pressing the button asks for confirmation. It then runs the deletion on
 * a MultitecSwingThread, which takes the business object from the factory, hands it the thread
 * control and passes the typed date. A success message appears only when the thread reports
 * success. ValidacaoException is shown as a warning, and any other exception goes to the error
 * screen.
 */
package sam.cliente.swing.tarefas.smr;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

import sam.business.smr.SMR0403BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;

public class SMR0403 extends TelaProcesso {

	private Label label1;
	private TextFieldData txtData;
	private Button btnExcluir;

	public SMR0403(Frame frame) {
		super(frame);
		
		super.setTitle("SMR0403 - Excluir Lançamentos da Caixa de Ferramentas");
		initComponents();
	}


	protected void initComponents() {
		label1 = new Label();
		txtData = new TextFieldData();
		btnExcluir = new Button();
		Container contentPane = getContentPane();
		// With a null layout, each component is visible only after it gets explicit bounds through
		// setBounds.
		contentPane.setLayout(null);
		label1.setText("Excluir lan\u00e7amentos efetuados at\u00e9");
		contentPane.add(label1);
		label1.setBounds(new Rectangle(new Point(5, 36), label1.getPreferredSize()));
		contentPane.add(txtData);
		txtData.setBounds(175, 29, 99, txtData.getPreferredSize().height);
		btnExcluir.setText("Excluir");
		btnExcluir.setMnemonic('E');
		btnExcluir.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnExcluirActionPerformed(e);
			}
		});
		contentPane.add(btnExcluir);
		btnExcluir.setBounds(360, 26, 112, 24);
		// The preferred size is the farthest right and bottom edge of any child plus the right and
		// bottom insets; the button alone pushes the width to 360 + 112 = 472.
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
		// pack runs after setPreferredSize so the window takes the computed size, and centring
		// runs after pack so it uses the final size.
		pack();
		setLocationRelativeTo(getOwner());
		txtData.setExibeDefault(true);
		super.setComponenteFocoInicial(txtData);
		super.setFocusOrder(txtData, btnExcluir);
		
	}


	private void btnExcluirActionPerformed(ActionEvent e) {
		
		try {
			// Only a NO result stops here; any other return value goes on to the deletion.
			if (Mensagem.exibirMensagem("Confirma exclusão dos lançamentos?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) return;
			
			MultitecSwingThread thread = new MultitecSwingThread("Aguarde... ", false) {
				public boolean execucao() throws Exception, ThreadCanceladaException {
					SMR0403BO BO = ProcessoMultitec.factory.getSMR0403BO();
					BO.setControleThread(getControleThread());
					// The date is read from the field inside execucao, when the thread runs, not
					// when it is built.
					BO.excluirLancamentos(txtData.getValorDate());
					return true;
				}
			};
			if (thread.iniciaExecucao())
				Mensagem.exibirMensagem("Lançamentos excluídos com sucesso.");
				
		} catch (ValidacaoException ex) {
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
			
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao excluir lançamentos.");
		}	
	}


	public Label getLabel1() {
		return label1;
	}


	public TextFieldData getTxtData() {
		return txtData;
	}


	public Button getBtnExcluir() {
		return btnExcluir;
	}
	
}
