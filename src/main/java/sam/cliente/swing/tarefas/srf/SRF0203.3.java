package sam.cliente.swing.tarefas.srf;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import sam.business.cgs.Ab76BO;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.cas.Aa652DAO;
import sam.dao.cgs.Ab19DAO;
import sam.dao.cgs.Ab50DAO;
import sam.dao.cgs.Ab561DAO;
import sam.dao.cgs.Ab566DAO;
import sam.dao.cgs.Ab56DAO;
import sam.dao.srf.Ea011DAO;
import sam.dao.srf.Ea014DAO;
import sam.dao.srf.Ea01DAO;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.vo.cgs.Ab13;
import sam.vo.cgs.Ab16;
import sam.vo.cgs.Ab17;
import sam.vo.cgs.Ab18;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab56;
import sam.vo.cgs.Ab561;
import sam.vo.cgs.Ab566;
import sam.vo.srf.Ea01;

public class SRF0203 extends TelaProcesso {

   private TextFieldNavegacao nvgEa01num;
   private Spread sprItensDoc;
   private RadioButton rdoSimples;
   private RadioButton rdoMultipla;
   private TextFieldNavegacao nvgAa65codigo;
   private TextFieldNavegacao nvgAb15codigo;
   private TextFieldInteger txtEa01num;
   private CheckBox chkB2BItens;
   private CheckBox chkConsiderarDocLoteSerie;
   private CheckBox chkB2BTipo;
   private Spread sprSaldoEstoque;
   private Spread sprItensRet;
   private ControleDeNavegacao controleEa01num;
   private ControleDeNavegacao controleEa014cfop;
   private ControleDeNavegacao controleEa014pfcd;
   private ControleDeNavegacao controleEa014pccd;
   private ControleDeNavegacao controleEa014dipamb;
   private ControleDeNavegacao controleEa014csticms;
   private ControleDeNavegacao controleEa014ncm;
   private ControleDeNavegacao controleEa014cstipi;
   private ControleDeNavegacao controleEa014cstpis;
   private ControleDeNavegacao controleEa014cstcofins;
   private ControleDeNavegacao controleEa014csosn;
   private ControleDeNavegacao controleEa014natOper;
   private ControleDeNavegacao controleEa014ent;
   private ControleDeNavegacao controleAa65codigo;
   private ControleDeNavegacao controleAb15codigo;
   private Ab50DAO ab50Dao;
   private Ab56DAO ab56Dao;
   private Ab561DAO ab561Dao;
   private Ab566DAO ab566Dao;
   private Ab19DAO ab19Dao;
   private Ea01DAO ea01Dao;
   private Ea011DAO ea011Dao;
   private Ea014DAO ea014Dao;
   private Aa652DAO aa652Dao;
   private Decimal posCampoDocUnit;
   private Ab76BO ab76Bo;

