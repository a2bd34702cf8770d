package sam.cliente.swing.tarefas.sce;
import java.awt.event.ItemEvent;
import java.util.ArrayList;
import java.util.List;
import sam.business.scv.Ea01BO;
import sam.business.srf.SRFBO;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.dao.scv.Cb01DAO;
import sam.dao.scv.Cb021DAO;
import sam.dao.scv.Cb031DAO;
import sam.dao.scv.Cb041DAO;
import sam.dao.srf.Ea011DAO;
import sam.dao.srf.Ea018DAO;
import sam.types.Decimal;
import sam.types.ListResultSet;

public class SCE0501 extends TelaProcesso {

  //<editor-fold defaultstate="collapsed" desc="ATRIBUTOS">

  private Spread                         sprPedidosVenda;
  private TextFieldDecimal               txtTotalQtdeFatPedVenda;
  private TextFieldDecimal               txtTotalSaldoPedVenda;
  private TextFieldDecimal               txtTotalQtdeDocPedVenda;
  private TextFieldDecimal               txtTotalPedVenda;
  private TextFieldDecimal               txtTotalQtdeSCEPedVenda;
  private RadioButton                    rdoPedVenda;
  private RadioButton                    rdoPedVendaOutro;
  private RadioButton                    rdoPedEntregueCompra;
  private Spread                         sprPedidosEntregues;
  private TextFieldData                  txtDataInicialPedEntregue;
  private TextFieldData                  txtDataFinalPedEntregue;
  private TextFieldData                  txtDataInicialEntregaNF;
  private TextFieldData                  txtDataFinalEntregaNF;
  private TextFieldData                  txtDataInicialDoc;
  private TextFieldData                  txtDataFinalDoc;
  private RadioButton                    rdoEntrada;
  private Spread                         sprDocumentos;
  private Spread                         sprFornecedoresHomologados;
  private Spread                         sprSolicitacoes;
  private TextFieldData                  txtDataInicialSolic;
  private TextFieldData                  txtDataFinalSolic;
  private CheckBox                       chkSolicCriada;
  private CheckBox                       chkSolicEmProcesso;
  private CheckBox                       chkSolicConcluida;
  private Spread                         sprOrdensSupr;
  private Spread                         sprOrdensCpra;
  private ControleDeNavegacao            controleAb50item;
  private Ea011DAO                       ea011Dao;
  private Ea018DAO                       ea018Dao;
  private Cb01DAO                        cb01Dao;
  private Cb021DAO                       cb021Dao;
  private Cb031DAO                       cb031Dao;
  private Cb041DAO                       cb041Dao;
  private Ea01BO                         ea01Bo;
  private Decimal                        campoQtdeFat;
  private Decimal                        campoDocUnit;
  private Decimal                        campoDocTotal;
  private Decimal                        campoDocQtde;
  private Decimal                        campoQtdeSCE;
  private SRFBO                          srfBo;

  //</editor-fold>

