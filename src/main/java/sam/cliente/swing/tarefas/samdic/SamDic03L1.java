/*
 * Shows a modal report screen that lists the available systems (Aa11 records) and builds a table
 * listing for the systems the user selects. When the window opens, carregarSistema fills the
 * spread from the Aa11 DAO in code order. preImprimir stores the selected row indices in the
 * linhas field, and executaImprimir later reads that field to turn the rows into Ids. The radio
 * buttons choose the analytic or synthetic layout, which picks the .jasper file and, for the
 * analytic one, two subreport parameters. The report data is produced on a MultitecSwingThread by
 * SamDic03L1BO, and the result is stored in print.
 */
package sam.cliente.swing.tarefas.samdic;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.JDialog;
import javax.swing.border.TitledBorder;

import sam.business.samdic.SamDic03L1BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.dao.cas.Aa11DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.vo.cas.Aa11;

/**
 * 
 * <p>Title: Listagem de Tabelas</p>
 * <p>Description: Tela de relatorio para a listagem das tabelas dos sistemas selecionados</p>
 * 
 */
public class SamDic03L1 extends TelaRelatorio {

    private ScrollPane scrSistema;
    private Spread sprSistema;
    private Panel pnlTipoListagem;
    private RadioButton rdoAnalitica;
    private RadioButton rdoSintetica;

    private Aa11DAO aa11Dao;

    /**
     * Construtor padrao.
     * 
     */
    public SamDic03L1(Dialog dialog) {
        super(dialog);
        getTxtNomeRelatorio().setText("Tabelas");
        super.setTitle("SamDic03L1 - Listagem de Tabelas");
        // The height works out to 623 - 28 - 24 = 571, so the dialog is 416 wide and 571 tall, at
        // (100, 100).
        this.setBounds(100, 100, 416, 623 - 28 - 24); //l, a
        this.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        this.setResizable(false);
        this.setModal(true);
        initComponents();
    }

