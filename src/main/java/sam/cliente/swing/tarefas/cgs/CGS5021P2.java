/*
 * Modal dialog that deletes time-table records within a chosen code range and date period.
 * initComponents places every widget by absolute coordinates and binds each code field and its
 * name label to a ControleDeNavegacao over Ab89. windowLoad then links the initial and final
 * controls as a pair. The Ok handler checks that both ends and the dates are set in order, asks
 * for confirmation, and runs CGS5021P2BO.excluirHorario on a MultitecSwingThread. On a completed
 * run it shows a success message and closes the dialog.
 */
package sam.cliente.swing.tarefas.cgs;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.cgs.CGS5021P2BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.cgs.Ab89;

/**
 * Subclass of TelaProcesso that overrides initComponents and windowLoad. Every component field is
 * assigned only inside initComponents, so the handler and the accessors depend on the constructor
 * having run it.
 */
public class CGS5021P2 extends TelaProcesso {

	/**
	 * initComponents runs after the title is set and before setModal. Its pack and
	 * setLocationRelativeTo calls therefore size and centre the dialog before it becomes modal.
	 */
	public CGS5021P2(Dialog parent) {
		 super(parent);
         setTitle("CGS5021P2 - Excluir tabela de horários");
         initComponents();
         setModal(true);
	}	