  private void mostrarPedidosVenda() throws Exception {

    sprPedidosVenda.apagarSpread();
    txtTotalQtdeFatPedVenda.setValor(new Decimal(0));
    txtTotalSaldoPedVenda.setValor(new Decimal(0));
    txtTotalQtdeDocPedVenda.setValor(new Decimal(0));
    txtTotalPedVenda.setValor(new Decimal(0));
    txtTotalQtdeSCEPedVenda.setValor(new Decimal(0));
    // The grid and totals are cleared before this check, so with no item chosen the screen ends
    // empty and zeroed instead of keeping the previous item's rows.
    if (controleAb50item.getObjeto() == null) {
      return;
    }

    // Order type codes sent to the query: the first option keeps only 2, the second only 7, and
    // any other selection sends both.
    List  tiposPedidoVenda = new ArrayList();
    if (rdoPedVenda.isSelected()) {
      tiposPedidoVenda.add(2);
    }
    else if (rdoPedVendaOutro.isSelected()) {
      tiposPedidoVenda.add(7);
    }
    else {
      tiposPedidoVenda.add(2);
      tiposPedidoVenda.add(7);
    }

    // Rows come back only for the selected item; the five campo* values are passed as ints and
    // select which ea011vlr columns the query reads as quantity, unit price, total, document
    // quantity and SCE quantity.
    ListResultSet rs = ea011Dao.findItensPedidosNaoAtendidosByItem(controleAb50item.getObjeto().getValorId(), 3, tiposPedidoVenda,
        campoQtdeFat.intValue(), campoDocUnit.intValue(), campoDocTotal.intValue(), campoDocQtde.intValue(), campoQtdeSCE.intValue());
    if (rs != null && rs.size() > 0) {
      // The grid row index is kept apart from i because skipped rows leave no gap in the grid;
      // with five results and the second skipped, results 0, 2, 3, 4 fill rows 0 to 3.
      int linha = 0;
      for (int i=0; i<rs.size(); i++) {
        Long ea011Id = rs.getLong(i, "ea011id");
        // The balance comes from the business object for each item, one call per row, using the
        // same quantity column index as the query.
        Decimal saldo = ea01Bo.obterSaldoDoItem(ea011Id, campoQtdeFat.intValue(), true);
        Decimal qtdeFat = rs.getDecimal(i, "qtdeFat");
        // Items whose remaining balance is exactly zero are skipped, so the grid and the totals
        // show only orders with something still open; a negative balance is still listed and added
        // in.
        if (saldo.compareTo(0D) != 0) {
          sprPedidosVenda.addRow();
          sprPedidosVenda.setValueAt(rs.getString(i, "ab15codigo"), linha, "Tipo");
          sprPedidosVenda.setValueAt(rs.getString(i, "ab15nome"), linha, "Documento");
          sprPedidosVenda.setValueAt(rs.getInteger(i, "ea01num"), linha, "Número");
          sprPedidosVenda.setValueAt(rs.getDate(i, "ea01dtemis"), linha, "Data");
          sprPedidosVenda.setValueAt(rs.getString(i, "ab80codigo"), linha, "Entidade");
          sprPedidosVenda.setValueAt(rs.getString(i, "aa80na"), linha, "Nome Entidade");
          sprPedidosVenda.setValueAt(qtdeFat, linha, "Qtde Fat");
          sprPedidosVenda.setValueAt(rs.getDecimal(i, "unit"), linha, "Unitário");
          Decimal docTotal = rs.getDecimal(i, "docTotal");
          sprPedidosVenda.setValueAt(docTotal, linha, "Total");
          Decimal docQtde = rs.getDecimal(i, "docQtde");
          sprPedidosVenda.setValueAt(docQtde, linha, "Qtde Doc");
          Decimal qtdeSCE = rs.getDecimal(i, "qtdeSCE");
          sprPedidosVenda.setValueAt(qtdeSCE, linha, "Qtde SCE");
          sprPedidosVenda.setValueAt(rs.getDate(i, "ea011dtentrega"), linha, "Entrega Prev");
          sprPedidosVenda.setValueAt(rs.getLong(i, "ea01id"), linha, "id");
          sprPedidosVenda.setValueAt(rs.getInteger(i, "ea01sce"), linha, "SCE");
          sprPedidosVenda.setValueAt(saldo, linha, "Saldo");

          // Each total reads the field's current value and adds this row's figure, which relies on
          // the reset to zero at the top of the method; calling this without that reset would
          // stack results from an earlier run.
          txtTotalQtdeFatPedVenda.setValor(txtTotalQtdeFatPedVenda.getValorDecimal().sum(qtdeFat));
          txtTotalSaldoPedVenda.setValor(txtTotalSaldoPedVenda.getValorDecimal().sum(saldo));
          txtTotalQtdeDocPedVenda.setValor(txtTotalQtdeDocPedVenda.getValorDecimal().sum(docQtde));
          txtTotalPedVenda.setValor(txtTotalPedVenda.getValorDecimal().sum(docTotal));
          txtTotalQtdeSCEPedVenda.setValor(txtTotalQtdeSCEPedVenda.getValorDecimal().sum(qtdeSCE));

          linha++;
        }
      }
    }

    // Negative balances on single rows can pull the sum below zero; the total balance shown is
    // clamped to zero in that case, while the row values and the other totals stay as summed.
    if (txtTotalSaldoPedVenda.getValorDecimal().compareTo(0D) < 0) {
      txtTotalSaldoPedVenda.setValor(0);
    }

  }

