/*
 * Closes the period whose date is stored in DATAPROXEXENC. windowLoad first loops on
 * ATUALIZARCTAS, offering to open SGC0601 until the parameter reads zero or is absent. It then
 * loads both dates; a missing key or a null next date disposes the dialog. Both date fields are
 * display-only, so the only action is the OK button, which confirms and passes the dataProxEnc
 * captured at load to encerrarExercicio on a MultitecSwingThread.
 */
package sam.cliente.swing.tarefas.sgc;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;
import java.util.Map;

import javax.swing.JOptionPane;
import javax.swing.SwingConstants;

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
import sam.types.Decimal;

public class SGC1103 extends TelaProcesso {

    private Label label1;
    private Label label2;
    private Button btnEncerra;
    private TextFieldData txtDataUltExEnc;
    private TextFieldData txtDataProxExEnc;
    private Ab01DAO ab01Dao;
    /**
     * Captured in windowLoad and checked non-null there; the business call uses this value rather
     * than reading the field.
     */
    private Date dataProxEnc;
    /**
     * Only displayed; unlike dataProxEnc it is not checked for null.
     */
    private Date dataUltEnc;

    public SGC1103(Frame frame) {
        super(frame);
        setTitle("SGC1103 - Encerrar Exercício");
        initComponents();
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    protected void initComponents() {
        label1 = new Label();
        label2 = new Label();
        btnEncerra = new Button();
        txtDataUltExEnc = new TextFieldData();
        txtDataProxExEnc = new TextFieldData();

        Container contentPane = getContentPane();
        contentPane.setLayout(null);

        label1.setText("Último Exercício Encerrado");
        label1.setVerticalAlignment(SwingConstants.BOTTOM);
        contentPane.add(label1);
        label1.setBounds(5, 6, 134, 20);

        label2.setText("Exercício a Encerrar");
        label2.setVerticalAlignment(SwingConstants.BOTTOM);
        contentPane.add(label2);
        label2.setBounds(5, 31, 134, 20);

        btnEncerra.setText("OK");
        btnEncerra.setMnemonic('O');
        btnEncerra.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnEncerraActionPerformed(e);
            }
        });

        contentPane.add(btnEncerra);
        btnEncerra.setBounds(235, 13, 114, 31);

        contentPane.add(txtDataUltExEnc);
        txtDataUltExEnc.setBounds(140, 6, 81, 20);

        contentPane.add(txtDataProxExEnc);
        txtDataProxExEnc.setBounds(140, 31, 81, 20);

        Dimension dimension = new Dimension();

        // Width reaches 235 + 114 = 349 from the button. Height is 31 + 20 = 51 from the second
        // row, taller than the button's 13 + 31 = 44.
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

        ab01Dao = RootDAO.factory.getAb01DAO();
        txtDataProxExEnc.setPattern(2);
        // With both dates disabled the button is the only control in the focus order, so focus
        // starts on it.
        txtDataProxExEnc.setHabilitado(false);
        txtDataUltExEnc.setPattern(2);
        txtDataUltExEnc.setHabilitado(false);

        super.setComponenteFocoInicial(btnEncerra);
        super.setFocusOrder(btnEncerra);
    }

    @Override
    protected void windowLoad() {
        try {
	        Decimal pAtualizarCtas = ab01Dao.findOneDecimalByCcp("ATUALIZARCTAS", "SGC");

	        // Keeps asking until ATUALIZARCTAS reads zero. Each pass opens SGC0601 and then
	        // re-reads the parameter. An absent parameter asks nothing.
	        while (pAtualizarCtas != null && pAtualizarCtas.compareTo(0.0D) != 0){
	        	// Declining closes the dialog without reading the dates at all.
	        	if (Mensagem.exibirMensagem("É necessário atualizar os acumulados contábeis. Deseja atualizar agora?", 
                											   TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
                	dispose();
                	return;
                }

	            // The new SGC0601 is given this dialog as owner; the loop re-reads the parameter
	            // only after setVisible returns.
	            new SGC0601(this).setVisible(true);

	            pAtualizarCtas = ab01Dao.findOneDecimalByCcp("ATUALIZARCTAS", "SGC");
	        }

	        Map map = ab01Dao.findDateByCcp(new String[]{"DATAPROXEXENC", "DATAULTEXENC"}, "SGC");
            // A null or empty map means neither key came back; otherwise each key is checked in
            // turn.
            if (map != null && map.size() > 0) {
	            if (!map.containsKey("DATAPROXEXENC")) {
	                Mensagem.exibirMensagem("Não foi encontrado o parâmetro DATAPROXEXENC na tabela de parâmetros gerais do SAM. Necessário entrar em contato com sua Revenda.");
	                dispose();
	                return;
                }

                dataProxEnc = (Date)map.get("DATAPROXEXENC");
                // The key exists but holds no date, so there is nothing to close and the dialog
                // exits with a prompt to set it first.
                if (dataProxEnc == null) {
                    Mensagem.exibirMensagem("Necessário determinar o exercício a ser encerrado.");
                    dispose();
                    return;
                }else { 
                	if (!map.containsKey("DATAULTEXENC")) {
		                Mensagem.exibirMensagem("Não foi encontrado o parâmetro DATAULTEXENC na tabela de parâmetros gerais do SAM. Necessário entrar em contato com sua Revenda.");
		                dispose();
		                return;
		            } else {
		            	// The fields are filled only after both keys pass, so a failed check never
		            	// leaves one field filled and the other empty.
		            	txtDataProxExEnc.setValor(dataProxEnc);
		
		                dataUltEnc = (Date)map.get("DATAULTEXENC");
		                txtDataUltExEnc.setValor(dataUltEnc);
		            }
                }
            } else {
                Mensagem.exibirMensagem("Não foram encontrados os parâmetros DATAPROXEXENC e DATAULTEXENC na tabela de parâmetros gerais do SAM. Necessário entrar em contato com sua Revenda.");
                dispose();
                return;
            }
        } catch (Exception e){
			TelaErro.trataErro(e, "Erro ao carregar tela SGC1103.");
			dispose();
		}
	}

	private void btnEncerraActionPerformed(ActionEvent e)
	{
		try {
            // Only an explicit NO cancels; any other returned answer proceeds.
            if (Mensagem.exibirMensagem("Confirma a execução do processo?", 
                									   TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
                return;
            }
			
			if (!new MultitecSwingThread("Aguarde...",true){
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException{
			        ProcessoMultitec.factory.getSGC1103BO().encerrarExercicio(dataProxEnc);
					return true;
				}
			}.iniciaExecucao()) {
				// A false result from iniciaExecucao returns without a success message and leaves
				// the dialog open.
				return;
			}
			 
			Mensagem.exibirMensagem("Processo realizado com sucesso.", TipoMensagem.INFORMATION);
			dispose();
		
		}catch (ValidacaoException ex){
        	// Validation problems leave the dialog open for another attempt; nothing here is
        	// editable, so no field is refocused.
        	Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
		}catch (Exception ex){
			// Any other failure is reported and the dialog is closed, as in windowLoad.
			TelaErro.trataErro(ex, "Erro ao encerrar exercício.");
			dispose();
		}
	}

	public Button getBtnEncerra() {
		return btnEncerra;
	}

	public Label getLabel1() {
		return label1;
	}

	public Label getLabel2() {
		return label2;
	}

	public TextFieldData getTxtDataProxExEnc() {
		return txtDataProxExEnc;
	}

	public TextFieldData getTxtDataUltExEnc() {
		return txtDataUltExEnc;
	}
}
