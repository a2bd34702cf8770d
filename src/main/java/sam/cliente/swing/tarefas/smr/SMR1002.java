/*
 * Dialog that deletes service requests up to a chosen date by running
 * SMR0403BO.excluirSolicitacoes on a MultitecSwingThread. initComponents places a date field, the
 * Excluir button and an explanatory note at fixed positions and sizes the window from them. The
 * button asks for confirmation, then runs the deletion in the background and reports success. An
 * on-screen note states that only requests with a referenced O.S. are removed.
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

/**
 * Processo de exclusão de lancamentos - SMR0403BO
 */
public class SMR1002 extends TelaProcesso 
{
	private Label label1;
	private TextFieldData txtData;
	private Button btnExcluir;
	private Label label2;

	public SMR1002(Frame parent) 
	{
		super(parent);
		setTitle("SMR1002 - Excluir Solicitações de Serviço");

		initComponents();
	}

	protected void initComponents() 
	{
		label1 = new Label();
		txtData = new TextFieldData();
		btnExcluir = new Button();
		label2 = new Label();

		Container contentPane = getContentPane();
		contentPane.setLayout(null);

		label1.setText("Excluir solicitações efetuadas até"); //$NON-NLS-1$
		contentPane.add(label1);
		// The label sits at (5, 36) and takes its own preferred size, while the date field uses a
		// fixed width of 99 with its preferred height.
		label1.setBounds(new Rectangle(new Point(5, 36), label1
				.getPreferredSize()));
		contentPane.add(txtData);
		txtData.setBounds(170, 29, 99, txtData.getPreferredSize().height);

		btnExcluir.setText("Excluir");
		btnExcluir.setMnemonic('E');
		btnExcluir.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnExcluirActionPerformed(e);
			}
		});
		contentPane.add(btnExcluir);
		btnExcluir.setBounds(360, 26, 112, 24);

		label2.setText("<html><b>Obs.:</b> Serão eliminadas somente as solicitações que estiverem com uma O.S. referenciada.</html>");
		contentPane.add(label2);
		label2.setBounds(5, 77, 467, 19);

		// Compute preferred size
		Dimension prefSize = new Dimension();
		// The size is the furthest child edge: label2 and btnExcluir both reach x = 472, and
		// label2 reaches y = 77 + 19 = 96, unless label1 extends further.
		for (int i = 0; i < contentPane.getComponentCount(); i++) 
		{
			Rectangle bounds = contentPane.getComponent(i).getBounds();
			prefSize.width = Math.max(bounds.x + bounds.width, prefSize.width);
			prefSize.height = Math.max(bounds.y + bounds.height,
					prefSize.height);
		}
		Insets insets = contentPane.getInsets();
		prefSize.width += insets.right;
		prefSize.height += insets.bottom;
		contentPane.setMinimumSize(prefSize);
		contentPane.setPreferredSize(prefSize);
		pack();
		setLocationRelativeTo(getOwner());

		this.txtData.setExibeDefault(true);
		super.setComponenteFocoInicial(txtData);
		super.setFocusOrder(txtData, btnExcluir);
	}

	private void btnExcluirActionPerformed(ActionEvent e) 
	{
		try
		{
			// Confirmation is the only step before the worker; only a NO answer stops here.
			if (Mensagem.exibirMensagem("Confirma exclusão das solicitações?", TipoMensagem.QUESTION)
					== JOptionPane.NO_OPTION)
				return;
	
	        MultitecSwingThread thread = new MultitecSwingThread("Aguarde... ", false) 
			{	            
				public boolean execucao() throws Exception, ThreadCanceladaException 
				{
					SMR0403BO smr0403BO = ProcessoMultitec.factory.getSMR0403BO();
					smr0403BO.setControleThread(getControleThread());
					// The date is read when the worker runs and passed as entered.
					smr0403BO.excluirSolicitacoes(txtData.getValorDate());
					
	            	return true; // Indica que processo foi concluido	            	
	            }
	        };
	        
	        // The dialog is not disposed, so it stays open after a successful run.
	        if (thread.iniciaExecucao())
				Mensagem.exibirMensagem("Solicitações excluídas com sucesso.");
		}
		catch (ValidacaoException e2)
		{
			// Business validation failures are shown as a warning.
			Mensagem.exibirMensagem(e2.getMessage(), TipoMensagem.WARNING);
		}
		catch (Exception e2)
		{
			// Other exceptions go to the shared error screen with a fixed deletion message.
			TelaErro.trataErro(e2, "Erro ao excluir solicitações.");
		}
	}

	// GETTERS - INICIO

	public Label getLabel1() {
		return label1;
	}

	public TextFieldData getTxtData() {
		return txtData;
	}

	public Button getBtnExcluir() {
		return btnExcluir;
	}
	
	// GETTERS - FIM
}