  /**
   * Reloads only on SELECTED; the matching DESELECTED event from the other radio button in the
   * group is ignored, so one change triggers one query.
   */
  private void rdoPedCompraItemStateChanged(java.awt.event.ItemEvent evt) {
    try {
      if (evt.getStateChange() == ItemEvent.SELECTED) {
        mostrarPedidosCompra();
      }
    }
    catch (Exception e) {
      TelaErro.trataErro(e, "Erro ao mudar opção do pedido de compra.");
    }

  }

  /**
   * Same rule as the purchase option: only the newly selected state reloads, and any failure is
   * shown through the error screen instead of escaping the event thread.
   */
  private void rdoPedVendaItemStateChanged(java.awt.event.ItemEvent evt) {
    try {
      if (evt.getStateChange() == ItemEvent.SELECTED) {
        mostrarPedidosVenda();
      }
    }
    catch (Exception e) {
      TelaErro.trataErro(e, "Erro ao mudar opção do pedido de venda.");
    }

  }

  /**
   * Lists delivered orders for the current item, pairing each order line with the invoice that
   * fulfilled it in one grid row.
   */
  private void mostrarPedidosEntregues() throws Exception {

    sprPedidosEntregues.apagarSpread();
    if (controleAb50item.getObjeto() == null)
      return;

    // The order emission range is passed directly, while the invoice delivery range is turned into
    // a where clause on the ea01atendimento alias; the purchase option sends 2 and any other
    // selection sends 3.
    ListResultSet rs = ea018Dao.findByItemBetweenData(controleAb50item.getObjeto().getValorId(), txtDataInicialPedEntregue.getValorDate(),
        txtDataFinalPedEntregue.getValorDate(), srfBo.getWhereDataEntregaDocumento(txtDataInicialEntregaNF.getValorDate(),
            txtDataFinalEntregaNF.getValorDate(), "ea01atendimento"),
        (rdoPedEntregueCompra.isSelected() ? 2 : 3), campoQtdeFat.intValue(), campoDocUnit.intValue(), campoDocTotal.intValue());
    if (rs != null && rs.size() > 0) {
      int linha = 0;
      for (int i=0; i<rs.size(); i++) {
        sprPedidosEntregues.addRow();
        sprPedidosEntregues.setValueAt(rs.getString(i, "documento"), linha, "Tp");
        sprPedidosEntregues.setValueAt(rs.getString(i, "nomeDocumento"), linha, "Documento");
        sprPedidosEntregues.setValueAt(rs.getInteger(i, "numDoc"), linha, "Número");
        sprPedidosEntregues.setValueAt(rs.getDate(i, "dtemisDoc"), linha, "Emissão");
        sprPedidosEntregues.setValueAt(rs.getString(i, "ab80codigo"), linha, "Entidade");
        sprPedidosEntregues.setValueAt(rs.getString(i, "aa80na"), linha, "Nome Entidade");
        sprPedidosEntregues.setValueAt(rs.getDecimal(i, "valor1Doc"), linha, "Quantidade Ped");
        sprPedidosEntregues.setValueAt(rs.getDecimal(i, "valor2Doc"), linha, "Unitário Ped");
        sprPedidosEntregues.setValueAt(rs.getDecimal(i, "valor3Doc"), linha, "Total Ped");
        sprPedidosEntregues.setValueAt(rs.getString(i, "documentoAtend"), linha, "Tp NF");
        sprPedidosEntregues.setValueAt(rs.getString(i, "nomeDocumentoAtend"), linha, "Documento NF");
        sprPedidosEntregues.setValueAt(rs.getInteger(i, "numDocAtend"), linha, "Número NF");
        sprPedidosEntregues.setValueAt(rs.getDate(i, "dtemisAtend"), linha, "Emissão NF");
        sprPedidosEntregues.setValueAt(rs.getDate(i, "dtESAtend"), linha, "ES NF");
        sprPedidosEntregues.setValueAt(rs.getDate(i, "dtentregaAtend"), linha, "Entrega NF");
        sprPedidosEntregues.setValueAt(rs.getDecimal(i, "valor1Atend"), linha, "Quantidade NF");
        sprPedidosEntregues.setValueAt(rs.getDecimal(i, "valor2Atend"), linha, "Unitário NF");
        sprPedidosEntregues.setValueAt(rs.getDecimal(i, "valor3Atend"), linha, "Total NF");
        sprPedidosEntregues.setValueAt(rs.getLong(i, "idDocumento"), linha, "idPedido");
        sprPedidosEntregues.setValueAt(rs.getLong(i, "idAtendimento"), linha, "idNF");
        linha++;
      }
    }

  }