    private void btnOkSelecaoRetornoDocumentoActionPerformed(ActionEvent evt_btnOkSelecaoRetornoDocumentoActionPerformed) {
        try {
            setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            if (sprSaldoEstoque.getRowCount() == 0) return;
            if (controleAa65codigo.getObjeto() == null) {
                Mensagem.exibirMensagem("Empresa não informada.");
                nvgAa65codigo.requestFocus();
                return;
            }
            if (controleAb15codigo.getObjeto() == null) {
                Mensagem.exibirMensagem("Tipo de documento não informado.");
                nvgAb15codigo.requestFocus();
                return;
            }
            if (txtEa01num.getValorInteger().compareTo(0) == 0) {
                Mensagem.exibirMensagem("Número do documento não informado.");
                txtEa01num.requestFocus();
                return;
            }
            
            if (controleEa01num.getObjeto() == null) {
                Mensagem.exibirMensagem("Não foi informado o documento da operação.");
                return;
            }
            Long ab80id = ((Ea01) controleEa01num.getObjeto()).getAb80ByEa01ent().getAb80id();

            Long empresaCentralizadoraId = aa652Dao.findEmpCentralizadoraByEmpresaAndTabela(controleAa65codigo.getObjeto().getValorId(), "Ea");
            Long idDocumento = ea01Dao.findByTipoDocANDNumAndEmpresaNaoCancNaoAtrel(controleAb15codigo.getObjeto().getValorId(), txtEa01num.getValorInteger(), empresaCentralizadoraId);
            if (idDocumento == null) {
                throw new ValidacaoException("Não foi encontrado o documento informado na empresa informada.");
            }
            ListResultSet itensRetornados = ea014Dao.findByIdDoc(idDocumento);
            if (itensRetornados == null || itensRetornados.size() == 0) {
                throw new ValidacaoException("Não foram encontrados itens retornados no documento informado.");
            }
            Map map = new HashMap();
            for (int i = 0 ; i < itensRetornados.size() ; i++) {
                Integer mps = itensRetornados.getInteger(i, "ab50mps");
                String codigo = itensRetornados.getString(i, "ab50codigo");
                Decimal qtde = itensRetornados.getDecimal(i, "ea014qt");
                String tipoDoc = itensRetornados.getString(i, "ab15codigo");
                Integer numero = itensRetornados.getInteger(i, "ea014num");
                String lote = itensRetornados.getString(i, "ea014lote");
                String serie = itensRetornados.getString(i, "ea014serie");
                if (chkB2BItens.isSelected()) {
                    Ab56 configB2b = ab56Dao.findByUniqueKey(ab80id);
                    if (configB2b == null) {
                        throw new ValidacaoException("Não foi encontrada configuração de B2B para a entidade utilizada no documento.");
                    }
                    Ab561 configItem = ab561Dao.findByUniqueKey(configB2b != null ? configB2b.getAb56id() : null, codigo);
                    if (configItem == null) {
                        throw new ValidacaoException("Não foi encontrada configuração de B2B para o item " + codigo + ".");
                    }
                    mps = configItem.getAb50().getAb50mps();
                    codigo = configItem.getAb50().getAb50codigo();
                }
                if (chkB2BTipo.isSelected()) {
                    Ab56 configB2b = ab56Dao.findByUniqueKey(ab80id);
                    Ab566 configTipo = ab566Dao.findByUniqueKey(configB2b != null ? configB2b.getAb56id() : null, tipoDoc);
                    if (configTipo == null) {
                        throw new ValidacaoException("Não foi encontrada configuração de B2B para o tipo de documento " + tipoDoc + ".");
                    }
                    tipoDoc = configTipo.getAb15().getAb15codigo();
                }
                String chave = null;
                if (chkConsiderarDocLoteSerie.isSelected()) {
                    chave = mps + "|" + codigo + "|" + tipoDoc + "|" + numero + "|" + lote + "|" + serie;
                } else {
                    chave = mps + "|" + codigo;
                }
                Decimal acumulado = new Decimal(0);
                if (map.containsKey(chave)) {
                    acumulado = (Decimal)map.get(chave);
                }
                map.put(chave, acumulado.sum(qtde));
            }
            if (map.size() == 0) {
                Mensagem.exibirMensagem("Não foram encontrados itens retornados no documento.");
                return;
            }
            for (int i = 0 ; i < sprSaldoEstoque.getRowCount() ; i++) {
                String valorString = sprSaldoEstoque.getValorString(i, "MPS");
                Integer mps = valorString.equals("M") ? 0 : valorString.equals("P") ? 1 : 2;
                String valorString1 = sprSaldoEstoque.getValorString(i, "Código");
                String valorString2 = sprSaldoEstoque.getValorString(i, "Tipo");
                Integer valorInteger = sprSaldoEstoque.getValorInteger(i, "Número");
                String valorString3 = sprSaldoEstoque.getValorString(i, "Lote");
                String valorString4 = sprSaldoEstoque.getValorString(i, "Série");
                Decimal valorDecimal = sprSaldoEstoque.getValorDecimal(i, "Saldo");
                if (valorDecimal.compareTo(0.0) != 0) {
                    String chave = null;
                    if (chkConsiderarDocLoteSerie.isSelected()) {
                        chave = mps + "|" + valorString1 + "|" + valorString2 + "|" + valorInteger + "|" + valorString3 + "|" + valorString4;
                    } else {
                        chave = mps + "|" + valorString1;
                    }
                    Decimal decimal2 = (Decimal)map.get(chave);
                    if (decimal2 != null && decimal2.compareTo(0.0) > 0) {
                        inserirLinhaItemRetornado(i);
                        Decimal decimal3 = null;
                        if (decimal2.compareTo(valorDecimal) < 0) {
                            decimal3 = decimal2;
                            int i1 = sprItensRet.getRowCount() - 1;
                            Decimal decimal = decimal2.multiply((Decimal)sprItensRet.getValorDecimal(i1, "Unitário"));
                            
                            sprItensRet.setValueAt(decimal3, i1, "Quantidade");
                            sprItensRet.setValueAt(decimal, i1, "Total");
                        } else {
                            decimal3 = valorDecimal;
                        }
                        map.put(chave, decimal2.subtract(decimal3));
                    }
                }
            }
            sprSaldoEstoque.clearSelection();
        } catch (ValidacaoException e) {
            Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao efetuar seleção pelo retorno do documento.");
        } finally {
            setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }
    }