    protected void initComponents() {
        java.awt.Container contentPane = getPnlPrincipal();
        scrSistema = new ScrollPane();
        sprSistema = new Spread();
        pnlTipoListagem = new Panel();
        rdoAnalitica = new RadioButton();
        rdoSintetica = new RadioButton();

        //======== this ========
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowOpened(WindowEvent e) {
                thisWindowOpened(e);
            }
        });
        // With a null layout, nothing is placed automatically, so every child below needs its own
        // setBounds call.
        contentPane.setLayout(null);

        //======== scrSistema ========
        {
            scrSistema.setBorder(new TitledBorder("Sistemas dispon\u00edveis"));
            scrSistema.setAutoscrolls(true);
            scrSistema.setViewportView(sprSistema);
        }
        contentPane.add(scrSistema);
        // The systems spread takes the top 426 pixels, and the listing-type panel is placed below
        // it.
        scrSistema.setBounds(0, 0, 406, 426);

        //======== pnlTipoListagem ========
        {
            pnlTipoListagem.setBorder(new TitledBorder("Tipo de listagem"));
            pnlTipoListagem.setLayout(null);

            //---- rdoAnalitica ----
            rdoAnalitica.setText("Anal\u00edtica");
            // Analytic starts selected, and the button group keeps exactly one option chosen after
            // that, so executaImprimir always falls into one of its two branches.
            rdoAnalitica.setSelected(true);
            rdoAnalitica.addItemListener(new java.awt.event.ItemListener() {
                @Override
                public void itemStateChanged(ItemEvent e) {
                    rdoAnaliticaItemStateChanged(e);
                }
            });
            pnlTipoListagem.add(rdoAnalitica);
            rdoAnalitica.setBounds(new Rectangle(new Point(10, 23), rdoAnalitica
                    .getPreferredSize()));

            //---- rdoSintetica ----
            rdoSintetica.setText("Sint\u00e9tica");
            rdoSintetica.addItemListener(new java.awt.event.ItemListener() {
                @Override
                public void itemStateChanged(ItemEvent e) {
                    rdoSinteticaItemStateChanged(e);
                }
            });
            pnlTipoListagem.add(rdoSintetica);
            rdoSintetica.setBounds(new Rectangle(new Point(105, 23), rdoSintetica
                    .getPreferredSize()));

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                // The preferred size is the farthest right edge and farthest bottom edge among the
                // children. For example, rdoSintetica at x 105 with preferred width w gives a
                // width of 105 + w. Only the right and bottom insets are added, because the child
                // positions are already absolute.
                for (int i = 0; i < pnlTipoListagem.getComponentCount(); i++) {
                    Rectangle bounds = pnlTipoListagem.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height,
                            preferredSize.height);
                }
                Insets insets = pnlTipoListagem.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlTipoListagem.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(pnlTipoListagem);
        pnlTipoListagem.setBounds(0, 424, 173, 57);

        {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            // The same bounding-box calculation is applied to the main content pane, covering the
            // scroll pane and the listing panel.
            for (int i = 0; i < contentPane.getComponentCount(); i++) {
                Rectangle bounds = contentPane.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = contentPane.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            contentPane.setPreferredSize(preferredSize);
        }
        //----- bt group
        ButtonGroup btg = new ButtonGroup();
        btg.add(rdoAnalitica);
        btg.add(rdoSintetica);

        // These column names are the keys used by setValueAt in carregarSistema and by getValueAt
        // in executaImprimir. Renaming a column breaks those lookups.
        sprSistema.adicionaColuna(new ColunaString(3).setNome("Código").setLarguraTexto(5).setEditavel(false));
        sprSistema.adicionaColuna(new ColunaString(50).setNome("Descrição").setLarguraTexto(50)
                .setEditavel(false));
        // The hidden Id column carries each system's Aa11 id, so the selection can be mapped back
        // to records without showing the id.
        sprSistema.adicionaColuna(new ColunaInteger(true).setNome("Id").setVisivel(false));

        sprSistema.setShowGrid(false);
        sprSistema.configuraSpread();

        // The DAO is obtained here because carregarSistema uses it when the window opens, which
        // happens after the constructor finishes.
        aa11Dao = RootDAO.factory.getAa11DAO();

        getMenu().setMenuConfiguraEnabled(false);
        super.setFocusOrder(sprSistema, rdoAnalitica, rdoSintetica);
    }

    /**
     * linhas is null until preImprimir runs. It holds view row indices that executaImprimir turns
     * into Ids.
     */
    int[] linhas = null;

    @Override
    protected boolean preImprimir() {
        // An empty selection gives length 0. The method then shows a warning, puts focus back on
        // the spread and returns false, so executaImprimir is not reached with no systems.
        linhas = sprSistema.getSelectedRows();
        if (linhas.length == 0) {
            Mensagem.exibirMensagem("Nenhum sistema selecionado", TipoMensagem.WARNING);
            sprSistema.requestFocus();
            return false;
        }
        return true;
    }

    @Override
    protected void executaImprimir() throws Exception {
        //executa relatorio
        super.addParametro("TITULO_RELATORIO", getTxtNomeRelatorio().getText());

        //percorre o spread para pegar o valor Id de cada linha
        List<Long> selecao = new ArrayList<Long>();
        for (int linha : linhas) {
            // For example, selected rows {0, 2} produce a list with the ids of the first and third
            // systems as loaded.
            selecao.add((Long) sprSistema.getValueAt(linha, "Id"));
        }
        // The analytic report passes two subreport paths as parameters before the main R1 file.
        // The synthetic report uses R2 and passes no subreports.
        if (rdoAnalitica.isSelected()) {
            addParametro("subAa131", getCaminhoRelatorio("SamDic03L1R1S1.jasper"));
            addParametro("subAa141", getCaminhoRelatorio("SamDic03L1R1S2.jasper"));
            geraDadosRelatorio(true, selecao, "SamDic03L1R1.jasper");
        } else {
            geraDadosRelatorio(false, selecao, "SamDic03L1R2.jasper");
        }

    }

    /**
     * Gera os dados do relatorio em segundo plano
     * 
     * @param analitica
     * @param selecao
     * @param nome
     * @throws Exception
     */
    private void geraDadosRelatorio(final boolean analitica, final List<Long> selecao,
            final String nome) throws Exception {
        // The second argument enables the thread's cancel support. execucao runs the BO with the
        // collected parameters, including TITULO_RELATORIO and any subreport paths, and assigns
        // the result to print.
        new MultitecSwingThread("Aguarde...", true) {
            @Override
            public boolean execucao() throws Exception, ThreadCanceladaException {
                SamDic03L1BO samDic03L1BO = ProcessoMultitec.factory.getSamDic03L1BO();
                print = samDic03L1BO.getDadosRelatorio(analitica, selecao, nome, getParametros());
                return true;
            }
        }.iniciaExecucao();
    }

    /**
     * Carrega a lista de sistema
     */
    public void carregarSistema() {
        List<Aa11> sistemas = aa11Dao.findOrderByCodigo();

        // i follows the index of the row just added. This assumes the spread starts empty, which
        // holds on the single call made when the window opens.
        int i = 0;
        for (Aa11 aa11 : sistemas) {
            sprSistema.addRow();
            sprSistema.setValueAt(aa11.getAa11codigo(), i, "Código");
            sprSistema.setValueAt(aa11.getAa11descr(), i, "Descrição");
            sprSistema.setValueAt(aa11.getAa11id(), i, "Id");
            i++;
        }
        sprSistema.requestFocus();
    }

    /**
     * Evento quando janela é aberta, nesce caso carrega a lista de sistemas
     */
    private void thisWindowOpened(WindowEvent e) {
        // A load failure is reported through TelaErro and the dialog stays open with whatever rows
        // were added before the error.
        try {
            carregarSistema();
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro no carregamento da lista de sistemas");
        }
    }

    /**
     * Both radio handlers set the same name, "Tabelas", so switching the listing type does not
     * change the report title.
     */
    private void rdoAnaliticaItemStateChanged(ItemEvent e) {
        getTxtNomeRelatorio().setText("Tabelas");
    }

    private void rdoSinteticaItemStateChanged(ItemEvent e) {
        getTxtNomeRelatorio().setText("Tabelas");
    }

    public RadioButton getRdoAnalitica() {
        return rdoAnalitica;
    }

    public RadioButton getRdoSintetica() {
        return rdoSintetica;
    }

    public Panel getPnlTipoListagem() {
        return pnlTipoListagem;
    }

    public ScrollPane getScrSistema() {
        return scrSistema;
    }

    public Spread getSprSistema() {
        return sprSistema;
    }
}