  private void btnMostrarPedidosEntreguesActionPerformed(java.awt.event.ActionEvent evt) {
    try {
      mostrarPedidosEntregues();
    }
    catch (Exception e) {
      TelaErro.trataErro(e, "Erro ao mostrar Pedidos Entregues.");
    }

  }

  /**
   * Lists entry or exit documents of the current item in the chosen date range; every result
   * becomes a row, with no balance filter, so i serves as the row index.
   */
  private void mostrarDocumentos() throws Exception {

    sprDocumentos.apagarSpread();
    if (controleAb50item.getObjeto() == null) {
      return;
    }

    // Entry selected sends 0, otherwise 1.
    ListResultSet rs = ea011Dao.findItensDocumentosByItemBetweenData(controleAb50item.getObjeto().getValorId(), txtDataInicialDoc.getValorDate(),
        txtDataFinalDoc.getValorDate(), (rdoEntrada.isSelected() ? 0 : 1), campoQtdeFat.intValue(), campoDocUnit.intValue(), campoDocTotal.intValue(),
        campoDocQtde.intValue(), campoQtdeSCE.intValue());
    if (rs != null && rs.size() > 0) {
      for (int i=0; i<rs.size(); i++) {
        sprDocumentos.addRow();
        sprDocumentos.setValueAt(rs.getString(i, "ab15codigo"), i, "Tipo");
        sprDocumentos.setValueAt(rs.getString(i, "ab15nome"), i, "Documento");
        sprDocumentos.setValueAt(rs.getInteger(i, "ea01num"), i, "Número");
        sprDocumentos.setValueAt(rs.getDate(i, "ea01dtemis"), i, "Emissão");
        sprDocumentos.setValueAt(rs.getDate(i, "ea01dtes"), i, "Entrada");
        sprDocumentos.setValueAt(rs.getString(i, "ab80codigo"), i, "Entidade");
        sprDocumentos.setValueAt(rs.getString(i, "aa80na"), i, "Nome Entidade");
        // Column names are built from the configured indexes, so the query must return the
        // matching ea011vlr columns; with index 5 this reads "ea011vlr5".
        sprDocumentos.setValueAt(rs.getDecimal(i, "ea011vlr" + campoQtdeFat.intValue()), i, "Qtde Fat");
        sprDocumentos.setValueAt(rs.getDecimal(i, "ea011vlr" + campoDocQtde.intValue()), i, "Qtde Doc");
        sprDocumentos.setValueAt(rs.getDecimal(i, "ea011vlr" + campoDocUnit.intValue()), i, "Unitário");
        sprDocumentos.setValueAt(rs.getDecimal(i, "ea011vlr" + campoDocTotal.intValue()), i, "Total");
        sprDocumentos.setValueAt(rs.getDecimal(i, "ea011vlr" + campoQtdeSCE.intValue()), i, "Qtde SCE");
        sprDocumentos.setValueAt(rs.getLong(i, "ea01id"), i, "id");
      }
    }

  }

