/*
 * Shows a screen that lists the codes returned by ab21Dao.findQuintoGrauDoCodigo in a grid and
 * runs the SGC0601 business object's atualizaAcumulados for the rows the user leaves selected.
 * windowLoad fills the grid and selects every row, or closes the screen when there is nothing to
 * list. btnAtualizarActionPerformed asks for confirmation, collects the selected codes on a worker
 * thread and, only after a successful run, reports success and checks verificarAtivoPassivo
 * through eb02bo, warning when it returns false.
 */
package sam.cliente.swing.tarefas.sgc;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JOptionPane;

import sam.business.sgc.Eb02BO;
import sam.business.sgc.SGC0601BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.dao.cgs.Ab21DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;

public class SGC0601 extends TelaProcesso {
    private ScrollPane scrollPane1;
    private Spread sprQuintoGrau;
    private Button btnAtualizar;
    private Ab21DAO ab21Dao;
    private Eb02BO eb02bo;
    
    public SGC0601(Frame owner) {
        super(owner);
        setTitle("SGC0601 - Atualizar Acumulados");
        initComponents();
        // Set after initComponents, so it replaces both the size from pack() and the centred
        // location with a fixed 365 by 405 window at 100,100.
        setBounds(100,100,365,405);
    }

    public SGC0601(Dialog owner){
        super(owner);
        setTitle("SGC0601 - Atualizar Acumulados");
        initComponents();
        setBounds(100,100,365,405);
        // When the screen is opened from a dialog it is made modal.
        setModal(true);
    }

    protected void initComponents() {
        scrollPane1 = new ScrollPane();
        sprQuintoGrau = new Spread();
        btnAtualizar = new Button();

        Container contentPane = getContentPane();
        contentPane.setLayout(null);

        //---- sprQuintoGrau ----
        sprQuintoGrau.setPermiteExclusao(false);
        // The user can neither add nor delete rows, so the grid holds only the rows written by
        // windowLoad.
        sprQuintoGrau.setPermiteInclusao(false);
        scrollPane1.setViewportView(sprQuintoGrau);
        contentPane.add(scrollPane1);
        scrollPane1.setBounds(124, 8, 108, 263);

        //---- btnAtualizar ----
        btnAtualizar.setText("Atualizar");
        btnAtualizar.setMnemonic('T');
        btnAtualizar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnAtualizarActionPerformed(e);
            }
        });
        contentPane.add(btnAtualizar);
        btnAtualizar.setBounds(124, 281, 108, 28);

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
        pack();
        setLocationRelativeTo(getOwner());

        ab21Dao = RootDAO.factory.getAb21DAO();
        eb02bo = ProcessoMultitec.factory.getEb02BO();

        // The column names serve as keys in setValueAt and getValorString, so renaming a column
        // means changing those calls too. The hidden Id column is never filled here.
        sprQuintoGrau.adicionaColuna(new ColunaString(2,'U').setNome("5º Grau").setEditavel(false));
        sprQuintoGrau.adicionaColuna(new ColunaInteger(true).setNome("Id").setVisivel(false));
        sprQuintoGrau.configuraSpread();
        super.setComponenteFocoInicial(btnAtualizar);
        super.setFocusOrder(btnAtualizar);
    }

    protected void windowLoad(){
        List<String> list = ab21Dao.findQuintoGrauDoCodigo();
        // A null or empty list closes the screen after the notice.
        if(list == null || list.size() <= 0) {
            Mensagem.exibirMensagem("Não existem contas de 5º Grau no plano de contas", TipoMensagem.INFORMATION);
            dispose();
        } else {
            // r follows the index of the row just appended, so each code is written into the row
            // that addRow created for it.
            int r=0;
            for(String str : list) {
            	sprQuintoGrau.addRow();
                sprQuintoGrau.setValueAt(str, r, "5º Grau");
                r++;
            }
            // Every row starts selected, so pressing Atualizar without changing the selection
            // processes every listed code.
            sprQuintoGrau.selectAll();
        }
    }

    private void btnAtualizarActionPerformed(ActionEvent e) {
        try {
            // Captured as final so the worker thread can read the indices that were selected at
            // the moment of the click.
            final int[] linhasSelecionadas = sprQuintoGrau.getSelectedRows();
            if(linhasSelecionadas == null || linhasSelecionadas.length <= 0) {
                Mensagem.exibirMensagem("Nenhuma conta de grau 5 foi selecionada.", TipoMensagem.INFORMATION);
                return;
            }
            // 1 = resposta "Não"
            if(Mensagem.exibirMensagem("Confirma a atualização dos acumulados?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION)
            	return;
            
            MultitecSwingThread thread = new MultitecSwingThread("Aguarde... ",false) {
               public boolean execucao() throws Exception, ThreadCanceladaException {
            	   // The selected indices are turned into code texts through the column name
            	   // before the business call.
            	   List<String> quintoGrau = new ArrayList<String>();
                   for (int r : linhasSelecionadas)
                   	quintoGrau.add(sprQuintoGrau.getValorString(r,"5º Grau"));
                   SGC0601BO bo = ProcessoMultitec.factory.getSGC0601BO();
                   // The business object receives this thread's control object before
                   // atualizaAcumulados runs.
                   bo.setControleThread(getControleThread());
                   bo.atualizaAcumulados(quintoGrau);
                   return true;
               }
            };
            // When iniciaExecucao returns false, no message is shown and the screen stays open.
            boolean ok = thread.iniciaExecucao();
            if(ok) {
            	Mensagem.exibirMensagem("Atualização dos acumulados contábeis efetuada com sucesso.");
                if(!eb02bo.verificarAtivoPassivo())
                	Mensagem.exibirMensagem("O processo de atualização de contas constatou divergência nos saldos das contas em relação aos lançamentos.\nCaso queira identificar as contas com divergências, execute o analisador contábil (SGC0504) e sob orientação de sua empresa de suporte técnico,\nfaça uma cópia de seu banco de dados, envie para análise e execute o processo de recomposição de saldos acumulados (SGC0602).",
                        TipoMensagem.WARNING);
                dispose();   
            }
        } catch (ValidacaoException e2) {
            Mensagem.exibirMensagem(e2.getMessage(), TipoMensagem.WARNING);
        } catch (Exception e2) {
            TelaErro.trataErro(e2, "Erro ao executar tarefa - Atualizar.");
        }
    }

	public Button getBtnAtualizar() {
		return btnAtualizar;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	public Spread getSprQuintoGrau() {
		return sprQuintoGrau;
	}

}
