/*
 * Turns a stored consistency check result into on-screen handling for one document.
 * verificarRetornoConsistencia validates its inputs and then goes through the message categories
 * in a fixed order: interrupt, supervisor approval, ask to continue, warn and block, then block.
 * Along the way it opens modal dialogs, appends text to the document's ea01obs3, or passes the
 * block to ConsistenciaAuxiliarBO.comporBloqueio. The two inner JDialogs are modal, so
 * setVisible(true) blocks until a button hides them. Callers read any answer after that call
 * returns and then dispose the dialog.
 */
package sam.cliente.swing.tarefas.scv;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.AbstractAction;
import javax.swing.InputMap;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.KeyStroke;
import javax.swing.border.TitledBorder;

import sam.business.kernel.RetornoConsistencia;
import sam.business.scv.ConsistenciaAuxiliarBO;
import sam.cliente.swing.tarefas.cas.CAS0155;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.util.MetodosDiversos;
import sam.util.StringUtils;
import sam.vo.VariaveisDoSistemaVO;
import sam.vo.cas.Aa30;
import sam.vo.srf.Ea01;

public class ConsistenciaAuxiliar{

	/**
	 * Set once by the constructor and read by every call; a null value is only reported when
	 * verificarRetornoConsistencia runs.
	 */
	private RetornoConsistencia retCons;
	
