package sam.cliente.swing.tarefas.sce;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.Date;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.dao.cas.Aa33DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.sce.Bc02DAO;
import sam.dao.sce.Bc031DAO;
import sam.dao.spp.Ba011DAO;
import sam.dao.spp.Ba10DAO;
import sam.dao.spp.Ba111DAO;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.vo.VariaveisDoSistemaVO;

public class SCE0501 extends TelaProcesso {
    private Spread sprSaldos;
    private Spread sprSaldosMensais;
    private Spread sprLctos;
        private Spread sprPlanoProd;
        private CheckBox chkNaoCriadosDocumentosProducao;
        private CheckBox chkCriadosDocumentosProducao; 
        private CheckBox chkPlanoPlanejado;
        private CheckBox chkPlanoEmProcesso;
        private CheckBox chkPlanoConcluido; 
        private TextFieldDecimal txtTotalPlanoProducaoNecLiquida;
        private TextFieldDecimal txtTotalPlanoProducaoDestinada;
        private TextFieldDecimal txtTotalPlanoProducaoSaldoDestinar;
        private CheckBox chkPlanejados;
    private CheckBox chkAprovados;
    private Spread sprDocProd;
        private CheckBox chkCriadosSubDocumentos;
        private CheckBox chkEmProducao;
        private CheckBox chkCancelados;
        private CheckBox chkNaoAprovados;
        private CheckBox chkNaoCancelados;
    private CheckBox chkProducaoConcluida;
        private TextFieldDecimal txtTotalQuantidadeDocumentoProducao;
        private Spread sprSubDoc;
    private CheckBox chkSubdocEncerrados;
    private CheckBox chkSubDocNaoEncerrados;
    private CheckBox chkSubDocUltimoProcesso;
    private CheckBox chkSubDocNaoUltimoProcesso;
        private TextFieldDecimal txtSubDocTotalQuantidade;
        private TextFieldDecimal txtSubDocTotalQtdeConcluida;
        private TextFieldDecimal txtSubDocTotalSaldoConcluir;

    private ControleDeNavegacao controleAb50item;  
    private Bc02DAO bc02Dao;
    private Ba10DAO ba10Dao;
        private Ba011DAO ba011Dao;
    private Ba111DAO ba111Dao;
    private Aa33DAO aa33Dao;

    private void sprLctosMouseClicked(MouseEvent evt) {
        // Only a double click opens the entry, and only when a row is selected and carries an id.
        if(evt.getClickCount()!=2) return;
        try {
            if(sprLctos.getRowCount() <= 0) return;
            int row = sprLctos.getSelectedRow();
            if(row < 0) return;
            Long id = sprLctos.getValorLong(row,"id");
            if(id == null) return;
            // Opening SCE0102 is gated on the logged-in user's visibility of that task; without
            // access a message is shown instead of the screen.
            if (aa33Dao.isVisibleToUser("sam.cliente.swing.tarefas."+"sce.SCE0102", VariaveisDoSistemaVO.getInstance().getUsuarioLogado().getAa30id())){
                new SCE0102(this,id).setVisible(true);
            } else {
                Mensagem.exibirMensagem("O usuário logado não tem acesso a tarefa SCE0102.");
            }
        } catch(Exception e) {
            TelaErro.trataErro(e, "Erro ao visualizar lançamento do item.");
        }
    }