    private void btnOkSelecaoMultiplaActionPerformed(ActionEvent evt_btnOkSelecaoMultiplaActionPerformed) {

        try {
            setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            if (rdoSimples.isSelected()) return;
            if (rdoMultipla.isSelected()) {
                if (sprSaldoEstoque.getRowCount() == 0) return;
                if (sprSaldoEstoque.getSelectedRow() < 0) return;
                int[] selectedRows = sprSaldoEstoque.getSelectedRows();
                if (selectedRows.length <= 0) return;

                for (int i = 0; i < selectedRows.length; i++) {
                    inserirLinhaItemRetornado(selectedRows[i]);
                }
            } else {
                if (sprSaldoEstoque.getRowCount() == 0) return;
                Map map = new HashMap();
                // Explodir componentes da composição e somar quantidade a retornar por componente.
                for (int i = 0; i < sprItensDoc.getRowCount(); i++) {
                    Integer valorInteger = sprItensDoc.getValorInteger(i, "Fórmula");
                    if (valorInteger.compareTo(0) > 0) {
                        Long valorLong = sprItensDoc.getValorLong(i, "ab50id");
                        Decimal valorDecimal = sprItensDoc.getValorDecimal(i, "Qtde SCE");
                        ab76Bo.explodirComposicaoListaComponentes(valorLong, valorInteger, valorDecimal, map, null, true, false, true);
                    }
                }
                if (map.size() == 0) {
                    Mensagem.exibirMensagem("Não foram encontrados componentes, fórmula não encontrada ou fórmula não informada nos itens do documento.");
                    return;
                }
                for (int i = 0 ; i < sprSaldoEstoque.getRowCount() ; i++) {
                    Long valorLong = sprSaldoEstoque.getValorLong(i, "ab50id");
                    Decimal valorDecimal = sprSaldoEstoque.getValorDecimal(i, "Saldo");
                    if (valorDecimal.compareTo(0.0) != 0) {
                        Decimal decimal2 = (Decimal)map.get(valorLong);
                        if (decimal2 != null && decimal2.compareTo(0.0) > 0) {
                            inserirLinhaItemRetornado(i);
                            Decimal decimal3 = null;
                            if (decimal2.compareTo(valorDecimal) < 0) {
                                decimal3 = decimal2;
                                int i1 = sprItensRet.getRowCount() - 1;
                                Decimal decimal = decimal2.multiply((Decimal)sprItensRet.getValorDecimal(i1, "Unitário"));
                                sprItensRet.setValueAt(decimal3, i1, "Quantidade");
                                sprItensRet.setValueAt(decimal, i1, "Total");
                            } else {
                                decimal3 = valorDecimal;
                            }
                            map.put(valorLong, decimal2.subtract(decimal3));
                        }
                    }
                }
            }
            sprSaldoEstoque.clearSelection();
        } catch (ThreadCanceladaException e) {
            TelaErro.trataErro(e, "Erro ao selecionar itens para retorno.");
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao selecionar itens para retorno.");
        } finally {
            setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }
    }