         // <editor-fold defaultstate="collapsed" desc=" Generated Code ">//GEN-BEGIN:initComponents
    protected  void initComponents() {
        // All components are created before any is configured, because the later steps wire them
        // to each other, for example the button list to both navigation controls.
        panel1 = new Panel();
        label1 = new Label();
        label2 = new Label();
        nvgHorarioInicial = new TextFieldNavegacao();
        nvgHorarioFinal = new TextFieldNavegacao();
        lblHorarioInicial = new Label();
        lblHorarioFinal = new Label();
        btlAb89 = new ButtonList();
        panel2 = new Panel();
        label3 = new Label();
        label4 = new Label();
        txtPeriodoInicial = new TextFieldData();
        txtPeriodoFinal = new TextFieldData();
        btnOk = new Button();
        label5 = new Label();

        setResizable(false);
        Container contentPane = getContentPane();
        // With a null layout nothing is placed automatically. Every child needs an explicit
        // setBounds, or it keeps a zero size and stays invisible.
        contentPane.setLayout(null);

        panel1.setBorder(new TitledBorder("Tabela de Horário"));
        panel1.setLayout(null);

        label1.setText("Inicial");
        panel1.add(label1);
        label1.setBounds(new Rectangle(new Point(5, 25), label1.getPreferredSize()));

        label2.setText("Final");
        panel1.add(label2);
        label2.setBounds(new Rectangle(new Point(5, 52), label2.getPreferredSize()));

        // Both code fields accept at most 5 characters, so a range end longer than that cannot be
        // typed.
        nvgHorarioInicial.setMaxLength(5);
        panel1.add(nvgHorarioInicial);
        nvgHorarioInicial.setBounds(35, 19, 64, nvgHorarioInicial.getPreferredSize().height);

        nvgHorarioFinal.setMaxLength(5);
        panel1.add(nvgHorarioFinal);
        nvgHorarioFinal.setBounds(35, 46, 64, nvgHorarioFinal.getPreferredSize().height);

        lblHorarioInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
        panel1.add(lblHorarioInicial);
        lblHorarioInicial.setBounds(102, 19, 276, 20);

        lblHorarioFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
        panel1.add(lblHorarioFinal);
        lblHorarioFinal.setBounds(102, 46, 276, 20);

        panel1.add(btlAb89);
        btlAb89.setBounds(383, 26, 40, 31);

        // The panel's size is derived from its children: the largest right edge and bottom edge,
        // plus the right and bottom insets. For example, btlAb89 at x 383 with width 40 gives 423,
        // plus the titled border's right inset. The left and top insets are not added because the
        // child coordinates already start inside them.
        Dimension dimension = new Dimension();
        for (int i=0; i < panel1.getComponentCount(); i++) {
            Rectangle bounds = panel1.getComponent(i).getBounds();
            dimension.width = Math.max(bounds.x + bounds.width, dimension.width);
            dimension.height = Math.max(bounds.y + bounds.height, dimension.height);
        }
        Insets insets = panel1.getInsets();
        dimension.width += insets.right;
        dimension.height += insets.bottom;
        panel1.setMinimumSize(dimension);
        panel1.setPreferredSize(dimension);
        contentPane.add(panel1);
        // These fixed bounds decide where the panel is drawn. The minimum and preferred sizes
        // computed above only matter to code that asks for them.
        panel1.setBounds(2, 38, 432, 76);

        panel2.setBorder(new TitledBorder("Período"));
        panel2.setLayout(null);

        label3.setText("Inicial");
        panel2.add(label3);
        label3.setBounds(new Rectangle(new Point(6, 24), label3.getPreferredSize()));

        label4.setText("Final");
        panel2.add(label4);
        label4.setBounds(new Rectangle(new Point(6, 52), label4.getPreferredSize()));

        panel2.add(txtPeriodoInicial);
        txtPeriodoInicial.setBounds(37, 17, 100, 21);

        panel2.add(txtPeriodoFinal);
        txtPeriodoFinal.setBounds(37, 45, 100, 21);

        dimension = new Dimension();
        for (int i=0; i < panel2.getComponentCount(); i++) {
            Rectangle bounds = panel2.getComponent(i).getBounds();
            dimension.width = Math.max(bounds.x + bounds.width, dimension.width);
            dimension.height = Math.max(bounds.y + bounds.height, dimension.height);
        }
        insets = panel2.getInsets();
        dimension.width += insets.right;
        dimension.height += insets.bottom;
        panel2.setMinimumSize(dimension);
        panel2.setPreferredSize(dimension);
        contentPane.add(panel2);
        // The x value 434 puts this panel right after panel1, which spans x 2 to 434 (2 + 432).
        panel2.setBounds(434, 38, 146, 76);

        btnOk.setText("Ok");
        btnOk.setMnemonic('K');
        // The anonymous listener only forwards to btnOkActionPerformed, so all validation and
        // deletion logic lives in that method.
        btnOk.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnOkActionPerformed(e);
            }
        });
        contentPane.add(btnOk);
        btnOk.setBounds(507, 117, 71, 25);

        label5.setText("<html><center><b>Este programa irá eliminar todos os registros do arquivo de horários de acordo com os parâmetros especificados. Certifique-se da exatidão deste procedimento.</b></center></html>");
        contentPane.add(label5);
        label5.setBounds(4, 3, 574, 33);

        // The same extent calculation runs over the content pane so that pack() fits the window
        // around all children. label5 ends at 4 + 574 = 578 and panel2 at 434 + 146 = 580, so the
        // width is 580 plus the right inset.
        dimension = new Dimension();
        for (int i=0; i < contentPane.getComponentCount(); i++) {
            Rectangle bounds = contentPane.getComponent(i).getBounds();
            dimension.width = Math.max(bounds.x + bounds.width, dimension.width);
            dimension.height = Math.max(bounds.y + bounds.height, dimension.height);
        }
        insets = contentPane.getInsets();
        dimension.width += insets.right;
        dimension.height += insets.bottom;
        contentPane.setMinimumSize(dimension);
        contentPane.setPreferredSize(dimension);

        // pack() must come after the content pane's preferred size is set, otherwise the window is
        // sized before that value exists.
        pack();

        setLocationRelativeTo(getOwner());
        
        // The two controls use the same entity class but are separate objects. Each one maps its
        // code field to the property "ab89codigo" and its read-only label to "ab89nome", so each
        // range end has its own selected object.
        controleAb89Inicial = new ControleDeNavegacao(Ab89.class);
        controleAb89Inicial.adicionaComponente(nvgHorarioInicial, "ab89codigo");
        controleAb89Inicial.adicionaComponente(lblHorarioInicial, "ab89nome");
        
        controleAb89Final = new ControleDeNavegacao(Ab89.class);
        controleAb89Final.adicionaComponente(nvgHorarioFinal, "ab89codigo");
        controleAb89Final.adicionaComponente(lblHorarioFinal, "ab89nome");
        
        // The column specs use the form "property;header". The button list receives both controls,
        // and its getWhereInicialFinal result is what the Ok handler later passes as the record
        // filter.
        btlAb89.configurarButtonList(this, "Tabela de horário", 
        		new String [] {"ab89codigo;Código", "ab89nome;Nome"}, controleAb89Inicial, controleAb89Final);
        
        txtPeriodoInicial.setExibeDefault(true);
        txtPeriodoFinal.setExibeDefault(true);
        
        // Tab order runs from the range fields through the dates and ends on Ok.
        super.setFocusOrder(nvgHorarioInicial, nvgHorarioFinal, txtPeriodoInicial, txtPeriodoFinal, btnOk);
    }// </editor-fold>//GEN-END:initComponents


    /**
     * Any failure while linking the two controls is reported and the dialog is disposed, so it
     * never stays open with an unlinked range.
     */
    protected  void windowLoad() {
	        try {
	        	ControleDeNavegacao.inicialFinal(controleAb89Inicial, controleAb89Final);
	        } catch (Exception e) {
	        	TelaErro.trataErro(e, "Erro ao carregar tela.");
	        	this.dispose();
	        }
    }
    
    /**
     * The checks run in a fixed order: initial end, final end, date order, confirmation. Each
     * early return leaves the dialog open with focus on the field to correct, and nothing is
     * deleted.
     */
    private  void btnOkActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnOkActionPerformed
        
    	try {
    	if (controleAb89Inicial.getObjeto() == null) {
            Mensagem.exibirMensagem("Necessário informar um horário inicial.", TipoMensagem.INFORMATION);
            nvgHorarioInicial.requestFocus();
            return;
    	}
    	if (controleAb89Final.getObjeto() == null) {
            Mensagem.exibirMensagem("Necessário informar um horário final.", TipoMensagem.INFORMATION);
            nvgHorarioFinal.requestFocus();
            return;
    	}
		// compareTo greater than zero means the initial date is after the final one. Equal dates
		// pass, so a single-day period is allowed.
		if (txtPeriodoInicial.getValorDate().compareTo(txtPeriodoFinal.getValorDate()) > 0) {
	            Mensagem.exibirMensagem("A data inicial não pode ser maior do que a data final.", TipoMensagem.INFORMATION);
	            txtPeriodoInicial.requestFocus();
	            return;
    	}
		
        // 1 is the "no" answer of the confirmation
        if (Mensagem.exibirMensagem("Confirma exclusão da tabela de horários?", TipoMensagem.QUESTION) == 1)
        	return;
        
        // iniciaExecucao returns a boolean. The success message appears only when it returns true,
        // which execucao does after excluirHorario finishes without throwing.
        if (new MultitecSwingThread("Aguarde...", false) {

			public boolean execucao() throws Exception, ThreadCanceladaException {
				CGS5021P2BO bo = ProcessoMultitec.factory.getCGS5021P2BO();
				// The business object receives the running thread's control before the deletion
				// starts.
				bo.setControleThread(getControleThread());
				// The filter and both dates are read inside the background task, using the values
				// current when the task runs.
				bo.excluirHorario(btlAb89.getWhereInicialFinal(), txtPeriodoInicial.getValorDate(), txtPeriodoFinal.getValorDate());
				return true;
			}
		}.iniciaExecucao()) {
	        Mensagem.exibirMensagem("Exclusão de tabela de horários efetuada com sucesso.");
		}
        // dispose runs once the thread call returns without throwing, whether it returned true or
        // false. Exceptions skip it and keep the dialog open.
        this.dispose();
			
        } catch (ValidacaoException v) {
            // A ValidacaoException is shown to the user as a warning. Every other exception goes
            // to the error screen with a fixed context message.
            Mensagem.exibirMensagem(v.getMessage(), TipoMensagem.WARNING);
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao excluir tabela de horários.");
        }
    	
    }//GEN-LAST:event_btnOkActionPerformed


    // Field declaration 
       private Label lblHorarioInicial;
        private Label lblHorarioFinal;
        /**
         * A single button list serves both range ends through the two controls it was configured
         * with.
         */
        private ButtonList btlAb89;
        private Panel panel1;
        private Label label1;
        private Label label2;
        private TextFieldNavegacao nvgHorarioInicial;
        private TextFieldNavegacao nvgHorarioFinal;
        private Panel panel2;
        private Label label3;
        private Label label4;
        private TextFieldData txtPeriodoInicial;
        private TextFieldData txtPeriodoFinal;
        private Button btnOk;
        private Label label5;
        /**
         * getObjeto on these controls returning null is what the Ok handler treats as "no value
         * chosen" for that end of the range.
         */
        private ControleDeNavegacao controleAb89Inicial;
        private ControleDeNavegacao controleAb89Final;
        // End of declaration 




    // Accessor methods 
              public Label getLblHorarioInicial() {
                // The accessors hand out the dialog's live component instances, so changes made
                // through them affect this dialog directly.
                return lblHorarioInicial;
            }
            public Label getLblHorarioFinal() {
                return lblHorarioFinal;
            }
            public ButtonList getBtlAb89() {
                return btlAb89;
            }
            public Panel getPanel1() {
                return panel1;
            }
            public Label getLabel1() {
                return label1;
            }
            public Label getLabel2() {
                return label2;
            }
            public TextFieldNavegacao getNvgHorarioInicial() {
                return nvgHorarioInicial;
            }
            public TextFieldNavegacao getNvgHorarioFinal() {
                return nvgHorarioFinal;
            }
            public Panel getPanel2() {
                return panel2;
            }
            public Label getLabel3() {
                return label3;
            }
            public Label getLabel4() {
                return label4;
            }
            public TextFieldData getTxtPeriodoInicial() {
                return txtPeriodoInicial;
            }
            public TextFieldData getTxtPeriodoFinal() {
                return txtPeriodoFinal;
            }
            public Button getBtnOk() {
                return btnOk;
            }
            public Label getLabel5() {
                return label5;
            }
       // End of accessor 


}
