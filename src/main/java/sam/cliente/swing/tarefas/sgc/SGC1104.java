/*
 * Cancels the most recent closing, showing its date as the last day of the month taken from the
 * rows of findUltimoSdoCtas. windowLoad builds that date or, when no rows come back, warns and
 * disposes. The OK button confirms and hands the date shown in the disabled field to
 * cancelarEncerramentoExercicio on a MultitecSwingThread, then reports success and closes. Errors
 * other than validation also close the dialog.
 */
package sam.cliente.swing.tarefas.sgc;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.swing.JOptionPane;
import javax.swing.SwingConstants;

import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.dao.kernel.RootDAO;
import sam.dao.sgc.Eb08DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ListResultSet;

public class SGC1104 extends TelaProcesso {

    private Label label1;
    private Button btnOk;
    private TextFieldData txtDataUltExEnc;
    private Eb08DAO eb08Dao;

    public SGC1104(Frame frame) {
    	super(frame);
        setTitle("SGC1104 - Cancelar Encerramento do Exercício");
        initComponents();
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    protected void initComponents() {
        label1 = new Label();
        btnOk = new Button();
        txtDataUltExEnc = new TextFieldData();

        Container contentPane = getContentPane();
        contentPane.setLayout(null);

        label1.setText("Último Exercício Encerrado");
        label1.setVerticalAlignment(SwingConstants.BOTTOM);
        contentPane.add(label1);
        label1.setBounds(5, 11, 134, 20);

        btnOk.setText("OK");
        btnOk.setMnemonic('O');
        btnOk.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnOkActionPerformed(e);
            }
        });

        contentPane.add(btnOk);
        btnOk.setBounds(235, 5, 108, 26);

        contentPane.add(txtDataUltExEnc);
        txtDataUltExEnc.setBounds(140, 11, 81, 20);

        Dimension dimension = new Dimension();

        // Width is 235 + 108 = 343 from the button; both controls end at height 31 (11 + 20 and 5
        // + 26).
        for (int i = 0; i < contentPane.getComponentCount(); i++) {
            Rectangle bounds = contentPane.getComponent(i).getBounds();
            dimension.width = Math.max((bounds.x + bounds.width), dimension.width);
            dimension.height = Math.max((bounds.y + bounds.height), dimension.height);
        }

        Insets insets = contentPane.getInsets();
        dimension.width += insets.right;
        dimension.height += insets.bottom;
        contentPane.setMinimumSize(dimension);
        contentPane.setPreferredSize(dimension);

        pack();
        setLocationRelativeTo(getOwner());

        eb08Dao = RootDAO.factory.getEb08DAO();
        txtDataUltExEnc.setPattern(2);
        // The date is computed, not typed, so the field is display-only and focus goes to the
        // button.
        txtDataUltExEnc.setHabilitado(false);

        super.setComponenteFocoInicial(btnOk);
        super.setFocusOrder(btnOk);
    }

    @Override
    protected void windowLoad() {
        try {
			// Starts at the current moment; only day, month and year are overwritten, so the
			// resulting Date keeps the time of day at which the dialog loaded.
			Calendar calendar = new GregorianCalendar();
			ListResultSet lrs = eb08Dao.findUltimoSdoCtas();
			if (lrs != null && lrs.size() > 0){
				// Each row overwrites the same calendar, so with several rows only the last one
				// decides the date.
				for (int i=0; i < lrs.size(); i++){
					// start at day 1 so changing the month cannot roll over into the next one
					calendar.set(Calendar.DAY_OF_MONTH, 1);
					calendar.set(Calendar.YEAR, lrs.getInteger(i,"eb08ano").intValue());
					// eb08mes is 1-based while Calendar.MONTH is 0-based: eb08mes 2 becomes 1,
					// February.
					calendar.set(Calendar.MONTH, lrs.getInteger(i,"eb08mes").intValue()-1);
					// Uses the month's real length: for February this gives 29 in a leap eb08ano
					// and 28 otherwise.
					calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
				}
				// setValor runs once, after the loop, with the last row's date.
				txtDataUltExEnc.setValor(calendar.getTime());
			}else{
				Mensagem.exibirMensagem("Não há exercício a ser cancelado.",TipoMensagem.WARNING);
				dispose();
			}
		}catch (Exception e){
			TelaErro.trataErro(e, "Erro ao selecionar último exercício encerrado.");
			dispose();
		}
	}

	private void btnOkActionPerformed(ActionEvent e){
		try {
            if (Mensagem.exibirMensagem("Confirma a cancelamento do encerramento do exercício?",
                    TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
                return;
            }
			
			if (!new MultitecSwingThread("Aguarde...",true){
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException{
			        // The date is read back from the field, which holds the value windowLoad
			        // placed there.
			        ProcessoMultitec.factory.getSGC1104BO().cancelarEncerramentoExercicio(txtDataUltExEnc.getValorDate());
					return true;
				}
			}.iniciaExecucao()) {
				// A false result returns with no message and the dialog stays open.
				return;
			}
			 
			Mensagem.exibirMensagem("Processo realizado com sucesso.", TipoMensagem.INFORMATION);
			dispose();

        }catch (ValidacaoException ex){
        	// A validation message keeps the dialog open; the other failures below close it.
        	Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
		}catch (Exception ex){
			TelaErro.trataErro(ex, "Erro ao cancelar encerramento do exercício.");
			dispose();
		}
	}


	public Label getLabel1() {
		return label1;
	}

	public Button getBtnOk() {
		return btnOk;
	}

	public TextFieldData getTxtDataUltExEnc() {
		return txtDataUltExEnc;
	}
}
