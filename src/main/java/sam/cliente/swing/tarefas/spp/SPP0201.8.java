package sam.cliente.swing.tarefas.spp;

import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.Comparator;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;

import sam.business.spp.Ba15BO;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.TabbedPane;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.dao.kernel.RootDAO;
import sam.dao.spp.Ba10DAO;
import sam.types.ListResultSet;
import sam.vo.spp.Ba10;
import sam.vo.spp.Ba111;
import sam.vo.spp.Ba1112;
import sam.vo.spp.Ba1113;
import sam.vo.spp.Ba11131;
import sam.vo.spp.Ba1114;
import sam.vo.spp.Ba11141;

public class SPP0201 extends TelaCadastro{

    private Ba10DAO ba10Dao;
    private Spread sprOutrosDocum;
    private Spread sprCRP;
    private Spread sprSubDocum;
    private Spread sprAtividades;
    private Spread sprAtividadesApontamentos;
    private Spread sprRecursos;
    private Spread sprRecursosApontamentos;
    private Spread sprBa1112s;
    private TabbedPane tab;
    private CheckBox chkAprovados;
    private CheckBox chkCriadosSubDocumentos;
    private CheckBox chkNaoAprovados;
    private CheckBox chkEmProducao;
    private CheckBox chkCancelados;
    private CheckBox chkProducaoConcluida;
    private CheckBox chkNaoCancelados;
    private TabbedPane tabAtividades;
    private TabbedPane tabRecursos;
    
    private void btnMostrarDocumentosActionPerformed(ActionEvent evt) {
        try {
            sprOutrosDocum.apagarSpread();
            
            ListResultSet list = ba10Dao.findByStatusAprovacaoCancelamento(chkAprovados.isSelected(),
                                                                            chkCriadosSubDocumentos.isSelected(),
                                                                            chkEmProducao.isSelected(),
                                                                            chkProducaoConcluida.isSelected(),
                                                                            chkAprovados.isSelected(),
                                                                            chkNaoAprovados.isSelected(),
                                                                            chkCancelados.isSelected(),
                                                                            chkNaoCancelados.isSelected());
             
             if (list != null && list.size() > 0){
                 for (int i = 0; i < list.size(); i++){
                     
                     sprOutrosDocum.addRow();
                     sprOutrosDocum.setValueAt(list.getString(i, "ab15codigo"), i, "Tipo");
                     sprOutrosDocum.setValueAt(list.getString(i, "ab15nome"), i, "Nome Doc");
                     sprOutrosDocum.setValueAt(list.getDate(i, "ba10data"), i, "Data");
                     sprOutrosDocum.setValueAt(list.getDate(i, "ba10entrega"), i, "Entrega");
                     sprOutrosDocum.setValueAt(list.getInteger(i, "ba10stat"), i, "Status");
                     sprOutrosDocum.setValueAt((list.getInteger(i, "ab50mps").intValue() == 1? "P":"S"), i, "PS");
                     sprOutrosDocum.setValueAt(list.getString(i, "ab50codigo"), i, "Código");
                     sprOutrosDocum.setValueAt(list.getString(i, "aa50na"), i, "Descrição");
                     sprOutrosDocum.setValueAt(list.getString(i, "ab50umu"), i, "Un. Uso");
                     sprOutrosDocum.setValueAt(list.getString(i, "ab50umv"), i, "Un. Venda");
                     sprOutrosDocum.setValueAt(list.getDecimal(i, "ba10qta"), i, "Quantidade");
                     sprOutrosDocum.setValueAt(list.getDate(i, "ba10aprovdata"), i, "Aprovação");
                     sprOutrosDocum.setValueAt(list.getDate(i, "ba10cancdata"), i, "Cancelamento");
                 }
             }
            
        }catch (Exception e){
            TelaErro.trataErro(e, "Erro ao mostrar os documentos de produção filtrados por status, aprovação e cancelamento.");
            return;
        }
    }//GEN-LAST:event_btnMostrarDocumentosActionPerformed

