/*
 * Shows a dialog that lists screen configurations per user and task from the Aa36 DAO, and deletes
 * the rows the user selects. The constructor builds the layout and the grid columns. Opening the
 * window fills the grid through carregarSpread. The delete button removes each selected record by
 * its hidden id inside a MultitecSwingThread and then reloads the grid. The dialog closes itself
 * whenever a load leaves the grid empty.
 */
package sam.cliente.swing.tarefas.cas;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.dao.cas.Aa36DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.ListResultSet;

public class CAS0202 extends TelaProcesso
{
    private ScrollPane scrAa36;
    private Spread sprAa36;
    private Button btnExcluir;
    private Aa36DAO aa36dao;

    public CAS0202(Frame frame)
    {
        super(frame);

        setTitle("CAS0202 - Gerenciador de Configuração de Tela");

        initComponents();
    }

    /**
     * Places components with absolute bounds and defines the grid's three columns. The names
     * "Usuário", "Tarefa" and "id" must match the names used by setValueAt and getValorLong below.
     */
    protected void initComponents()
    {
        scrAa36 = new ScrollPane();
        sprAa36 = new Spread();
        btnExcluir = new Button();

        addWindowListener(new WindowAdapter()
        {
            public void windowOpened(WindowEvent evt)
            { thisWindowOpened(evt);}
        });

        Container contentPane = getContentPane();
        // With a null layout, every component needs explicit setBounds, and the window size has to
        // be derived by hand below.
        contentPane.setLayout(null);


        scrAa36.setBorder(new TitledBorder("Configuraçãoes de Tela"));
        scrAa36.setViewportView(sprAa36);

        contentPane.add(scrAa36);
        scrAa36.setBounds(0, 0, 465, 536);

        btnExcluir.setText("Excluir Selecionados");
        btnExcluir.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            { btnExcluirActionPerformed(evt);}
        });
        contentPane.add(btnExcluir);
        // The button sits directly under the scroll pane (y 536) and is right-aligned with its
        // 465-pixel width (333 + 132).
        btnExcluir.setBounds(333, 536, 132, 27);




        // The minimum size is the far right and bottom edge of all children plus the right and
        // bottom insets. Here the scroll pane gives 465x536 and the button gives 465x563, so the
        // result is 465x563 plus insets.
        Dimension minimumSize = new Dimension();
        for(int i = 0; i < contentPane.getComponentCount(); i++)
        {
            Rectangle rectangle = contentPane.getComponent(i).getBounds();
            minimumSize.width = Math.max(rectangle.x + rectangle.width, minimumSize.width);
            minimumSize.height = Math.max(rectangle.y + rectangle.height, minimumSize.height);
        }
        Insets insets = contentPane.getInsets();
        minimumSize.width += insets.right;
        minimumSize.height += insets.bottom;
        contentPane.setMinimumSize(minimumSize);
        contentPane.setPreferredSize(minimumSize);
        pack();
        setLocationRelativeTo(getOwner());


        aa36dao = RootDAO.factory.getAa36DAO();

        sprAa36.adicionaColuna(new ColunaString().setNome("Usuário"));
        sprAa36.adicionaColuna(new ColunaString().setNome("Tarefa"));
        sprAa36.adicionaColuna(new ColunaInstancia().setNome("id"));
        sprAa36.configuraSpread();
        // Rows cannot be added or removed through the grid itself, and all cells are disabled, so
        // deletion goes only through btnExcluir.
        sprAa36.setPermiteExclusao(false);
        sprAa36.setPermiteInclusao(false);
        sprAa36.setDisableAllCells(true);



}

    /**
     * If loading fails, the error is reported and the dialog is closed rather than left open with
     * an empty grid.
     */
    private void thisWindowOpened(WindowEvent evt)
    {
       try
       {
           carregarSpread();

       }
       catch (Exception e)
       {
           TelaErro.trataErro(e, "Erro ao listar telas configuradas");
           dispose();
       }
    }

    private void btnExcluirActionPerformed(ActionEvent evt)
    {
       try
       {
           // Row indices are captured before the background work starts. The grid is not reloaded
           // until all deletes have run, so these indices still point to the rows the user
           // selected.
           final int linhas[] = sprAa36.getSelectedRows();
           if(linhas.length == 0)
           {
               Mensagem.exibirMensagem("Selecione uma linha para continuar", TipoMensagem.WARNING);
               return;
           }

           MultitecSwingThread thd = new MultitecSwingThread()
           {
               public boolean execucao() throws Exception, ThreadCanceladaException
               {
                   for(int i : linhas)
                        aa36dao.delete(sprAa36.getValorLong(i, "id"));
                   return true;
               }
           };

           // The success message and the reload happen only when iniciaExecucao returns true.
           if(thd.iniciaExecucao())
           {
              Mensagem.exibirMensagem("Registros excluídos com sucesso");
              carregarSpread();
           }



       }
       catch (Exception e)
       {
           TelaErro.trataErro(e, "Erro ao excluir registros selecionados");
       }
    }

    /**
     * Clears the grid first, so a reload after deletion does not append to old rows. It also keeps
     * row index i equal to the index of the row just added.
     */
    private void carregarSpread()
    {
        sprAa36.apagarSpread();
        // Each result row must provide aa30user, aa36classe and aa36id.
        ListResultSet lisAa30 = aa36dao.findUser();
        for (int i = 0; i < lisAa30.size(); i++)
        {
            sprAa36.addRow();
            sprAa36.setValueAt(lisAa30.getString(i, "aa30user"), i, "Usuário");
            sprAa36.setValueAt(lisAa30.getString(i, "aa36classe"), i, "Tarefa");
            sprAa36.setValueAt(lisAa30.getLong(i, "aa36id"), i, "id");
        }

        // After the first load or after deleting the last rows, an empty result shows a notice and
        // closes the dialog.
        if(sprAa36.getRowCount() == 0)
        {
            Mensagem.exibirMensagem("Não existem telas configuradas com F11 no sistema");
            dispose();
        }

    }



    public ScrollPane getScrAa36()
    {
        return scrAa36;
    }

    public Spread getSprAa36()
    {
        return sprAa36;
    }

    public Button getBtnExcluir()
    {
        return btnExcluir;
    }


}