	public ConsistenciaAuxiliar(RetornoConsistencia retCons) {
		this.retCons=retCons;
	}
	/*
	 * Usado neste momento apenas para: SCV3001, SCV3010, SRF0201, SRF2001, SRF1501, SPV0201, SPV0202, SPV0203
	 */
	public boolean verificarRetornoConsistencia(Long idConsistencia, String codigoPrograma, String descricaoPrograma, Ea01 documento,String tarefa,int opcao)throws Exception{
		
		// Returns false when an interrupt message exists or the user answers No to continue, and
		// true in every other case that does not throw.
		ConsistenciaAuxiliarBO consistenciaAuxiliarBO = ProcessoMultitec.factory.getConsistenciaAuxiliarBO();
		
		// Each missing argument throws ValidacaoException before any dialog opens or the document
		// changes.
		if (idConsistencia == null){
			throw new ValidacaoException("Consistência não foi obtida.");
		}
		if (retCons == null){
			throw new ValidacaoException("Retorno da consistência não foi obtido.");
		}
		if (documento == null){
			throw new ValidacaoException("Documento não foi obtido para se fazer a consistência.");
		}
		if (tarefa == null){
			throw new ValidacaoException("Tarefa não foi obtida para se fazer a consistência.");
		}		
		// Only these eight task codes are accepted; any other code throws here, even when the
		// result carries no messages.
		if (	!(tarefa.equals("SCV3001") || tarefa.equals("SCV3010") || tarefa.equals("SRF0201") || tarefa.equals("SRF2001") || 
				tarefa.equals("SRF1501") || tarefa.equals("SPV0201") || tarefa.equals("SPV0202") || tarefa.equals("SPV0203") )){
			
			throw new ValidacaoException("Esta tarefa "+tarefa+" não suporta verificação de script de consistência em tela.");
		}
		
		boolean resultado = true;

		// With no messages at all, the method returns true without showing anything or touching
		// the document.
		if (retCons.hasMensagem()){

			// A null result from getMensagens is treated as no message in that category, and each
			// later block checks for it the same way.
			String mensagemAviso = retCons.getMensagens(retCons.getConsInterromper());
			
			if(mensagemAviso!=null){
				// An interrupt takes priority. The OK dialog is shown with the interrupt label and
				// the method returns false before any other category is looked at.
				InnerClassConsAvisar avisar = new InnerClassConsAvisar(documento,mensagemAviso,true);
				avisar.setVisible(true);
				avisar.dispose();
				return false;
			}
			
			// Do supervisor
			String mensagemSupervisor = retCons.getMensagens(retCons.getConsUserSup());
			
			if (mensagemSupervisor!=null){						
								
				// The task code gives a class name for CAS0155, for example "SRF0201" becomes
				// "sam.cliente.swing.tarefas.srf.SRF0201".
				String nomeClasse="sam.cliente.swing.tarefas."+tarefa.substring(0,3).toLowerCase()+"."+tarefa;
				String textoDocumento="";
				// The document line appears only for a document that has an id. It is labelled
				// Pedido when ea01oper is above 1, otherwise Documento, with the number run
				// through ajustarCampo with width 9.
				if (documento.getEa01id() != null){
					textoDocumento=(documento.getEa01oper().intValue() > 1 ? "Pedido " : "Documento ")+
							StringUtils.ajustarCampo(documento.getEa01num(), 9)+"\n";
				}
				String textoEntidade="";
				if (documento.getAb80ByEa01ent() != null){
					textoEntidade="Entidade "+documento.getAb80ByEa01ent().getAb80codigo()+" "+documento.getAb80ByEa01ent().getAa80().getAa80na()+"\n";
				}
				// CAS0155 is shown and blocks until closed. Its authorized user, message and
				// validator note are read before dispose.
				CAS0155 cas = new CAS0155(null,nomeClasse,textoDocumento+textoEntidade+mensagemSupervisor,true,null,VariaveisDoSistemaVO.getInstance().getUsuarioLogado());
				
				cas.setVisible(true);
				Aa30 usuarioHabilitado = cas.getUsuarioHabilitado();
				String msg = cas.getMsg();
				String obsUsuarioValidador = cas.getObsUsuarioValidador();
				cas.dispose();
				
				// No authorized user means the approval failed. The exception carries CAS0155's
				// own message, and the later categories are skipped.
				if(usuarioHabilitado==null){
					throw new ValidacaoException(msg);
				}else{
					
					resultado = true;
					String ea01obs3;
					// An audit line with today's date is added to ea01obs3. For example, an
					// existing "A" becomes "A\nUsuário U1 validou a operação em …\n<supervisor
					// message>", followed by the validator note if one was given.
					String textoValidacao = "Usuário "+usuarioHabilitado.getAa30user()+" validou a operação em "+new SimpleDateFormat("dd/MM/yyyy").format(new Date())+".";
					if((ea01obs3 = documento.getEa01obs3())==null){
						ea01obs3 = textoValidacao+"\n"+mensagemSupervisor;
					}else{
						ea01obs3+= "\n"+textoValidacao+"\n"+mensagemSupervisor;
					}
					if(obsUsuarioValidador!=null){
						ea01obs3+= "\n"+obsUsuarioValidador;
					}
					documento.setEa01obs3(ea01obs3);
				}
				
			}		
			
			
			
			// Pergunta para continuar
			String mensagemContinuar = retCons.getMensagens(retCons.getConsContinuar());	
			
			// The answer is read from the hidden dialog's continuar field. No returns false at
			// once. Yes appends the message to ea01obs3, using it alone when ea01obs3 was null.
			if(mensagemContinuar!=null){
				InnerClassConsContinuar dialogContinuar = new InnerClassConsContinuar(documento,mensagemContinuar);
				dialogContinuar.setVisible(true);
				resultado = dialogContinuar.continuar;
				dialogContinuar.dispose();
				if (!resultado){
					return false;
				}else{
					String ea01obs3;
					if((ea01obs3 = documento.getEa01obs3())==null){
						ea01obs3 = mensagemContinuar;
					}else{
						ea01obs3+= "\n"+mensagemContinuar;
					}
					documento.setEa01obs3(ea01obs3);
				}
			}
			
			
				
			// Aviso e bloqueio
			String mensagemBloqueio = retCons.getMensagens(retCons.getConsAvisarBloquear());	
			
			if (mensagemBloqueio!=null){
				// Blocking is only allowed for SCV3001 with an opcao other than 1. Every other
				// accepted task throws here.
				if(	tarefa.equals("SCV3010") || tarefa.equals("SRF0201") || tarefa.equals("SRF2001") || 
					tarefa.equals("SRF1501") || (tarefa.equals("SCV3001") && opcao==1) || tarefa.equals("SPV0201") || 
					tarefa.equals("SPV0202") || tarefa.equals("SPV0203")	){
					throw new ValidacaoException("Consistência de avisar o usuário e bloquear o documento não permitida nesta tarefa.\n"+codigoPrograma+"-"+descricaoPrograma+".");
				}else{
					// The user only sees the message with the block label and cannot cancel. The
					// block is then handed to comporBloqueio with the consistency id.
					InnerClassConsAvisar avisar = new InnerClassConsAvisar(documento,mensagemBloqueio,false);
					avisar.setVisible(true);
					avisar.dispose();
					consistenciaAuxiliarBO.comporBloqueio(documento,idConsistencia,mensagemBloqueio);
					resultado = true;
				}

			}
			
			
			// Bloqueio
			
			String mensagemBloquear = retCons.getMensagens(retCons.getConsBloquear());				

			
			// This follows the same task rule as warn and block, but composes the block without
			// showing a dialog.
			if (mensagemBloquear!=null){
				if(	tarefa.equals("SCV3010") || tarefa.equals("SRF0201") || tarefa.equals("SRF2001") || 
					tarefa.equals("SRF1501") || (tarefa.equals("SCV3001") && opcao==1) || tarefa.equals("SPV0201") || 
					tarefa.equals("SPV0202") || tarefa.equals("SPV0203")	){
					throw new ValidacaoException("Consistência de bloquear o documento não permitida nesta tarefa.\n"+codigoPrograma+"-"+descricaoPrograma+".");
				}else{
					consistenciaAuxiliarBO.comporBloqueio(documento,idConsistencia,mensagemBloquear);
					resultado = true;
				}
			}	
			
		}

		return resultado;
	}
	
