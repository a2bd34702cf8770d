/*
 * Shows a dialog that asks for a date and, once the user confirms, runs a background task that
 * calls SPP0504BO to release the resources allocated by capacity calculations up to that date.
 * initComponents places a warning icon, an explanatory text, the date field and an Ok button at
 * fixed positions. The Ok listener asks for confirmation, starts the task, then shows either a
 * success message, a warning for a validation failure or the general error screen.
 */
package sam.cliente.swing.tarefas.spp;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;

import sam.business.spp.SPP0504BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.SwingConstants;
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

public class SPP0504 extends TelaProcesso {

	private Label label1;
    private TextFieldData txtData;
    private Label label2;
    private Label label4;
    private Button btnOk;

    /**
     * setBounds runs after initComponents, so its position (100,100) and size 600x159 replace the
     * placement made there by setLocationRelativeTo.
     */
    public SPP0504 (Frame pai) {
        super(pai);
        this.setTitle("SPP0504 - Liberar Recursos Alocados no Cálculo das Capacidades");
        initComponents();
        setBounds(100,100,600,159);
    }

    protected void initComponents () {
        label1 = new Label();
        txtData = new TextFieldData();
        label2 = new Label();
        label4 = new Label();
        btnOk = new Button();
        Container contentPane = getContentPane();
        // With a null layout nothing is sized automatically, so every component added below needs
        // explicit bounds or it stays zero-sized and invisible.
        contentPane.setLayout(null);
        label1.setText("Data");
        contentPane.add(label1);
        label1.setBounds(new Rectangle(new Point(138, 78), label1.getPreferredSize()));
        contentPane.add(txtData);
        // Width is fixed at 100 while the height follows the field's own preferred height.
        txtData.setBounds(165,72, 100, txtData.getPreferredSize().height);
        label2.setText("<html><center>Os cálculos das capacidades (CRP) efetuados até a data informada serão eliminados. <br>Certifique-se da exatidão desse procedimento.</center></html>");
        contentPane.add(label2);
        label2.setBounds(65, 5, 528, 53);
        label4.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/Simbolo_Exclamacao.gif")));
        contentPane.add(label4);
        label4.setBounds(8, 5, 55, 60);
        btnOk.setText("Ok");
        btnOk.setMnemonic('O');
        btnOk.addActionListener(new ActionListener() {

					@Override
					public void actionPerformed(ActionEvent e) {
						btnOkActionPerformed(e);
						
					}
        });
        contentPane.add(btnOk);
        btnOk.setBounds(316, 67, 118, 28);
        // Takes the furthest right and bottom edge of any child, then adds the right and bottom
        // insets. For example, label2 ends at 65+528=593 horizontally and btnOk at 67+28=95
        // vertically, so the preferred size is at least 593x95 plus the insets.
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
        setLocationRelativeTo(getOwner());
        
        txtData.setExibeDefault(true);
        label2.setFont(SwingConstants.FONTE_LABEL_BOLD.deriveFont((float)12));
        
        // Focus starts on the date and tabbing moves from the date to Ok.
        super.setComponenteFocoInicial(txtData);
        super.setFocusOrder(txtData, btnOk);
    }
    
    private void btnOkActionPerformed (ActionEvent e) {
      try{
          // Only an explicit NO_OPTION cancels; any other return value goes on to the release.
          if (Mensagem.exibirMensagem("Confirma a liberação dos recursos?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION){
              return;
          }
          new MultitecSwingThread("Aguarde... ", false){

            // Runs inside the worker thread. The business object gets this thread's control
            // object, and the date is read from the field only when the task runs.
            public boolean execucao () throws Exception, ThreadCanceladaException {
                SPP0504BO spp0504BO = ProcessoMultitec.factory.getSPP0504BO();
                spp0504BO.setControleThread(getControleThread());
                spp0504BO.liberaRecursos(txtData.getValorDate());
                return true;
            }
          }.iniciaExecucao();

          // Reached only if nothing above threw.
          Mensagem.exibirMensagem("Liberação de recursos efetuada com sucesso.");
      } catch ( ValidacaoException ve ){
        Mensagem.exibirMensagem(ve.getMessage(), TipoMensagem.WARNING);
      } catch ( Exception ex ){
        TelaErro.trataErro(ex,"Erro ao liberar recursos.");
      }
    }

    /**
     * Returns the button whose listener performs the confirmation and release.
     */
    public Button getBtnOk() {
        return btnOk;
    }

	public Label getLabel1() {
		return label1;
	}

	public Label getLabel2() {
		return label2;
	}

	public Label getLabel4() {
		return label4;
	}

	public TextFieldData getTxtData() {
		return txtData;
	}
}
