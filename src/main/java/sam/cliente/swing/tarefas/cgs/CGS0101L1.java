package sam.cliente.swing.tarefas.cgs;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.border.TitledBorder;

import sam.business.cgs.CGS0101L1BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.ListComponent;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;

public class CGS0101L1 extends TelaRelatorio
{
    private ScrollPane scrollPane1;
    private ListComponent lstAplicativos;

    /**
     * Criar a instância da tela
     * @param dialogPai Janela pai. Esta janela será parente quando ela estiver centralizada
     */
    public CGS0101L1(Dialog dialogPai)
    {
        super(dialogPai);
        setTitle("CGS0101L1 - Parâmetros Gerais do SAM");
        initComponents();
        setBounds(100, 100, 532, 629);
        setResizable(false);
    }

    /**
     * Iniciar todos os componentes da tela. Serão colocados em seus devidos lugares
     */
    protected void initComponents()
    {
        scrollPane1 = new ScrollPane();
        lstAplicativos = new ListComponent();

        //======== this ========
        Container contentPane = getContentPane();
        // With a null layout every component must get explicit bounds, or it stays at size zero
        // and is not drawn.
        contentPane.setLayout(null);

        //======== scrollPane1 ========
        {
            scrollPane1.setBorder(new TitledBorder("Aplicativos"));
            scrollPane1.setViewportView(lstAplicativos);
        }
        contentPane.add(scrollPane1);
        scrollPane1.setBounds( 4, 1, 514, 532 );

        {   // Ajustar o tamanho preferencial do frame
            Dimension ps = new Dimension();
            for( int i=0 ; i < contentPane.getComponentCount() ; i++ )
            {
                Rectangle bounds = contentPane.getComponent(i).getBounds();
                // The preferred size is the far edge of the furthest component, e.g. x 4 + width
                // 514 gives 518 and y 1 + height 532 gives 533, before insets.
                ps.width  = Math.max( bounds.x + bounds.width, ps.width );
                ps.height = Math.max( bounds.y + bounds.height, ps.height );
            }
            Insets ins = contentPane.getInsets();
                // Only the right and bottom insets are added, since the component bounds already
                // lie inside the left and top insets.
                ps.width  += ins.right;
                ps.height += ins.bottom;
            contentPane.setPreferredSize(ps);
        }

        // This must run after the preferred size is set, because centring uses the window size;
        // with no owner the window is centred on the screen.
        this.setLocationRelativeTo(this.getOwner());
        
        super.getTxtNomeRelatorio().setText("Parâmetros Gerais do SAM");
        super.setComponenteFocoInicial(lstAplicativos);
        super.setFocusOrder(lstAplicativos);
    }

    /*!
     * Preenche a lista dos aplicativos
     */
    @Override
    protected void windowLoad()
    {
        // Preencher a lista dos aplicativos
        lstAplicativos.removeAll();

        // Seleciona todos os aplicativos Licenciados
        for( String sigla : RootDAO.factory.getAa11DAO().findSiglasSistemasLicenciados() )
            lstAplicativos.addItem(sigla);

        // Seleciona todas as tabelas disponiveis no aplicativo AB
        ListResultSet rs = RootDAO.factory.getAa12DAO().findListNomeAndIdTabelasBySistema("AB");
        // Entries from table AB carry the aa12id as their value, while the licensed-system entries
        // loaded just above carry only the sigla, so one list mixes items with and without an id.
        for( int i=0 ; i < rs.size() ; i++ )
            lstAplicativos.addItem( rs.getString(i,"aa12nome"), rs.getLong(i,"aa12id") );
    }

    /*!
     * Irá gerar os dados para o relatório
     */
    @Override
    protected void executaImprimir() throws Exception
    {
        // Colocar os parametros para gerar o relatorio
        addParametro("TITULO_RELATORIO", getTxtNomeRelatorio().getText());

        // Gerar o relatório
        geraDadosRelatorio(
                new ParametrosWhere("ab01aplic IN (:aplicativos)",
                        new String[]{"aplicativos"},
                        new Object[]{this.lstAplicativos.getSelectedDescr()}));
    }

    /*!
     * Irá iniciar uma Thread para gera a consulta BANCO-RELATORIO para montar os dados a 
     * serem preenchidos no relatorio
     */
    private void geraDadosRelatorio(final ParametrosWhere where) throws Exception
    {
        // The true flag together with the controle passed to the BO lets the wait dialog cancel
        // the query.
        MultitecSwingThread mst = new MultitecSwingThread("Aguarde...",true)
            {
                @Override
                public boolean execucao() throws Exception, ThreadCanceladaException
                {
                    CGS0101L1BO bo = ProcessoMultitec.factory.getCGS0101L1BO();
                    bo.setControleThread(getControleThread());
                    // The result goes to the inherited print field from within the worker thread,
                    // so it is only ready once the thread has finished.
                    print = bo.getDadosRelatorio( where, getParametros() );
                    return true;
                }
            };
        mst.iniciaExecucao();
    }
    
}