        private void btnSaldosValidadeActionPerformed(ActionEvent evt) {
        try {
            if(controleAb50item.getObjeto() == null) return;
            if(sprSaldos.getRowCount() <= 0) return;
            setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            for(int i=0; i<sprSaldos.getRowCount(); i++) {
                sprSaldos.setValueAt(null,i,"Validade");
                String lote = sprSaldos.getValorString(i,"Lote");
                String serie = sprSaldos.getValorString(i,"Série");
                // Expiry is looked up only for rows with a lot or a series; rows with neither keep
                // the empty Validade set just above, so stale dates from an earlier run never
                // remain.
                if(lote != null || serie != null) {
                    Date val = bc02Dao.findValidadeByItemAndLoteAndSerie(
                        controleAb50item.getObjeto().getValorId(),lote,serie);
                    if(val != null) sprSaldos.setValueAt(val,i,"Validade");
                }
            }
        } catch(Exception e) {
            TelaErro.trataErro(e, "Erro ao obter os saldos do item por validade.");
        } finally {
            // The cursor is reset in finally so the early returns and exceptions inside the try
            // never leave the screen stuck on the wait cursor.
            setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));    
        }
    }

    private void btnSaldosMensaisActionPerformed(ActionEvent evt) {
        try {
                    // The wait cursor is set before any check; the finally block restores it even
                    // when the method returns early because no item is selected.
                    setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));  
            // The grid is cleared before the item check, so with no item selected the month view
            // ends up empty rather than showing the previous item's data.
            sprSaldosMensais.apagarSpread();
            if(controleAb50item.getObjeto() == null) return;
            Bc031DAO dao = RootDAO.factory.getBc031DAO();
            Decimal saldo = new Decimal(0);
            ListResultSet rs = dao.findSaldosMensaisByItem(controleAb50item.getObjeto().getValorId());
            if(rs==null || rs.size()<=0) return;
            for(int i=0; i<rs.size(); i++) {
                sprSaldosMensais.addRow();
                sprSaldosMensais.setValueAt(rs.getInteger(i,"bc031ano"),i,"Ano");
                sprSaldosMensais.setValueAt(rs.getInteger(i,"bc031mes"),i,"Mês");
                // A null entradas or saidas makes subtract or sum throw; the catch then shows the
                // error, leaving the rows already filled.
                Decimal ent = rs.getDecimal(i,"entradas");
                sprSaldosMensais.setValueAt(ent,i,"Entradas");
                Decimal sai = rs.getDecimal(i,"saidas");
                sprSaldosMensais.setValueAt(sai,i,"Saídas");
                // Saldo is a running total over the rows in the order the query returns them, so
                // the query's ordering decides what each month's Saldo means. For example, months
                // with net 5, -2 and 4 show Saldo 5, 3 and 7.
                Decimal sm = ent.subtract(sai);
                sprSaldosMensais.setValueAt(sm,i,"Saldo Mês");
                saldo = saldo.sum(sm);
                sprSaldosMensais.setValueAt(saldo,i,"Saldo");
            }            
        } catch(Exception e) {
            TelaErro.trataErro(e, "Erro ao obter os saldos mensais do item.");
        } finally {
        setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }
    }

    private void btnMostrarDocumentosActionPerformed(ActionEvent evt) {
        try {
            // The total is zeroed first so that any early return, empty result or error never
            // leaves the previous item's total on screen.
            txtTotalQuantidadeDocumentoProducao.setValor(0);
            if(controleAb50item.getObjeto() == null) return;
            // Each filter group needs at least one box ticked; with none ticked the query could
            // match nothing, so the user is told which group is missing and nothing is queried.
            if(!chkPlanejados.isSelected() && !chkCriadosSubDocumentos.isSelected() &&
                !chkEmProducao.isSelected() && !chkProducaoConcluida.isSelected()) {
                Mensagem.exibirMensagem("Necessário selecionar pelo menos um status do documento de produção.");
                return;    
            }    
            if(!chkAprovados.isSelected() && !chkNaoAprovados.isSelected()) {
                Mensagem.exibirMensagem("Necessário selecionar pelo menos uma opção sobre aprovação"+
                    " do documento de produção.");
                return;    
            }    
            if(!chkCancelados.isSelected() && !chkNaoCancelados.isSelected()) {
                Mensagem.exibirMensagem("Necessário selecionar pelo menos uma opção sobre cancelamento"+
                    " do documento de produção.");
                return;    
            }    
            Decimal totTot = new Decimal(0);
            // The grid is cleared only after the filters pass validation, so a filter warning
            // leaves the previous list visible while its total already reads zero.
            sprDocProd.apagarSpread();
            ListResultSet rs = ba10Dao.findByItemAndStatusAprovacaoCancelamento(
                controleAb50item.getObjeto().getValorId(),
                chkPlanejados.isSelected(),chkCriadosSubDocumentos.isSelected(),
                chkEmProducao.isSelected(),chkProducaoConcluida.isSelected(),
                chkAprovados.isSelected(),chkNaoAprovados.isSelected(),
                chkCancelados.isSelected(),chkNaoCancelados.isSelected());
            if(rs==null || rs.size()<=0) return;
            for(int i=0; i<rs.size(); i++) {
                sprDocProd.addRow();
                sprDocProd.setValueAt(rs.getString(i,"ab15codigo"),i,"Tipo");
                sprDocProd.setValueAt(rs.getString(i,"ab15nome"),i,"Documento");
                sprDocProd.setValueAt(rs.getInteger(i,"ba10num"),i,"Número");
                sprDocProd.setValueAt(rs.getDate(i,"ba10data"),i,"Data");
                sprDocProd.setValueAt(rs.getString(i,"ab80codigo"),i,"Entidade");
                sprDocProd.setValueAt(rs.getString(i,"aa80na"),i,"Nome Entidade");
                Decimal qtde = rs.getDecimal(i,"ba10qta");
                sprDocProd.setValueAt(qtde,i,"Quantidade");
                sprDocProd.setValueAt(rs.getInteger(i,"ba10stat"),i,"Status");
                sprDocProd.setValueAt(rs.getInteger(i,"ab76formula"),i,"Fórm.");
                sprDocProd.setValueAt(rs.getDate(i,"ba10entrega"),i,"Entrega");
                sprDocProd.setValueAt(rs.getDate(i,"ba10aprovdata"),i,"Aprovação");
                sprDocProd.setValueAt(rs.getDate(i,"ba10cancdata"),i,"Cancelamento");
                sprDocProd.setValueAt(rs.getDate(i,"ba10realdti"),i,"Dt Prod Inic");
                sprDocProd.setValueAt(rs.getDate(i,"ba10realdtf"),i,"Dt Prod Fim");
                sprDocProd.setValueAt(rs.getLong(i,"ba10id"),i,"id");
                // The total adds only the Quantidade column; a null ba10qta makes sum throw and
                // the total is left at zero.
                totTot = totTot.sum(qtde);
            }
            txtTotalQuantidadeDocumentoProducao.setValor(totTot);
        } catch(Exception e) {
            TelaErro.trataErro(e, "Erro ao obter os documentos de produção do item.");
        }
    }

        private void btnMostrarPlanosProducaoActionPerformed(ActionEvent evt) {
        try {
            // All three totals and the grid are reset before validation, so a filter warning
            // leaves the plan view empty.
            txtTotalPlanoProducaoNecLiquida.setValor(0);
            txtTotalPlanoProducaoDestinada.setValor(0);
            txtTotalPlanoProducaoSaldoDestinar.setValor(0);
            sprPlanoProd.apagarSpread();
            if(controleAb50item.getObjeto() == null) return;
            // Both the Criados Documentos de Produção group and the plan status group need at
            // least one option ticked before querying.
            if(!chkCriadosDocumentosProducao.isSelected() && !chkNaoCriadosDocumentosProducao.isSelected()) {
                Mensagem.exibirMensagem("Necessário selecionar pelo menos uma opção sobre Criados Documentos de Produção.");
                return;    
            }
            if(!chkPlanoPlanejado.isSelected() && !chkPlanoEmProcesso.isSelected() && 
                !chkPlanoConcluido.isSelected()) {
                Mensagem.exibirMensagem("Necessário selecionar pelo menos um status do plano de produção.");
                return;    
            }    
            Decimal nLiqTot = new Decimal(0);
            Decimal destTot = new Decimal(0);
            Decimal saldoTot = new Decimal(0);
            ListResultSet rs = ba011Dao.findItensPlanoByIdItemAndStatusAndCriadosDocProd(
                controleAb50item.getObjeto().getValorId(),
                chkPlanoPlanejado.isSelected(),chkPlanoEmProcesso.isSelected(), 
                chkPlanoConcluido.isSelected(), chkCriadosDocumentosProducao.isSelected(), 
                chkNaoCriadosDocumentosProducao.isSelected());
            if(rs==null || rs.size()<=0) return;
            for(int i=0; i<rs.size(); i++) {
                sprPlanoProd.addRow();
                sprPlanoProd.setValueAt(rs.getInteger(i,"ba01num"),i,"Número");
                sprPlanoProd.setValueAt(rs.getDate(i,"ba01data"),i,"Data");
                sprPlanoProd.setValueAt(rs.getString(i,"ab80codigo"),i,"Entidade");
                sprPlanoProd.setValueAt(rs.getString(i,"aa80na"),i,"Nome Entidade");
                Decimal nLiq = rs.getDecimal(i,"ba011nl");
                Decimal dest = rs.getDecimal(i,"ba011destprod");
                sprPlanoProd.setValueAt(nLiq,i,"Nec. Líquida");
                sprPlanoProd.setValueAt(dest,i,"Destinada");
                Decimal saldo = nLiq.subtract(dest);
                // The per-row balance is clamped at zero, so over-destined lines never reduce the
                // total. For example, Nec. Líquida 10 and Destinada 14 give 0, not -4; this makes
                // the Saldo a Destinar total differ from the Nec. Líquida total minus the
                // Destinada total.
                if(saldo.compareTo(0.0) < 0) saldo = new Decimal(0);
                sprPlanoProd.setValueAt(saldo,i,"Saldo a Destinar");
                sprPlanoProd.setValueAt(rs.getInteger(i,"ba01stat"),i,"Status");
                sprPlanoProd.setValueAt(rs.getInteger(i,"ab76formula"),i,"Fórm.");
                sprPlanoProd.setValueAt(rs.getInteger(i,"ba01dp"),i,"Doc. Prod.");
                sprPlanoProd.setValueAt(rs.getDate(i,"ba011entrega"),i,"Entrega");
                sprPlanoProd.setValueAt(rs.getString(i,"ba011lote"),i,"Lote");
                sprPlanoProd.setValueAt(rs.getString(i,"ba011serie"),i,"Série");
                sprPlanoProd.setValueAt(rs.getLong(i,"ba01id"),i,"id");
                // The three totals accumulate the row values as displayed, so the Saldo total is
                // the sum of the clamped per-row balances.
                nLiqTot = nLiqTot.sum(nLiq);
                destTot = destTot.sum(dest);
                saldoTot = saldoTot.sum(saldo);
            }
            txtTotalPlanoProducaoNecLiquida.setValor(nLiqTot);
            txtTotalPlanoProducaoDestinada.setValor(destTot);
            txtTotalPlanoProducaoSaldoDestinar.setValor(saldoTot);
        } catch(Exception e) {
            TelaErro.trataErro(e, "Erro ao obter os planos de produção do item.");
        }
    }

        /**
         * No filter checks are made here: with every sub-document box cleared the query is still
         * run with all four flags false.
         */
        private void btnMostrarSubDocumentosActionPerformed(ActionEvent evt) {
        try {
            txtSubDocTotalQuantidade.setValor(0);
            txtSubDocTotalQtdeConcluida.setValor(0);
            txtSubDocTotalSaldoConcluir.setValor(0);
            if(controleAb50item.getObjeto() == null) return;
            Decimal qtTot = new Decimal(0);
            Decimal qtConTot = new Decimal(0);
            Decimal saldoTot = new Decimal(0);
            // The grid is cleared only after the item check, so with no item the old rows stay
            // while the totals read zero.
            sprSubDoc.apagarSpread();
            ListResultSet rs = ba111Dao.findByItemAndEncerramentoAndUltimoProcesso(
                controleAb50item.getObjeto().getValorId(),
                chkSubdocEncerrados.isSelected(), chkSubDocNaoEncerrados.isSelected(),
                chkSubDocUltimoProcesso.isSelected(), chkSubDocNaoUltimoProcesso.isSelected());
            if(rs==null || rs.size()<=0) return;
            for(int i=0; i<rs.size(); i++) {
                sprSubDoc.addRow();
                sprSubDoc.setValueAt(rs.getInteger(i,"ba111num"),i,"Número");
                sprSubDoc.setValueAt(rs.getString(i,"ab73codigo"),i,"Processo");
                sprSubDoc.setValueAt(rs.getString(i,"ab73descr"),i,"Descrição");
                Decimal qt = rs.getDecimal(i,"ba111qtproc");
                Decimal qtc = rs.getDecimal(i,"ba111qtc");
                // Unlike the production plan balance, this balance is not clamped. A sub-document
                // with more concluded than processed quantity shows a negative Saldo a Concluir
                // and lowers the total.
                Decimal saldo = qt.subtract(qtc);
                sprSubDoc.setValueAt(qt,i,"Quantidade");
                sprSubDoc.setValueAt(qtc,i,"Qtde. Concluída");
                sprSubDoc.setValueAt(saldo,i,"Saldo a Concluir");
                sprSubDoc.setValueAt(rs.getInteger(i,"ba111ultproc"),i,"Último Processo");
                sprSubDoc.setValueAt(rs.getDate(i,"ba111realdti"),i,"Data Real Início");
                sprSubDoc.setValueAt(rs.getDate(i,"ba111encdata"),i,"Data Enc.");
                sprSubDoc.setValueAt(rs.getInteger(i,"ba11num"),i,"Número Batch");
                sprSubDoc.setValueAt(rs.getString(i,"ba11ident"),i,"Identificação");
                // The batch status cell maps 0 to "0-Criado" and 1 to "1-Em processo"; any other
                // value, including codes above 2, is shown as "2-Concluído". A null ba11stat
                // throws a NullPointerException here, which the catch turns into the error dialog
                // with the rows added so far left in place.
                sprSubDoc.setValueAt(rs.getInteger(i,"ba11stat").equals(0)?
                    "0-Criado":
                    rs.getInteger(i,"ba11stat").equals(1)?
                    "1-Em processo":
                    "2-Concluído"
                ,i,"Status Batch");
                sprSubDoc.setValueAt(rs.getDate(i,"ba11data"),i,"Data Batch");
                sprSubDoc.setValueAt(rs.getLong(i,"ba111id"),i,"id");
                // The totals follow the row values, so the Saldo a Concluir total equals the
                // quantity total minus the concluded total.
                qtTot = qtTot.sum(qt);
                qtConTot = qtConTot.sum(qtc);
                saldoTot = saldoTot.sum(saldo);
            }
            txtSubDocTotalQuantidade.setValor(qtTot);
            txtSubDocTotalQtdeConcluida.setValor(qtConTot);
            txtSubDocTotalSaldoConcluir.setValor(saldoTot);
        } catch(Exception e) {
            TelaErro.trataErro(e, "Erro ao obter os sub-documentos de produção do item.");
        }
    }
}