    private void tabMouseClicked(MouseEvent evt) {//GEN-FIRST:event_tabMouseClicked
        if (tab.getSelectedIndex() == 3){//Outros Documentos
            btnMostrarDocumentosActionPerformed(null);
        }else if (tab.getSelectedIndex() == 5){//CRP
            if (super.getOperacao() == "c"){
                try {
                    Ba10 ba10 = (Ba10) super.getRegistro();
                    
                    if (ba10 != null){
                        sprCRP.apagarSpread();
                        
                        List ba111ids = RootDAO.factory.getBa1111DAO().findIdsByBa10id(ba10.getBa10id());
                        
                        if (ba111ids != null && ba111ids.size() > 0){
                            List ba1114ids = RootDAO.factory.getBa1114DAO().findIdsByBa111ids(ba111ids);
                            
                            if (ba1114ids != null && ba1114ids.size() > 0){
                                ListResultSet list = RootDAO.factory.getBa15DAO().findByBa1114ids(ba1114ids);
                                 
                                if (list != null && list.size() > 0){
                                    for (int i = 0; i < list.size(); i++){
                                        sprCRP.addRow();

                                        sprCRP.setValueAt(Ba15BO.convertPosicaoEmHora(list.getLong(i, "ba15inicio").longValue()), i, "Data\nInício");
                                        sprCRP.setValueAt(Ba15BO.convertPosicaoEmHora(list.getLong(i, "ba15tempo").longValue() + 1), i, "Data\nFim");
                                        sprCRP.setValueAt(Ba15BO.convertPosicaoEmHora(list.getLong(i, "ba15inicio").longValue()), i, "Hora\nInício");
                                        sprCRP.setValueAt(Ba15BO.convertPosicaoEmHora(list.getLong(i, "ba15tempo").longValue() + 1), i, "Hora\nFim");
                                        sprCRP.setValueAt(list.getString(i, "ab25codigo"), i, "Recurso");
                                        sprCRP.setValueAt(list.getString(i, "ab25nome"), i, "Descr. Recurso");
                                        sprCRP.setValueAt(list.getString(i, "ab73codigo"), i, "Processo");
                                        sprCRP.setValueAt(list.getString(i, "ab73descr"), i, "Descr. Processo");
                                    }
                                }
                            }
                        }
                    }
                }catch (Exception e){
                    TelaErro.trataErro(e, "Erro ao mostrar os registros de CRP.");
                    return;
                }
            }
        }else if (tab.getSelectedIndex() == 6){
            btnMostrarLotesSeriesSubDocsActionPerformed(null);
        }else if (tab.getSelectedIndex() == 7){//Sub-Documentos
            if (super.getOperacao() == "c"){
                try {
                    Ba10 ba10 = (Ba10) super.getRegistro();
                    
                    if (ba10 != null){
                        sprSubDocum.apagarSpread();
                        
                        List ba111ids = RootDAO.factory.getBa1111DAO().findIdsByBa10id(ba10.getBa10id());
                        
                        if (ba111ids != null && ba111ids.size() > 0){
                            List<Ba111> list = RootDAO.factory.getBa111DAO().findByBa111ids(ba111ids);
                            
                            if (list != null && list.size() > 0){
                                int i = 0;
                                
                                for (Ba111 ba : list){
                                    sprSubDocum.addRow();
                                    
                                    sprSubDocum.setValueAt(ba.getBa111num(), i, "Número");
                                    sprSubDocum.setValueAt((ba.getAb73() == null? null : ba.getAb73().getAb73codigo()), i, "Processo");
                                    sprSubDocum.setValueAt((ba.getAb73() == null? null : ba.getAb73().getAb73descr()), i, "Descr. Processo");
                                    sprSubDocum.setValueAt(ba.getBa111qtproc(), i, "Quantidade");
                                    sprSubDocum.setValueAt(ba.getBa111dti(), i, "Data Início\nProdução");
                                    sprSubDocum.setValueAt(ba.getBa111hi(), i, "Hora\nInício");
                                    sprSubDocum.setValueAt(ba.getBa111dtf(), i, "Data Fim\nProdução");
                                    sprSubDocum.setValueAt(ba.getBa111hf(), i, "Hora\nFim");
                                    sprSubDocum.setValueAt(ba.getBa111realdti(), i, "Data Real\nInício Produção");
                                    sprSubDocum.setValueAt(ba.getBa111realhi(), i, "Hora Real\nInício");
                                    sprSubDocum.setValueAt(ba.getBa111realdtf(), i, "Data Real\nFim Produção");
                                    sprSubDocum.setValueAt(ba.getBa111realhf(), i, "Hora Real\nFim");
                                    sprSubDocum.setValueAt(ba.getBa111encdata(), i, "Data Encerramento\nProcesso");
                                    sprSubDocum.setValueAt(ba.getBa111enchora(), i, "Hora\nEncerramento");
                                    
                                    sprSubDocum.setValueAt(ba, i, "Instancia");
                                    
                                    i++;
                                }
                            }
                        }
                        
                        if (sprSubDocum.getRowCount() > 0){
                            sprSubDocum.setRowSelectionInterval(0, 0);
                            mostrarSubDocumentosComponentesAtividadesRecursos();
                        }
                        
                    }
                }catch (Exception e){
                    TelaErro.trataErro(e, "Erro ao mostrar os registros de Sub-Documentos.");
                    return;
                }
            }
        }
        
    }//GEN-LAST:event_tabMouseClicked

