/*
 * Shows, in a read-only grid, the batch sub-documents whose production has not started and whose
 * stock is not reserved, and closes the ones the user selects. isTarefaValida gates the screen on
 * a stock-balance date check, windowLoad fills the grid from Ba111DAO, and the Ok button collects
 * the hidden ba111id of each selected row. Those ids, plus the checkbox choice, go to SPP0305BO
 * inside a MultitecSwingThread. The grid and the checkbox are the only state shared between
 * loading and closing.
 */
package sam.cliente.swing.tarefas.spp;

import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JTable;

import sam.business.spp.SPP0305BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaHora;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.spp.Ba111DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ListResultSet;

/**
 * Process screen built on TelaProcesso, whose hooks isTarefaValida and windowLoad are overridden
 * here.
 */
public class SPP0305 extends TelaProcesso{


    private ScrollPane scrSubDocs;
    private Spread sprSubDocs;
    private Button btnOk;
    private CheckBox chkReservarSubProdSubDocDep;
    private Label label1;
	/**
	 * Set on every isTarefaValida call and used only there.
	 */
	private Ab01DAO ab01Dao;
    /**
     * Obtained in initComponents, so the grid can only be loaded after the constructor has run.
     */
    private Ba111DAO ba111Dao;


    /**
     * The title is set before initComponents, which packs and centres the window on its owner.
     */
    public SPP0305(Frame parent)
    {
        super(parent);
        setTitle("SPP0305 - Encerrar Sub-Documento do Batch");
        initComponents();
    }