    private void inserirLinhaItemRetornado(int i) throws Exception {
        if (i < 0) return;
        if (controleEa01num.getObjeto() == null) {
            Mensagem.exibirMensagem("Necessário informar o documento para fazer o retorno de industrialização.", TipoMensagem.INFORMATION);
            nvgEa01num.requestFocus();
            return;
        }
        Ab18 ab18 = ((Ea01)controleEa01num.getObjeto()).getAb18();
        if (ab18.getAb13ByAb18retcfop() == null) {
            Mensagem.exibirMensagem("O parâmetro de cálculo deste documento não possui\n" +
                                    "o CFOP para Retorno de Industrialização.", TipoMensagem.INFORMATION);
            return;
        }
        Ab13 ab13ByAb18retcfop = ab18.getAb13ByAb18retcfop();
        Ab17 ab17ByAb18retpfcd = ab18.getAb17ByAb18retpfcd();
        Ab16 ab16ByAb18retpccd = ab18.getAb16ByAb18retpccd();
        Ab19 ab19ByAb18retdipamb = ab18.getAb19ByAb18retdipamb();
        sprItensRet.addRow();
        int i1 = sprItensRet.getRowCount() - 1;
        Long valorLong = sprSaldoEstoque.getValorLong(i, "ab50id");
        Long valorLong1 = sprSaldoEstoque.getValorLong(i, "bc032tipo");
        Integer valorInteger = sprSaldoEstoque.getValorInteger(i, "Número");
        Long valorLong2 = sprSaldoEstoque.getValorLong(i, "bc032ent");
        Decimal valorUnitario = new Decimal(0);
        Date date = null;
        ListResultSet valoresDoc = ea011Dao.findValorByItemANDTipoANDNumeroANDEntidade(valorLong, valorLong1, valorInteger, valorLong2, posCampoDocUnit.intValue());
        if (valoresDoc != null && valoresDoc.size() > 0) {
            valorUnitario = valoresDoc.getDecimal(0, "ea011vlr" + posCampoDocUnit.intValue());
            date = valoresDoc.getDate(0, "ea01dtemis");
        }
        sprItensRet.setValueAt(sprSaldoEstoque.getValorString(i, "MPS"), i1, "MPS");
        sprItensRet.setValueAt(sprSaldoEstoque.getValorString(i, "Código"), i1, "Código");
        sprItensRet.setValueAt(sprSaldoEstoque.getValorString(i, "Descrição"), i1, "Descrição");
        sprItensRet.setValueAt(sprSaldoEstoque.getValorString(i, "UMU"), i1, "UMU");
        Decimal valorDecimal = sprSaldoEstoque.getValorDecimal(i, "Saldo");
        sprItensRet.setValueAt(valorDecimal, i1, "Quantidade");
        sprItensRet.setValueAt(valorDecimal, i1, "Saldo Original");
        Decimal total = valorDecimal.multiply((Decimal)valorUnitario);
        sprItensRet.setValueAt(valorUnitario, i1, "Unitário");
        sprItensRet.setValueAt(total, i1, "Total");
        sprItensRet.setValueAt(date, i1, "Data");
        sprItensRet.setValueAt(sprSaldoEstoque.getValorString(i, "Tipo"), i1, "Tipo");
        sprItensRet.setValueAt(sprSaldoEstoque.getValorString(i, "Documento"), i1, "Documento");
        sprItensRet.setValueAt(valorInteger, i1, "Número");
        sprItensRet.setValueAt(sprSaldoEstoque.getValorString(i, "Status"), i1, "Status");
        sprItensRet.setValueAt(sprSaldoEstoque.getValorString(i, "Local"), i1, "Local");
        sprItensRet.setValueAt(sprSaldoEstoque.getValorString(i, "Lote"), i1, "Lote");
        sprItensRet.setValueAt(sprSaldoEstoque.getValorString(i, "Série"), i1, "Série");
        sprItensRet.setValueAt(sprSaldoEstoque.getValorLong(i, "bc03id"), i1, "bc03id");
        sprItensRet.setValueAt(valorLong, i1, "ab50id");
        sprItensRet.setValueAt(valorLong1, i1, "bc032tipo");
        sprItensRet.setValueAt(valorLong2, i1, "bc032ent");
        controleEa014ent.setObjetoIdSpread(valorLong2, i1);
        sprItensRet.setValueAt(sprSaldoEstoque.getValorLong(i, "bc03stat"), i1, "bc03stat");
        sprItensRet.setValueAt(sprSaldoEstoque.getValorLong(i, "bc03local"), i1, "bc03local");
        controleEa014cfop.setObjetoIdSpread(ab13ByAb18retcfop != null ? ab13ByAb18retcfop.getAb13id() : null, i1);
        controleEa014pfcd.setObjetoIdSpread(ab17ByAb18retpfcd != null ? ab17ByAb18retpfcd.getAb17id() : null, i1);
        controleEa014pccd.setObjetoIdSpread(ab16ByAb18retpccd != null ? ab16ByAb18retpccd.getAb16id() : null, i1);
        controleEa014dipamb.setObjetoIdSpread(ab19ByAb18retdipamb != null ? ab19ByAb18retdipamb.getAb19id() : null, i1);
        Ab50 ab50 = ab50Dao.get(valorLong);
        Ab19 ab19ByAb50csticms = ab19Dao.findByUniqueKey(7, ab50.getAb50csta() != null && ab18.getAb19ByAb18retcstb() != null ?
                                                                 ab50.getAb50csta().toString() + ab18.getAb19ByAb18retcstb().getAb19codigo() : null);
        if (ab19ByAb50csticms == null) {
            ab19ByAb50csticms = ab50.getAb19ByAb50csticms();
        }
        controleEa014csticms.setObjetoIdSpread(ab19ByAb50csticms != null ? ab19ByAb50csticms.getAb19id() : null, i1);
        Ab19 ab19ByAb18retcstipi = ab18.getAb19ByAb18retcstipi();
        if (ab19ByAb18retcstipi == null) {
            ab19ByAb18retcstipi = ab18.getAb18oper().equals(0) ? ab50.getAb19ByAb50cstipie() : ab50.getAb19ByAb50cstipis();
        }
        controleEa014cstipi.setObjetoIdSpread(ab19ByAb18retcstipi != null ? ab19ByAb18retcstipi.getAb19id() : null, i1);
        Ab19 ab19ByAb18retcstpis = ab18.getAb19ByAb18retcstpis();
        if (ab19ByAb18retcstpis == null) {
            ab19ByAb18retcstpis = ab18.getAb18oper().equals(0) ? ab50.getAb19ByAb50cstpise() : ab50.getAb19ByAb50cstpiss();
        }
        controleEa014cstpis.setObjetoIdSpread(ab19ByAb18retcstpis != null ? ab19ByAb18retcstpis.getAb19id() : null, i1);
        Ab19 ab19ByAb18retcstcofins = ab18.getAb19ByAb18retcstcofins();
        if (ab19ByAb18retcstcofins == null) {
            ab19ByAb18retcstcofins = ab18.getAb18oper().equals(0) ? ab50.getAb19ByAb50cstcofinse() : ab50.getAb19ByAb50cstcofinss();
        }
        controleEa014cstcofins.setObjetoIdSpread(ab19ByAb18retcstcofins != null ? ab19ByAb18retcstcofins.getAb19id() : null, i1);
        Ab19 ab19ByAb50csosn = ab19Dao.findByUniqueKey(41, ab50.getAb50csta() != null && ab18.getAb19ByAb18retcsosnb() != null ?
                                                            ab50.getAb50csta().toString() + ab18.getAb19ByAb18retcsosnb().getAb19codigo() : null);
        if (ab19ByAb50csosn == null) {
            ab19ByAb50csosn = ab50.getAb19ByAb50csosn();
        }
        controleEa014csosn.setObjetoIdSpread(ab19ByAb50csosn != null ? ab19ByAb50csosn.getAb19id() : null, i1);
        controleEa014ncm.setObjetoIdSpread(ab50.getAb10() != null ? ab50.getAb10().getAb10id() : null, i1);
        controleEa014natOper.setObjetoIdSpread(ab18.getAb19ByAb18retnatoper() != null ? ab18.getAb19ByAb18retnatoper().getAb19id() : null, i1);
        sprItensRet.setValueAt(ab18.getAb18retcodenqlegal() != null ? ab18.getAb18retcodenqlegal() :
                               ab50.getAb50codenqlegal() != null ? ab50.getAb50codenqlegal() :
                               ab50.getAb10() != null ? ab50.getAb10().getAb10codenqlegal() : null, i1, "Enq Legal IPI");
        somaTotal();
    }
}