    private void mostrarSubDocumentosComponentesAtividadesRecursos() throws Exception {
         sprBa1112s.apagarSpread();
         sprAtividades.apagarSpread();
         sprRecursos.apagarSpread();
         sprAtividadesApontamentos.apagarSpread();
         sprRecursosApontamentos.apagarSpread();

         Ba111 ba111 = (Ba111) sprSubDocum.getValueAt(sprSubDocum.getSelectedRow(), "Instancia");

         if (ba111 == null) return;

         if (ba111.getBa1112s() != null && ba111.getBa1112s().size() > 0){//Componentes
             SortedSet<Ba1112> setBa1112 = new TreeSet<Ba1112>(new Comparator<Ba1112>(){
                 @Override
                public int compare(Ba1112 ba1112A, Ba1112 ba1112B) {
                    if (ba1112A.getBa1112seq().compareTo(ba1112B.getBa1112seq()) == 0){//Ordena por item tb.
                        return ba1112A.getAb50().getAb50codigo().compareTo(ba1112B.getAb50().getAb50codigo());
                    }else{
                        return ba1112A.getBa1112seq().compareTo(ba1112B.getBa1112seq());
                    }
                }
            });

            setBa1112.addAll(ba111.getBa1112s());

            int i = 0;

            for (Ba1112 ba1112 : setBa1112){
                sprBa1112s.addRow();
                
                sprBa1112s.setValueAt((ba1112.getAb50() == null? null :
                                        ba1112.getAb50().getAb50mps().intValue() == 0? "M" :
                                        ba1112.getAb50().getAb50mps().intValue() == 1? "P" : "S"), i, "MPS");
                sprBa1112s.setValueAt((ba1112.getAb50() == null? null : ba1112.getAb50().getAb50codigo()), i, "Item");
                sprBa1112s.setValueAt((ba1112.getAb50() == null? null : ba1112.getAb50().getAa50().getAa50na()), i, "Descrição");
                sprBa1112s.setValueAt((ba1112.getAb50() == null? null : ba1112.getAb50().getAb50umu()), i, "Un. Uso");
                sprBa1112s.setValueAt(ba1112.getBa1112qtp(), i, "Qt. Planejada");
                sprBa1112s.setValueAt(ba1112.getBa1112qtr(), i, "Qt. Real");
                sprBa1112s.setValueAt(ba1112.getBa1112qtb(), i, "Qt. Baixada");
                sprBa1112s.setValueAt(ba1112.getBa1112procedim(), i, "Procedimento");
                
                i++;
            }
         }

         if (ba111.getBa1113s() != null && ba111.getBa1113s().size() > 0){//Atividades
            SortedSet<Ba1113> setBa1113 = new TreeSet<Ba1113>(new Comparator<Ba1113>(){
                 @Override
                public int compare(Ba1113 ba1113A, Ba1113 ba1113B) {
                    return ba1113A.getBa1113seq().compareTo(ba1113B.getBa1113seq());
                }
            });

            setBa1113.addAll(ba111.getBa1113s());

            int i = 0;

            for (Ba1113 ba1113 : setBa1113){
                sprAtividades.addRow();
                
                sprAtividades.setValueAt((ba1113.getAb71() == null? null : ba1113.getAb71().getAb71codigo()), i, "Código");
                sprAtividades.setValueAt((ba1113.getAb71() == null? null : ba1113.getAb71().getAb71descr()), i, "Descrição");
                sprAtividades.setValueAt(ba1113.getBa1113tempo(), i, "Tempo");
                sprAtividades.setValueAt(ba1113.getBa1113setup(), i, "Setup");
                sprAtividades.setValueAt(ba1113.getBa1113func(), i, "Func");
                sprAtividades.setValueAt(ba1113.getBa1113realtempo(), i, "Tempo\nReal");
                sprAtividades.setValueAt(ba1113.getBa1113realsetup(), i, "Setup\nReal");
                sprAtividades.setValueAt(ba1113.getBa1113realfunc(), i, "Func\nReal");
                
                sprAtividades.setValueAt(ba1113, i, "Instancia");
                
                i++;
            }
         }
         
         if (sprAtividades.getRowCount() > 0){
             sprAtividades.setRowSelectionInterval(0, 0);//selecionar a primeira atividade
         }

         if (ba111.getBa1114s() != null && ba111.getBa1114s().size() > 0){//Recursos
            SortedSet<Ba1114> setBa1114 = new TreeSet<Ba1114>(new Comparator<Ba1114>(){
                 @Override
                public int compare(Ba1114 ba1114A, Ba1114 ba1114B) {
                    return ba1114A.getBa1114seq().compareTo(ba1114B.getBa1114seq());
                }
            });

            setBa1114.addAll(ba111.getBa1114s());

            int i = 0;

            for (Ba1114 ba1114 : setBa1114){
                sprRecursos.addRow();
                
                sprRecursos.setValueAt((ba1114.getAb72() == null?
                                        null : ba1114.getAb72().getAb25().getAb25codigo()), i, "Código");
                sprRecursos.setValueAt((ba1114.getAb72() == null?
                                        null : ba1114.getAb72().getAb25().getAb25nome()), i, "Descrição");
                sprRecursos.setValueAt(ba1114.getBa1114tempo(), i, "Tempo");
                sprRecursos.setValueAt(ba1114.getBa1114setup(), i, "Setup");
                sprRecursos.setValueAt(ba1114.getBa1114realtempo(), i, "Tempo\nReal");
                sprRecursos.setValueAt(ba1114.getBa1114realsetup(), i, "Setup\nReal");
                
                sprRecursos.setValueAt(ba1114, i, "Instancia");
                
                i++;
                
            }
         }
         
         if (sprRecursos.getRowCount() > 0){
             sprRecursos.setRowSelectionInterval(0, 0);//selecionar o primeiro recurso
         }

    }
    