	/**
	 * Modal message dialog with only an OK button. The interromper flag in the constructor picks
	 * the label that says whether processing stops or the document is blocked.
	 */
	class InnerClassConsAvisar extends JDialog{
		
		private JLabel lblLabel1;
		private JLabel lblLabel2;
		private JPanel panelLbl;
		private JTextArea txtMsg;
		private JScrollPane scroll;
		private JLabel lblLabel3;
		private JButton btnOk;
		private JPanel panelOk;
		
		/**
		 * Enter on the focused OK button closes the dialog. The field is set up before the
		 * constructor body runs, so it is already non-null when added as a listener.
		 */
		private KeyListener keyListnerBtnOk = new KeyAdapter() {
			
			public void keyPressed(KeyEvent event) {
			
				if(event.getKeyCode() == KeyEvent.VK_ENTER) {
					btnOkActionPerformed(null);
				}
				
			}
			
		};
		
		InnerClassConsAvisar(Ea01 documento,String mensagem,boolean interromper){
			
			super();
			setTitle("Consistência");
			setSize(650, 350);
			// The window close control does nothing, so the dialog can only be left through OK or
			// its shortcut key.
			setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
			setResizable(false);
			setModal(true);
			getContentPane().setLayout(new java.awt.BorderLayout());
			setLocationRelativeTo(null);
			
			// The number is shown only when it is non-null and greater than zero. Otherwise only
			// the Pedido or Documento word appears.
			lblLabel1 = new javax.swing.JLabel((documento.getEa01oper().intValue()>1?"  Pedido ":"  Documento ")+
					(documento.getEa01num()!=null && documento.getEa01num().intValue()>0 ? StringUtils.ajustarCampo(documento.getEa01num(),9) : "")
			);
			lblLabel2 = new javax.swing.JLabel(documento.getAb80ByEa01ent() != null ? "  Entidade "+documento.getAb80ByEa01ent().getAb80codigo()+" "+documento.getAb80ByEa01ent().getAa80().getAa80na() : "");
			panelLbl = new JPanel();
			panelLbl.setLayout(new GridLayout(2,1));
			panelLbl.add(lblLabel1);
			panelLbl.add(lblLabel2);
			
			scroll = new JScrollPane();
			scroll.setPreferredSize(new Dimension(0,100));
			scroll.setBorder(new TitledBorder("Mensagens da Consistência"));
			
			txtMsg = new JTextArea();
			txtMsg.setBorder(null);
			txtMsg.setLineWrap(false);
			txtMsg.setEditable(false);
			txtMsg.setText(mensagem);
			txtMsg.setBounds(0, 0, 0, 400);
			scroll.setViewportView(txtMsg);
			
			
			String rotulo = interromper ? "  O processamento deste documento será interrompido." : "  O documento será bloqueado."; 
			lblLabel3 = new javax.swing.JLabel(rotulo);
			
			// Keys bound in this map fire from anywhere in the dialog, not only when the button
			// has focus.
			InputMap inputMap = this.rootPane.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);
			
