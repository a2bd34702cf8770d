/*
 * Transfers record ownership from the origin user given to the constructor to a destination user
 * typed into a navigation field. windowLoad shows the origin user's name in a bordered label. The
 * OK handler requires a resolved destination whose id differs from the origin's and asks for
 * confirmation. It then runs CAS0201P2BO.transferirDonoRegistro in a MultitecSwingThread. Once the
 * confirmation is reached, the dialog is disposed in a finally block whatever the outcome.
 */
package sam.cliente.swing.tarefas.cas;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.cas.CAS0201P2BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.cas.Aa30;

/**
 * Classe responsável pela tela de Tranferir Registros para Novo Dono.
 */
public class CAS0201P2 extends TelaProcesso {

    private Panel                   panel1;
	private TextFieldNavegacao      nvgAa30userDest;
    private Button                  btnOk;
	private Label                   lblUsuario;
	private Label                   label1;
	/**
	 * Dereferenced without a null check in windowLoad and btnOkActionPerformed, so the constructor
	 * needs a non-null user.
	 */
	private Aa30                    aa30UserOrig;
	private ControleDeNavegacao     controleUserDest;

    /** 
     * Inicia uma nova instância de CAS0201P2.
     * @param container Container que chamou a tela
     */
    public CAS0201P2(Dialog container, Aa30 aa30UserOrig) {
        super(container);
        super.setTitle("CAS0201P2 - Tranferir Registros para Novo Dono");
        initComponents();
        // Set after initComponents, which does not read it; it only has to be set before
        // windowLoad runs.
        this.aa30UserOrig  = aa30UserOrig;
    }

    /**
     * INICIALIZA OS COMPONENTES DA TELA.
     */
    @SuppressWarnings("serial")
	protected void initComponents() {
		panel1 = new Panel();
		nvgAa30userDest = new TextFieldNavegacao();
		btnOk = new Button();
		lblUsuario = new Label();
		label1 = new Label();

		//======== this ========
		Container contentPane = this.getContentPane();
		contentPane.setLayout(null);

		//======== panel1 ========
		{
			// panel1 has its own null layout, so its preferred size is computed below; the
			// setBounds to 162x44 after it is added sets its actual size.
			panel1.setBorder(new TitledBorder(null, "Usuário Destino", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel1.setLayout(null);

			//---- nvgAa30userDest ----
			nvgAa30userDest.setMaxLength(10);
			panel1.add(nvgAa30userDest);
			nvgAa30userDest.setBounds(9, 17, 144, 20);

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
		panel1.setBounds(3, 42, 162, 44);

		//---- btnOk ----
		btnOk.setText("OK");
		btnOk.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnOkActionPerformed(e);
			}
		});
		contentPane.add(btnOk);
		btnOk.setBounds(87, 92, 75, 25);

		//---- lblUsuario ----
		lblUsuario.setBorder(new BevelBorder(BevelBorder.LOWERED));
		// Acts as a read-only display of the origin user's name, which windowLoad fills in.
		contentPane.add(lblUsuario);
		lblUsuario.setBounds(43, 7, 120, 24);

		//---- label1 ----
		label1.setText("Usuário");
		contentPane.add(label1);
		label1.setBounds(6, 17, 36, 14);

		{ // compute preferred size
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
		// No later setBounds follows, so the window takes the computed size. The widest edge is
		// panel1 at 3+162=165 and the lowest is btnOk at 92+25=117, plus the insets.
		pack();
        setLocationRelativeTo(getOwner());

		//CONTROLE DE NAVEGAÇÃO
		controleUserDest = new ControleDeNavegacao(Aa30.class);
        // Binds the field to the Aa30 property "aa30user"; getObjeto() returns the resolved user,
        // or null when nothing is resolved.
        controleUserDest.adicionaComponente(nvgAa30userDest, "aa30user");

		//DEFINE O FOCUS INICIAL
		super.setComponenteFocoInicial(nvgAa30userDest);
        super.setFocusOrder(nvgAa30userDest, btnOk);
    }

    /**
     * EXIBE O USUÁRIO ORIGEM NA TELA.
     */
    protected void windowLoad() {
    	lblUsuario.setText(aa30UserOrig.getAa30user());
    }

    /**
     * TRANSFERE OS REGISTROS PARA O NOVO DONO.
     * @param e Evento ocorrido
     */
    private void btnOkActionPerformed(ActionEvent e) {
        // Tests the resolved object rather than the field text, so text that matches no user is
        // also rejected.
        if (controleUserDest.getObjeto() == null){
    		Mensagem.exibirMensagem("Necessário selecionar o usuário destino.", TipoMensagem.WARNING);
    		nvgAa30userDest.requestFocus();
    		// These validation returns happen before the try block, so the dialog stays open and
    		// focus goes back to the field for correction.
    		return;
    	}
    	Aa30 aa30UserDest = (Aa30) controleUserDest.getObjeto();
    	// Users are compared by id, so choosing the origin user as the destination is refused.
    	if (aa30UserOrig.getAa30id().equals(aa30UserDest.getAa30id())){
    		Mensagem.exibirMensagem("Usuário destino não deve ser igual usuário origem.", TipoMensagem.WARNING);
    		nvgAa30userDest.requestFocus();
    		return;
    	}

    	//TRANSFERE OS REGISTROS
        try {
			if (Mensagem.exibirMensagem("Confirma tranferência dos registros de "+ aa30UserOrig.getAa30user() +
					  " para " + aa30UserDest.getAa30user() + "?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION){
				// This return is inside the try, so the finally block still runs and answering No
				// also closes the dialog.
				return;
			}

            if (!new MultitecSwingThread("Aguarde... ", true) {
                public boolean execucao() throws Exception, ThreadCanceladaException {
                    CAS0201P2BO cas0201p2
                          = ProcessoMultitec.factory.getCAS0201P2BO();
                    cas0201p2.setControleThread(getControleThread());
                    // Passes both whole Aa30 objects, not just their ids, to the business object.
                    cas0201p2.transferirDonoRegistro(aa30UserOrig, aa30UserDest);

                    return true;
                }
            }.iniciaExecucao()) {
                // A false result skips the success message, but the dialog is still disposed.
                return;
            }
            Mensagem.exibirMensagem("Registros transferidos para novo dono com sucesso.");
        }catch (ValidacaoException vex) {
            Mensagem.exibirMensagem(vex.getMessage(), TipoMensagem.WARNING);
            return;
        }catch (Exception ex){
            TelaErro.trataErro(ex,"Erro ao transferir registros para novo dono.");
            return;
        }finally{
        	// Runs after success, cancellation, a No answer or any caught exception, so every path
        	// past the validation closes the dialog.
        	dispose();
        }
    }

	/**
	 * Método de acesso do atributo btnOk.
	 * @return Button
	 */
	public Button getBtnOk(){
		// Accessors return the components created in initComponents during construction.
		return btnOk;
	}

	/**
	 * Método de acesso do atributo nvgAa30userDest.
	 * @return TextFieldNavegacao
	 */
	public TextFieldNavegacao getNvgAa30userDest(){
		return nvgAa30userDest;
	}

	/**
	 * Método de acesso do atributo lblUsuario.
	 * @return Label
	 */
	public Label getLblUsuario(){
		return lblUsuario;
	}

	/**
	 * Método de acesso do atributo label1.
	 * @return Label
	 */
	public Label getLabel1(){
		return label1;
	}

	/**
	 * Método de acesso do atributo panel1.
	 * @return Panel
	 */
	public Panel getPanel1(){
		return panel1;
	}

}