    private void sprSubDocumMouseClicked(MouseEvent evt) {//GEN-FIRST:event_sprSubDocumMouseClicked
        try {
            if (sprSubDocum.getRowCount() > 0){
                mostrarSubDocumentosComponentesAtividadesRecursos();
            }
        }catch (Exception e){
            TelaErro.trataErro(e, "Erro ao clicar na spread de sub-documentos e mostrar os registros dos mesmos.");
            return;
        }
    }//GEN-LAST:event_sprSubDocumMouseClicked
    
    private void mostrarApontamentosAtividades() throws Exception {
        sprAtividadesApontamentos.apagarSpread();
        
        Ba1113 ba1113 = (Ba1113) sprAtividades.getValueAt(sprAtividades.getSelectedRow(), "Instancia");
        
        if (ba1113 == null) return;
        
        if (ba1113.getBa11131s() != null && ba1113.getBa11131s().size() > 0){
            
            SortedSet<Ba11131> set = new TreeSet<Ba11131>(new Comparator<Ba11131>(){
                @Override
                public int compare(Ba11131 o1, Ba11131 o2) {
                    return o1.getBa11131data().compareTo(o2.getBa11131data());
                }
            });
            
            set.addAll(ba1113.getBa11131s());
            
            int i = 0;
            
            for (Ba11131 ba11131 : set){
                sprAtividadesApontamentos.addRow();
                
                sprAtividadesApontamentos.setValueAt(ba11131.getBa11131data(), i, "Data");
                sprAtividadesApontamentos.setValueAt(ba11131.getBa11131hi(), i, "Hora\nInício");
                sprAtividadesApontamentos.setValueAt(ba11131.getBa11131hf(), i, "Hora\nFim");
                sprAtividadesApontamentos.setValueAt((ba11131.getAb77() == null? null : ba11131.getAb77().getAb77codigo()), i, "Class");
                sprAtividadesApontamentos.setValueAt((ba11131.getAb77() == null? null : ba11131.getAb77().getAb77descr()), i, "Descrição");
                sprAtividadesApontamentos.setValueAt(ba11131.getBa11131obs(), i, "Obs");
                
                i++;
            }
        }
    }
    
