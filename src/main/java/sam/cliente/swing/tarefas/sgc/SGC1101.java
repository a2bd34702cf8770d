/*
 * Shows the DATAULTEXENC and DATAPROXEXENC parameters of the SGC group and lets the user submit a
 * new next-to-close date. windowLoad runs first and gates the screen: ATUALIZARCTAS must read
 * exactly zero and both date keys must exist, otherwise a message is shown and the dialog
 * disposes. The loaded last date is kept in dataUltEnc, and the typed next date is read from its
 * field when Gravar is pressed. Both go to determinarExercicioEncerrar on a MultitecSwingThread,
 * after which the dialog reports success and closes.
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

public class SGC1101 extends TelaProcesso {

    private Label label1;
    private TextFieldData txtDataProxExEnc;
    private Label label2;
    private Button btnGravar;
    private TextFieldData txtDataUltExEnc;
    private Ab01DAO ab01Dao;
    /**
     * Set only by windowLoad from the DATAULTEXENC entry. The same value is shown in the disabled
     * field and sent to the business call, so that field is never read back.
     */
    private Date dataUltEnc;

    public SGC1101(Frame frame) {
        super(frame);
        setTitle("SGC1101 - Determinar Exercício a Encerrar");
        initComponents();
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    protected void initComponents() {
        label1 = new Label();
        txtDataProxExEnc = new TextFieldData();
        label2 = new Label();
        btnGravar = new Button();
        txtDataUltExEnc = new TextFieldData();

        Container contentPane = getContentPane();
        // With no layout manager every child needs explicit bounds, and the preferred size has to
        // be computed by hand below.
        contentPane.setLayout(null);

        label1.setText("Último Exercício Encerrado");
        label1.setVerticalAlignment(SwingConstants.BOTTOM);
        contentPane.add(label1);
        label1.setBounds(8, 15, 130, 20);

        contentPane.add(txtDataProxExEnc);
        txtDataProxExEnc.setBounds(384, 15, 81, 20);

        label2.setText("Próximo Exercício a Encerrar");
        label2.setVerticalAlignment(SwingConstants.BOTTOM);
        contentPane.add(label2);
        label2.setBounds(243, 15, 140, 20);

        btnGravar.setText("Gravar");
        btnGravar.setMnemonic('G');
        btnGravar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnGravarActionPerformed(e);
            }
        });

        contentPane.add(btnGravar);
        btnGravar.setBounds(481, 10, 91, 27);

        contentPane.add(txtDataUltExEnc);
        txtDataUltExEnc.setBounds(141, 15, 81, 20);

        Dimension dimension = new Dimension();

        // Preferred size is the farthest right and bottom edge of any child. The button gives 481
        // + 91 = 572 wide and 10 + 27 = 37 high, which beats the fields' 15 + 20 = 35.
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

        // pack uses the preferred size just set, and centering on the owner comes after it so the
        // final size is used.
        pack();
        setLocationRelativeTo(getOwner());

        ab01Dao = RootDAO.factory.getAb01DAO();
        txtDataUltExEnc.setPattern(2);
        // The last-closed date is display-only; the next date is the single editable input.
        txtDataUltExEnc.setEnabled(false);
        txtDataProxExEnc.setPattern(2);

        super.setComponenteFocoInicial(txtDataProxExEnc);
        super.setFocusOrder(txtDataProxExEnc,btnGravar);
    }

    @Override
    protected void windowLoad(){
        try {
            // A null result means the parameter is absent, and any nonzero value blocks the
            // screen; both cases dispose before the dates are read.
            Decimal pAtualizarCtas = ab01Dao.findOneDecimalByCcp("ATUALIZARCTAS", "SGC");
            if (pAtualizarCtas == null){
                Mensagem.exibirMensagem("Não foi encontrado o parâmetro ATUALIZARCTAS na tabela de parâmetros gerais do SAM. Necessário entrar em contato com sua Revenda.");
                dispose();
                return;
            }else if (pAtualizarCtas.intValue() != 0){
                Mensagem.exibirMensagem("É necessário atualizar os acumulados contábeis.");
                dispose();
                return;
            }

            Map map = ab01Dao.findDateByCcp(new String[]{"DATAPROXEXENC", "DATAULTEXENC"}, "SGC");
            // A null or empty map means neither key came back; a partial map falls through to the
            // per-key checks below.
            if (map != null && map.size() > 0){
                if (!map.containsKey("DATAPROXEXENC")){
                    Mensagem.exibirMensagem("Não foi encontrado o parâmetro DATAPROXEXENC na tabela de parâmetros gerais do SAM. Necessário entrar em contato com sua Revenda.");
                    dispose();
                    return;
                }else{
                    // containsKey only proves the key exists, so a key stored with a null value
                    // still passes and that null is handed to setValor.
                    txtDataProxExEnc.setValor(map.get("DATAPROXEXENC"));
                }
                if (!map.containsKey("DATAULTEXENC")){
                    Mensagem.exibirMensagem("Não foi encontrado o parâmetro DATAULTEXENC na tabela de parâmetros gerais do SAM. Necessário entrar em contato com sua Revenda.");
                    dispose();
                    return;
                }else{
                    // A value of another type fails the cast and lands in the catch below, which
                    // also disposes.
                    dataUltEnc = (Date)map.get("DATAULTEXENC");
                    txtDataUltExEnc.setValor(dataUltEnc);
                }
            }else{
                Mensagem.exibirMensagem("Não foram encontrados os parâmetros DATAPROXEXENC e DATAULTEXENC na tabela de parâmetros gerais do SAM. Necessário entrar em contato com sua Revenda.");
                dispose();
                return;
            }
        }catch (Exception e){
            TelaErro.trataErro(e, "Erro ao carregar tela SGC1101.");
            dispose();
        }
    }

    private void btnGravarActionPerformed(ActionEvent e){
        // Only an explicit NO cancels; any other returned answer proceeds.
        if (Mensagem.exibirMensagem("Confirma a execução do processo?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
            return;
        }

        try {
            // When iniciaExecucao returns false the handler returns quietly and the dialog stays
            // open, with no success message.
            if (!new MultitecSwingThread("Aguarde...",true){
                @Override
                public boolean execucao() throws Exception, ThreadCanceladaException{
                    ProcessoMultitec.factory.getSGC1101BO().determinarExercicioEncerrar(dataUltEnc, txtDataProxExEnc.getValorDate());
                    return true;
                }
            }.iniciaExecucao()) {
                return;
            }

            Mensagem.exibirMensagem("Processo realizado com sucesso.", TipoMensagem.INFORMATION);

            dispose();
        
        }catch (ValidacaoException ex){
        	Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
            txtDataProxExEnc.requestFocus();
        }catch (Exception ex){
            TelaErro.trataErro(ex, "Erro ao determinar exercício a encerrar.");
        }
    }

    
    public TextFieldData getTxtDataProxExEnc() {
		return txtDataProxExEnc;
	}

	public Button getBtnGravar() {
		return btnGravar;
	}

	public TextFieldData getTxtDataUltExEnc() {
		return txtDataUltExEnc;
	}

	/**
	 * Returns the same component as getTxtDataProxExEnc.
	 */
	public TextFieldData getDtDataProxExEnc() {
		return txtDataProxExEnc;
	}

	public Label getLabel1() {
		return label1;
	}

	public Label getLabel2() {
		return label2;
	}

}