  private void btnMostrarDocumentosEntradaSaidaActionPerformed(java.awt.event.ActionEvent evt) {
    try {
      mostrarDocumentos();
    }
    catch (Exception e) {
      TelaErro.trataErro(e, "Erro ao mostrar Documentos");
    }

  }

  /**
   * Lists suppliers approved for the current item; the list depends only on the item and takes no
   * date filter.
   */
  private void mostrarFornecedoresHomologados() throws Exception {

    sprFornecedoresHomologados.apagarSpread();
    if (controleAb50item.getObjeto() == null) {
      return;
    }

    ListResultSet rs = cb01Dao.findRsFornecedoresHomologadosByItem(controleAb50item.getObjeto().getValorId());
    if (rs != null && rs.size() > 0) {
      for (int i=0; i<rs.size(); i++) {
        sprFornecedoresHomologados.addRow();
        sprFornecedoresHomologados.setValueAt(rs.getString(i, "ab80codigo"), i, "Entidade");
        sprFornecedoresHomologados.setValueAt(rs.getString(i, "aa80na"), i, "Nome Entidade");
        // Area code and number are joined with no separator; a null part is left out, so both null
        // gives an empty phone cell instead of the text "null".
        String fone = "";
        if (rs.getString(i, "aa80ddd") != null) {
          fone = rs.getString(i, "aa80ddd");
        }
        if (rs.getString(i, "aa80fone") != null) {
          fone = fone + rs.getString(i, "aa80fone");
        }
        sprFornecedoresHomologados.setValueAt(fone, i, "Telefone");
        sprFornecedoresHomologados.setValueAt(rs.getDate(i, "cb01data"), i, "Data Hom");
        sprFornecedoresHomologados.setValueAt(rs.getDate(i, "cb01vcto"), i, "Vcto Hom");
        sprFornecedoresHomologados.setValueAt(rs.getString(i, "cb01contato"), i, "Contato");
        sprFornecedoresHomologados.setValueAt(rs.getLong(i, "cb01id"), i, "id");
      }
    }

  }

  /**
   * Lists purchase requests for the current item in the date range, limited to the statuses whose
   * boxes are checked.
   */
  private void mostrarSolicitacoes() throws Exception {

    sprSolicitacoes.apagarSpread();
    if (controleAb50item.getObjeto() == null)
      return;

    ListResultSet rs = cb021Dao.findByItemBetweenDataAndStatus(controleAb50item.getObjeto().getValorId(), txtDataInicialSolic.getValorDate(),
        txtDataFinalSolic.getValorDate(), chkSolicCriada.isSelected(), chkSolicEmProcesso.isSelected(), chkSolicConcluida.isSelected());
    if (rs != null && rs.size() > 0) {
      for (int i=0; i<rs.size(); i++) {
        sprSolicitacoes.addRow();
        sprSolicitacoes.setValueAt(rs.getInteger(i, "cb02num"), i, "Número");
        sprSolicitacoes.setValueAt(rs.getDate(i, "cb02data"), i, "Data");
        sprSolicitacoes.setValueAt(rs.getString(i, "ab20codigo"), i, "C.Custo");
        sprSolicitacoes.setValueAt(rs.getString(i, "ab20nome"), i, "Nome C.Custo");
        sprSolicitacoes.setValueAt(rs.getString(i, "cb02solicitante"), i, "Solicitante");
        sprSolicitacoes.setValueAt(rs.getDecimal(i, "cb021qt"), i, "Quantidade");
        sprSolicitacoes.setValueAt(rs.getDecimal(i, "cb021qtna"), i, "Qtde ñ Autor");
        sprSolicitacoes.setValueAt(rs.getDecimal(i, "cb021qtoc"), i, "Qtde OC");
        sprSolicitacoes.setValueAt(rs.getInteger(i, "cb04num"), i, "Núm OC");
        sprSolicitacoes.setValueAt(rs.getDecimal(i, "cb021qtos"), i, "Qtde OS");
        sprSolicitacoes.setValueAt(rs.getInteger(i, "cb03num"), i, "Núm OS");
        sprSolicitacoes.setValueAt(rs.getDate(i, "cb021dtutil"), i, "Dt prevista util");
        sprSolicitacoes.setValueAt(rs.getLong(i, "cb02id"), i, "id");
      }
    }

  }

