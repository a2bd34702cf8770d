/*
 * Lets the user change the date up to which financial documents are blocked. The windowLoad method
 * reads the current block date through the DAO created in initComponents and shows it read-only,
 * with today proposed as the new date. Pressing Ok checks that a new date was entered and asks for
 * confirmation. It then runs SCF0108BO.alterarDataBloqueio inside a MultitecSwingThread, and the
 * window is disposed only after that run reports success.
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
import java.util.Date;
import javax.swing.JOptionPane;

import sam.business.scf.SCF0108BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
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

/**
 * Tela utilizada para bloquear os documentos financeiros.
 */
public class SCF0108 extends TelaProcesso  {
	//Declaração dos componentes
	private Label label1;
	private TextFieldData txtUltimoBloqueio;
	private Label label2;
	private TextFieldData txtNovaDataBloqueio;
	private Button btnOk;
	
	private Ab01DAO ab01Dao ; 
	
	public SCF0108(Frame parent) {
		super(parent);
		setTitle("SCF0108 - Bloquear Documentos Financeiros");
		initComponents();
		// Runs after initComponents, so this fixed 300 by 225 box at 100,100 replaces both the
		// size from pack() and the position set by setLocationRelativeTo there.
		setBounds(100, 100, 300, 225);
	}
	/**
	 * Inicia os componentes da tela.
	 */
	protected void initComponents() {
		label1 = new Label();
		txtUltimoBloqueio = new TextFieldData();
		label2 = new Label();
		txtNovaDataBloqueio = new TextFieldData();
		btnOk = new Button();
		//	======== this ========
		Container contentPane = getContentPane();
		// With no layout manager, each child is placed by its own setBounds call, and the block
		// below derives the pane's preferred size from those bounds.
		contentPane.setLayout(null);

		//---- label1 ----
		label1.setText("Data do último bloqueio");
		contentPane.add(label1);
		label1.setBounds(new Rectangle(new Point(29, 31), label1.getPreferredSize()));
		contentPane.add(txtUltimoBloqueio);
		txtUltimoBloqueio.setBounds(161, 24, 100, txtUltimoBloqueio.getPreferredSize().height);

		//---- label2 ----
		label2.setText("Nova data para bloqueio");
		contentPane.add(label2);
		label2.setBounds(new Rectangle(new Point(29, 68), label2.getPreferredSize()));
		contentPane.add(txtNovaDataBloqueio);
		txtNovaDataBloqueio.setBounds(161, 61, 100, 21);

		//---- btnOk ----
		btnOk.setText("Ok");
		btnOk.setMnemonic('O');
		btnOk.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnOkActionPerformed(e);
			}
		});
		contentPane.add(btnOk);
		btnOk.setBounds(111, 98, 150, 28);

		{ // compute preferred size
			// The preferred size is the farthest right and bottom edge of any child, plus the
			// right and bottom insets. Here txtNovaDataBloqueio and btnOk both end at x 261
			// (161+100, 111+150), and btnOk, the lowest child, ends at y 126 (98+28).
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
		pack();
		setLocationRelativeTo(getOwner());
		// Kept in a field because windowLoad, not this method, performs the lookup, so windowLoad
		// depends on initComponents having run first.
		ab01Dao = RootDAO.factory.getAb01DAO() ;
		//ajuste dos labels default
		
		txtUltimoBloqueio.setExibeDefault( true );
		// Disabled because it only displays the stored block date; the new date is typed into
		// txtNovaDataBloqueio.
		txtUltimoBloqueio.setHabilitado( false );
		
		txtNovaDataBloqueio.setExibeDefault( true );
		
		
		//Ordem de tabulação dos componentes
		super.setComponenteFocoInicial( txtNovaDataBloqueio );
		super.setFocusOrder(txtNovaDataBloqueio,
				            btnOk         );
	}
	
	/**
	 * Método chamado quando a janela é carregada.
	 * Define a data do último bloqueio realizado.
	 */
	@Override
	protected void windowLoad() {
		// Looks up the date stored under DATABLOQDOC for SCF, and pre-fills the new-date field
		// with the current date and time.
		Date dataBloqueio = ab01Dao.findOneDateByCcp("DATABLOQDOC", "SCF" );
		txtUltimoBloqueio.setValor(dataBloqueio);
		txtNovaDataBloqueio.setValor(new Date());
	}
	
	/**
	 * Ação desempenhada ao clicar no botão Ok, realiza o bloqueio dos documentos financeiros
	 * do sistema de acordo com a data informada pelo usuario.
	 */
	private void btnOkActionPerformed(ActionEvent e) {
		try {
			//Valida a data do bloqueio
			if(txtNovaDataBloqueio.getValorDate()==null){
				// An empty new date stops here, before any confirmation or background work, and
				// focus returns to the field.
				Mensagem.exibirMensagem("Necessário informar a nova data para bloqueio de documentos financeiros.", TipoMensagem.INFORMATION );
				txtNovaDataBloqueio.requestFocus();
				return;
			}
			// Only an explicit No answer cancels; any other value returned by the dialog continues
			// to the update.
			if( Mensagem.exibirMensagem("Confirma a alteração da data de bloqueio de documentos?", TipoMensagem.QUESTION )==JOptionPane.NO_OPTION ){
				return;
			}
			// The success message and dispose happen only when iniciaExecucao returns true;
			// execucao returns true once alterarDataBloqueio has finished without throwing.
			if( new MultitecSwingThread("Aguarde...",true){
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					SCF0108BO bo = ProcessoMultitec.factory.getSCF0108BO() ;
					// The thread's control object is handed to the business object before the
					// update, which receives the date read from the field at run time.
					bo.setControleThread( getControleThread() );		
					//Altera a data do ultimo bloqueio dos documentos.
					bo.alterarDataBloqueio(txtNovaDataBloqueio.getValorDate());		
					return true ;
				}
			}.iniciaExecucao() ) 
			{
				Mensagem.exibirMensagem("Nova data de bloqueio de documentos realizada com sucesso." );
				dispose();
			}
		} catch (ValidacaoException e2) {
			// Validation failures become a warning and keep the window open; any other exception
			// goes to TelaErro with a generic title.
			Mensagem.exibirMensagem(e2.getMessage(), TipoMensagem.WARNING );
		} catch (Exception e2) {
			TelaErro.trataErro(e2,"Erro ao bloquear documentos.");
		}
		
	}
	public Label getLabel1() {
		return label1;
	}
	public TextFieldData getTxtUltimoBloqueio() {
		return txtUltimoBloqueio;
	}
	public Label getLabel2() {
		return label2;
	}
	public TextFieldData getTxtNovaDataBloqueio() {
		return txtNovaDataBloqueio;
	}
	public Button getBtnOk() {
		return btnOk;
	}
	
}