			btnOk = new JButton("OK");
			btnOk.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent event) {
					btnOkActionPerformed(event);
				}
			});
			
			btnOk.setMnemonic('O');
			
			MetodosDiversos.retiraEnterComoTab(btnOk);
			btnOk.addKeyListener(keyListnerBtnOk);
			
			panelOk = new JPanel();
			panelOk.setLayout(new GridLayout(2,1));
			panelOk.add(lblLabel3);
			panelOk.add(btnOk);
			
			
			// Pressing O anywhere in the dialog does the same as clicking OK.
			KeyStroke keyStroke = KeyStroke.getKeyStroke("O");
			AbstractAction acaoInterromper = new AbstractAction() {
				
				public void actionPerformed(ActionEvent event) {
					btnOkActionPerformed(event);
				}
			};
			inputMap.put(keyStroke,"INTERROMPER");
			this.rootPane.getActionMap().put("INTERROMPER", acaoInterromper);

			
			getContentPane().add(panelLbl,BorderLayout.NORTH);
			getContentPane().add(scroll,BorderLayout.CENTER);
			getContentPane().add(panelOk,BorderLayout.SOUTH);
			
			// OK gets focus when the window opens, so Enter closes the dialog right away.
			addWindowListener(new WindowAdapter() {
				
				public void windowOpened(WindowEvent event) {
					btnOk.requestFocus();
				}
				
			});			
		}
		
		/**
		 * Hiding the modal dialog returns control to the setVisible(true) call in
		 * verificarRetornoConsistencia. Disposing it is left to that caller.
		 */
		private void btnOkActionPerformed(ActionEvent event) {
			setVisible(false);
		}		
	}

	
	/**
	 * Modal Yes/No dialog. The choice is left in continuar for the caller to read after
	 * setVisible(true) returns.
	 */
	class InnerClassConsContinuar extends JDialog{

		private JLabel lblLabel1;
		private JLabel lblLabel2;
		private JPanel panelLbl;
		private JTextArea txtMsg;
		private JScrollPane scroll;
		private JLabel lblLabel3;
		private JButton btnSim;
		private JButton btnNao;
		private JPanel panelPergunta;
		private JPanel panelSimNao;
		/**
		 * Starts false and is set only by the two button handlers. Since the window cannot be
		 * closed any other way, one of them has always run before the caller reads it.
		 */
		public boolean continuar;

		InnerClassConsContinuar(Ea01 documento,String mensagem){
			
			super();
			setTitle("Consistência");
			setSize(650, 350);
			// Turning off the close control forces an explicit Yes or No.
			setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
			setResizable(false);
			setModal(true);
			getContentPane().setLayout(new java.awt.BorderLayout());
			setLocationRelativeTo(null);
			
			lblLabel1 = new javax.swing.JLabel((documento.getEa01oper().intValue()>1?"  Pedido ":"  Documento ")+
					(documento.getEa01num()!=null && documento.getEa01num().intValue()>0 ? StringUtils.ajustarCampo(documento.getEa01num(),9) : "")
			);
			lblLabel2 = new javax.swing.JLabel(documento.getAb80ByEa01ent() != null ? "  Entidade "+documento.getAb80ByEa01ent().getAb80codigo()+" "+documento.getAb80ByEa01ent().getAa80().getAa80na() : "");
			panelLbl = new JPanel();
			panelLbl.setLayout(new GridLayout(2,1));
			panelLbl.add(lblLabel1);
			panelLbl.add(lblLabel2);
			
			scroll = new JScrollPane();
			scroll.setPreferredSize(new Dimension(0,100));
			scroll.setBorder(new TitledBorder("Mensagens da Consistência"));
			
			txtMsg = new JTextArea();
			txtMsg.setBorder(null);
			txtMsg.setLineWrap(false);
			txtMsg.setEditable(false);
			txtMsg.setText(mensagem);
			txtMsg.setBounds(0, 0, 0, 400);
			scroll.setViewportView(txtMsg);
			
			
			String rotulo = "  Deseja continuar o processamento deste documento?" ; 
			lblLabel3 = new javax.swing.JLabel(rotulo);
			
			// Window-wide bindings let S and N answer from anywhere in the dialog.
			InputMap inputMap = this.rootPane.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);
			
			btnSim = new JButton("Sim");
			btnSim.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent event) {
					btnSimActionPerformed(event);
				}
			});
			
			btnSim.setMnemonic('S');
			
			MetodosDiversos.retiraEnterComoTab(btnSim);
			// keyListnerBtnSim is declared further down, but field initializers run before this
			// constructor body, so the listener already exists here.
			btnSim.addKeyListener(keyListnerBtnSim);

			
			// Pressing S answers Yes, the same as clicking Sim.
			KeyStroke keyStroke = KeyStroke.getKeyStroke("S");
			AbstractAction acaoSim = new AbstractAction() {
				
				public void actionPerformed(ActionEvent event) {
					btnSimActionPerformed(event);
				}
			};
			inputMap.put(keyStroke,"SIM");
			this.rootPane.getActionMap().put("SIM", acaoSim);

			btnNao = new JButton("Não");
			btnNao.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent event) {
					btnNaoActionPerformed(event);
				}
			});
			
			btnNao.setMnemonic('N');
			
			MetodosDiversos.retiraEnterComoTab(btnNao);
			btnNao.addKeyListener(keyListnerBtnNao);
			
			// Pressing N answers No, the same as clicking Não.
			KeyStroke keyStroke1 = KeyStroke.getKeyStroke("N");
			AbstractAction acaoNao = new AbstractAction() {
				
				public void actionPerformed(ActionEvent event) {
					btnNaoActionPerformed(event);
				}
			};
			inputMap.put(keyStroke1,"NAO");
			this.rootPane.getActionMap().put("NAO", acaoNao);
			
			panelSimNao = new JPanel();
			panelSimNao.setLayout(new GridLayout(1,2));
			panelSimNao.add(btnSim);
			panelSimNao.add(btnNao);
			
			panelPergunta = new JPanel();
			panelPergunta.setLayout(new GridLayout(2,1));
			panelPergunta.add(lblLabel3);
			panelPergunta.add(panelSimNao);
			
			getContentPane().add(panelLbl,BorderLayout.NORTH);
			getContentPane().add(scroll,BorderLayout.CENTER);
			getContentPane().add(panelPergunta,BorderLayout.SOUTH);
			
			addWindowListener(new WindowAdapter() {
				
				public void windowOpened(WindowEvent event) {
					// Yes gets focus on open, so pressing Enter right away continues processing.
					btnSim.requestFocus();
				}
				
			});			
		}
		
		/**
		 * Records the answer before hiding, so the value is set by the time the caller's blocked
		 * setVisible call returns.
		 */
		private void btnSimActionPerformed(ActionEvent event) {
			continuar=true;
			setVisible(false);
		}
		
		private void btnNaoActionPerformed(ActionEvent event) {
			continuar=false;
			setVisible(false);
		}

		/**
		 * Enter on Sim answers Yes. Any arrow key moves focus to Não, so the arrows switch between
		 * the two buttons.
		 */
		private KeyListener keyListnerBtnSim = new KeyAdapter() {
			
			public void keyPressed(KeyEvent event) {
			
				if(event.getKeyCode() == KeyEvent.VK_ENTER) {
					btnSimActionPerformed(null);
				}else{
					if (event.getKeyCode() == KeyEvent.VK_DOWN || 
						event.getKeyCode() == KeyEvent.VK_RIGHT || 
						event.getKeyCode() == KeyEvent.VK_UP || 
						event.getKeyCode() == KeyEvent.VK_LEFT){
						
						btnNao.requestFocus();
					}
				}
			}
		};
		
		/**
		 * Mirrors the Sim listener: Enter answers No and any arrow key moves focus back to Sim.
		 */
		private KeyListener keyListnerBtnNao = new KeyAdapter() {
			
			public void keyPressed(KeyEvent event) {
			
				if(event.getKeyCode() == KeyEvent.VK_ENTER) {
					btnNaoActionPerformed(null);
				}else{
					if (event.getKeyCode() == KeyEvent.VK_DOWN || 
						event.getKeyCode() == KeyEvent.VK_RIGHT || 
						event.getKeyCode() == KeyEvent.VK_UP || 
						event.getKeyCode() == KeyEvent.VK_LEFT){
						
						btnSim.requestFocus();
					}
				}
			}
		};
		
	}
	
	
}