    protected void initComponents()
    {
        scrSubDocs = new ScrollPane();
        sprSubDocs = new Spread();
        btnOk = new Button();
        chkReservarSubProdSubDocDep = new CheckBox();
        label1 = new Label();

        Container contentPane = getContentPane();
        // With no layout manager, every child needs explicit bounds, which the calls below set.
        contentPane.setLayout(null);

        //======== scrSubDocs ========
        {
            scrSubDocs.setViewportView(sprSubDocs);
        }
        contentPane.add(scrSubDocs);
        scrSubDocs.setBounds(3, 4, 993, 408);

        //---- btnOk ----
        btnOk.setText("Ok");
        btnOk.setMnemonic('O');
        btnOk.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnOkActionPerformed(e);
            }
        });
        contentPane.add(btnOk);
        btnOk.setBounds(785, 418, 211, 28);

        //---- chkReservarSubProdSubDocDep ----
        chkReservarSubProdSubDocDep.setText("Reservar sub-produtos para sub-documentos dependentes");
        contentPane.add(chkReservarSubProdSubDocDep);
        // Only the origin is fixed; width and height come from the checkbox's preferred size, so a
        // longer caption widens it.
        chkReservarSubProdSubDocDep.setBounds(new Rectangle(new Point(3, 429), chkReservarSubProdSubDocDep.getPreferredSize()));

        //---- label1 ----
        label1.setText("Selecione os Sub-Documentos que serão encerrados");
        contentPane.add(label1);
        label1.setBounds(new Rectangle(new Point(3, 414), label1.getPreferredSize()));

        {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            // The content size is the largest right and bottom edge among the children. For
            // example, the scroll pane ends at 3+993=996 by 4+408=412 and the button at
            // 785+211=996 by 418+28=446, so the size is at least 996 by 446 before insets.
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


        // Must run before windowLoad queries sub-documents through this DAO.
        ba111Dao = RootDAO.factory.getBa111DAO();

        // Column names here are the keys used by setValueAt and getValorLong later, so renaming
        // one means changing every matching string.
        sprSubDocs.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Sub Doc").setEditavel(false).setLarguraTexto(9));
        sprSubDocs.adicionaColuna(new ColunaString(6).setNome("Processo").setEditavel(false).setLarguraTexto(6));
        sprSubDocs.adicionaColuna(new ColunaString(30).setNome("Descr. Processo").setEditavel(false).setLarguraTexto(18));
        sprSubDocs.adicionaColuna(new ColunaString(15).setNome("Item").setEditavel(false).setLarguraTexto(13));
        sprSubDocs.adicionaColuna(new ColunaString(30).setNome("Descrição Item").setEditavel(false).setLarguraTexto(18));
        sprSubDocs.adicionaColuna(new ColunaString(6).setNome("UMU").setEditavel(false).setLarguraTexto(6));
        sprSubDocs.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(99999999.999999)).setNome("Quantidade").setEditavel(false).setLarguraTexto(18));
        // The two-entry list pairs with the integer values loaded from ba111mesclar and ba111crp.
        sprSubDocs.adicionaColuna(new ColunaComboBox(new Object[] {"0-Não","1-Sim"}, true, 1).setNome("Mesclar").setEditavel(false).setLarguraTexto(8));
        sprSubDocs.adicionaColuna(new ColunaComboBox(new Object[] {"0-Não","1-Sim"}, true, 1).setNome("CRP\nCalc").setEditavel(false).setLarguraTexto(8));
        sprSubDocs.adicionaColuna(new ColunaData().setNome("Data Prev.\npara Início").setEditavel(false).setLarguraTexto(11));
        sprSubDocs.adicionaColuna(new ColunaHora().setNome("Hora\nInício").setEditavel(false).setLarguraTexto(5));
        sprSubDocs.adicionaColuna(new ColunaInteger(false, true, 0L, 99999999L).setNome("Número\nBatch").setEditavel(false).setLarguraTexto(8));
        sprSubDocs.adicionaColuna(new ColunaString(30).setNome("Identificação do Batch").setEditavel(false).setLarguraTexto(22));
        // Hidden key column; its values are what the close process receives, so it must stay even
        // though the user never sees it.
        sprSubDocs.adicionaColuna(new ColunaInteger(true).setNome("ba111id").setVisivel(false));

        // Rows come only from the query, so adding or deleting rows by hand is turned off.
        sprSubDocs.setPermiteExclusao(false);
        sprSubDocs.setPermiteInclusao(false);

        // Columns keep their set text widths and the scroll pane scrolls sideways instead of
        // squeezing them.
        sprSubDocs.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

        sprSubDocs.configuraSpread();

        super.setFocusOrder(sprSubDocs,chkReservarSubProdSubDocDep,btnOk);
    }

    /**
     * Returns true only when the DAO finds no date for this key pair. A non-null date shows the
     * stock-balance message, and any exception shows an error; both of these return false.
     */
    protected boolean isTarefaValida()
    {
    	try {
    		ab01Dao = RootDAO.factory.getAb01DAO();

    		if (ab01Dao.findOneDateByCcp("DATAATULCTOS", "SCE") == null){
    			return true;
    		}
    		else {
    			Mensagem.exibirMensagem("Necessário efetuar a atualização dos saldos de estoque.");
    			return false;
    		}
    	}
    	catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao efetuar validações da tarefa.");
			return false;
		}
    }



    /**
     * If the query fails, the error is shown and the window is disposed rather than left open
     * empty.
     */
    protected void windowLoad() {
        try{
            mostrarSubDocumentosComProducaoNaoIniciadaAndSCENaoReservado();
        }
        catch (Exception e)
        {
            TelaErro.trataErro(e, "Erro ao carregar tela SPP0305.");
            dispose();
        }
    }


    private void mostrarSubDocumentosComProducaoNaoIniciadaAndSCENaoReservado() throws Exception
    {

        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

        // Clears earlier rows, so calling this again refreshes rather than appends.
        sprSubDocs.apagarSpread();


        ListResultSet rsSubDoc = ba111Dao.findSubDocumentosByProducaoNaoIniciadaAndSCENaoReservado();
        // A null or empty result leaves the grid empty; the Ok button then rejects the run.
        if (rsSubDoc != null && rsSubDoc.size() > 0){

            // Row index i in the grid matches row i of the result set, because each pass adds
            // exactly one row before filling it.
            for (int i=0; i<rsSubDoc.size(); i++){
                sprSubDocs.addRow();
                sprSubDocs.setValueAt(rsSubDoc.getInteger(i, "ba111num"), i, "Sub Doc");
                sprSubDocs.setValueAt(rsSubDoc.getString(i, "ab73codigo"), i, "Processo");
                sprSubDocs.setValueAt(rsSubDoc.getString(i, "ab73descr"), i, "Descr. Processo");
                String ab50codigo = rsSubDoc.getString(i, "ab50codigo");
                sprSubDocs.setValueAt(ab50codigo, i, "Item");
                sprSubDocs.setValueAt(rsSubDoc.getString(i, "aa50na"), i, "Descrição Item");
                sprSubDocs.setValueAt(rsSubDoc.getString(i, "ab50umu"), i, "UMU");
                sprSubDocs.setValueAt(rsSubDoc.getDecimal(i, "ba111qtproc"), i, "Quantidade");
                sprSubDocs.setValueAt(rsSubDoc.getInteger(i, "ba111mesclar"), i, "Mesclar");
                sprSubDocs.setValueAt(rsSubDoc.getInteger(i, "ba111crp"), i, "CRP\nCalc");
                sprSubDocs.setValueAt(rsSubDoc.getDate(i, "ba111dti"), i, "Data Prev.\npara Início");
                sprSubDocs.setValueAt(rsSubDoc.getTime(i, "ba111hi"), i, "Hora\nInício");
                sprSubDocs.setValueAt(rsSubDoc.getInteger(i, "ba11num"), i, "Número\nBatch");
                sprSubDocs.setValueAt(rsSubDoc.getString(i, "ba11ident"), i, "Identificação do Batch");
                sprSubDocs.setValueAt(rsSubDoc.getLong(i, "ba111id"), i, "ba111id");
            }
        }

        // Restores the cursor set at the start once the rows are filled.
        setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    }


    private void btnOkActionPerformed(ActionEvent e) {
        try{

            // Checked before asking for confirmation, so an empty grid never reaches the thread.
            if (sprSubDocs.getRowCount() <= 0){
                throw new ValidacaoException("Não há sub-documentos com a produção não iniciada para serem encerrados.");
            }

            // Only a NO_OPTION answer stops here; any other return value goes on to the closing
            // run.
            if (Mensagem.exibirMensagem("Confirma a execução deste processo?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION)
                return;

            // The work runs through MultitecSwingThread with a wait message. Its execucao body
            // reads the grid and calls the business object.
            MultitecSwingThread thread = new MultitecSwingThread("Aguarde... Efetuando encerramento", true)
            {
                public boolean execucao() throws Exception, ThreadCanceladaException
                {
                	List<Long> ba111ids = new ArrayList<Long>();
                    // The selection is read when the thread executes, not when the button is
                    // pressed. For example, with rows 0 and 2 selected, their two ba111id values
                    // are collected in grid order.
                    for (int i=0; i<sprSubDocs.getRowCount(); i++){
                    	if (sprSubDocs.isRowSelected(i)){
	                    	ba111ids.add(sprSubDocs.getValorLong(i, "ba111id"));
                    	}
                    }

                    // Throwing here, rather than returning false, passes the no-selection case out
                    // of execucao as a validation error.
                    if (ba111ids == null || ba111ids.size() == 0){
                    	throw new ValidacaoException("Nenhum sub-documento foi selecionado para ser encerrado.");
                    }

                    SPP0305BO spp0305bo = ProcessoMultitec.factory.getSPP0305BO();

                    // Gives the business object the thread's control handle before the long call.
                    spp0305bo.setControleThread(getControleThread());
                    // The checkbox value tells the process whether to reserve by-products for
                    // dependent sub-documents.
                    spp0305bo.encerrarSubDocumentosComProducaoNaoIniciada(ba111ids, chkReservarSubProdSubDocDep.isSelected());
                    return true;
                }
            };

            // The success message and dispose happen only when iniciaExecucao returns true.
            if (thread.iniciaExecucao()){
                Mensagem.exibirMensagem("Processo concluído com sucesso!");
                this.dispose();
            }
        }
        catch(ValidacaoException ve){
            Mensagem.exibirMensagem(ve.getMessage(), TipoMensagem.WARNING);
        }
        catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao encerrar sub-documento do batch.");
        }
    }

    /**
     * Accessors expose the grid, its scroll pane and the Ok button to other code.
     */
    public ScrollPane getScrSubDocs() {
        return scrSubDocs;
    }

    public Spread getSprSubDocs() {
        return sprSubDocs;
    }

    public Button getBtnOk() {
        return btnOk;
    }
}