  private void btnMostrarSolicitacoesActionPerformed(java.awt.event.ActionEvent evt) {
    try {
      mostrarSolicitacoes();
    }
    catch (Exception e) {
      TelaErro.trataErro(e, "Erro ao mostrar solicitações.");
    }

  }

  /**
   * Lists supply orders for the current item that are not yet concluded.
   */
  private void mostrarOrdensSuprimento() throws Exception {

    sprOrdensSupr.apagarSpread();
    if (controleAb50item.getObjeto() == null) {
      return;
    }

    ListResultSet rs = cb031Dao.findByItemAndNaoConcluidas(controleAb50item.getObjeto().getValorId());
    if (rs != null && rs.size() > 0) {
      for (int i=0; i<rs.size(); i++) {
        sprOrdensSupr.addRow();
        sprOrdensSupr.setValueAt(rs.getInteger(i, "cb03num"), i, "Número");
        sprOrdensSupr.setValueAt(rs.getDate(i, "cb03data"), i, "Data");
        sprOrdensSupr.setValueAt(rs.getString(i, "ab20codigo"), i, "C.Custo");
        sprOrdensSupr.setValueAt(rs.getString(i, "ab20nome"), i, "Nome C.Custo");
        sprOrdensSupr.setValueAt(rs.getString(i, "cb031solicitante"), i, "Solicitante");
        sprOrdensSupr.setValueAt(rs.getDecimal(i, "cb031qt"), i, "Quantidade");
        sprOrdensSupr.setValueAt(rs.getDate(i, "cb031dtutil"), i, "Dt prevista util");
        sprOrdensSupr.setValueAt(rs.getLong(i, "cb03id"), i, "id");
      }
    }

  }

  /**
   * Lists purchase orders for the current item together with the linked order number.
   */
  private void mostrarOrdensCpra() throws Exception {

    sprOrdensCpra.apagarSpread();
    if (controleAb50item.getObjeto() == null)
      return;

    ListResultSet rs = cb041Dao.findByItem(controleAb50item.getObjeto().getValorId());
    if (rs != null && rs.size() > 0) {
      for (int i=0; i<rs.size(); i++) {
        sprOrdensCpra.addRow();
        sprOrdensCpra.setValueAt(rs.getInteger(i, "cb04num"), i, "Número");
        sprOrdensCpra.setValueAt(rs.getDate(i, "cb04data"), i, "Data");
        sprOrdensCpra.setValueAt(rs.getString(i, "ab20codigo"), i, "C.Custo");
        sprOrdensCpra.setValueAt(rs.getString(i, "ab20nome"), i, "Nome C.Custo");
        sprOrdensCpra.setValueAt(rs.getDecimal(i, "cb0412qt"), i, "Quantidade");
        sprOrdensCpra.setValueAt(rs.getDate(i, "cb0412dtutil"), i, "Dt prevista util");
        sprOrdensCpra.setValueAt(rs.getInteger(i, "ea01num"), i, "Núm PC");
        sprOrdensCpra.setValueAt(rs.getLong(i, "cb04id"), i, "id");
      }
    }

  }

}