    private void tabAtividadesMouseClicked(MouseEvent evt) {//GEN-FIRST:event_tabAtividadesMouseClicked
        if (tabAtividades.getSelectedIndex() == 1){//Apontamentos
            try {
                if (sprAtividades.getRowCount() > 0){
                    mostrarApontamentosAtividades();
                }
            }catch (Exception e){
                TelaErro.trataErro(e, "Erro ao mostar apontamentos das atividades.");
            }
        }
    }//GEN-LAST:event_tabAtividadesMouseClicked

    private void mostrarApontamentosRecursos() throws Exception {
        sprRecursosApontamentos.apagarSpread();
        
        Ba1114 ba1114 = (Ba1114) sprRecursos.getValueAt(sprRecursos.getSelectedRow(), "Instancia");
        
        if (ba1114 == null) return;
        
        if (ba1114.getBa11141s() != null && ba1114.getBa11141s().size() > 0){
            
            SortedSet<Ba11141> set = new TreeSet<Ba11141>(new Comparator<Ba11141>(){
                @Override
                public int compare(Ba11141 o1, Ba11141 o2) {
                    return o1.getBa11141data().compareTo(o2.getBa11141data());
                }
            });
            
            set.addAll(ba1114.getBa11141s());
            
            int i = 0;
            
            for (Ba11141 ba11141 : set){
                sprRecursosApontamentos.addRow();
                
                sprRecursosApontamentos.setValueAt(ba11141.getBa11141data(), i, "Data");
                sprRecursosApontamentos.setValueAt(ba11141.getBa11141hi(), i, "Hora\nInício");
                sprRecursosApontamentos.setValueAt(ba11141.getBa11141hf(), i, "Hora\nFim");
                sprRecursosApontamentos.setValueAt((ba11141.getAb77() == null? null : ba11141.getAb77().getAb77codigo()), i, "Class");
                sprRecursosApontamentos.setValueAt((ba11141.getAb77() == null? null : ba11141.getAb77().getAb77descr()), i, "Descrição");
                sprRecursosApontamentos.setValueAt(ba11141.getBa11141obs(), i, "Obs");
                
                i++;
            }
        }
    }
    
    private void tabRecursosMouseClicked(MouseEvent evt) {//GEN-FIRST:event_tabRecursosMouseClicked
        if (tabRecursos.getSelectedIndex() == 1){//Apontamentos
            try {
                if (sprRecursos.getRowCount() > 0){
                    mostrarApontamentosRecursos();
                }
            }catch (Exception e){
                TelaErro.trataErro(e, "Erro ao mostar apontamentos dos Recursos.");
            }
        }
    }//GEN-LAST:event_tabRecursosMouseClicked
    
}
