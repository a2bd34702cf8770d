package sam.cliente.swing.tarefas.scf;
import java.awt.event.ActionEvent;
import java.util.Date;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.dao.cgs.Ab39DAO;
import sam.dao.scf.Da0211DAO;
import sam.dao.scf.Da021DAO;
import sam.dao.scf.Da11DAO;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ListResultSet;

public class SCF0801 extends TelaProcesso {

    private TextFieldNavegacao nvgAb80ent;

    private ButtonList btlAb15NatEnt;
    private RadioButton rdoNatEntPrevisao;
    private RadioButton rdoNatEntReal;
    private TextFieldData txtNatEntVctoI;
    private TextFieldData txtNatEntVctoF;
    private RadioButton rdoNatEntVctoReal;
    private CheckBox chkNatEntConsVcto;
    private ButtonList btlAb02NatEnt;
    private ButtonList btlAb19NatEnt;
    private TextFieldData txtNatEntPgtoI;
    private TextFieldData txtNatEntPgtoF;
    private CheckBox chkNatEntConsPgto;
    private Spread sprNatEnt;
    private TextFieldDecimal txtNatEntPagar;
    private TextFieldDecimal txtNatEntReceber;

    private TextFieldData txtCCEntPgtoI;
    private TextFieldData txtCCEntPgtoF;
    private CheckBox chkCCEntConsPgto;
    private TextFieldData txtCCEntVctoI;
    private TextFieldData txtCCEntVctoF;
    private RadioButton rdoCCEntVctoReal;
    private CheckBox chkCCEntConsVcto;
    private RadioButton rdoCCEntPrevisao;
    private RadioButton rdoCCEntReal;
    private ButtonList btlAb15CCEnt;
    private ButtonList btlAb02CCEnt;
    private ButtonList btlAb19CCEnt;
    private Spread sprCCEnt;
    private TextFieldDecimal txtCCEntPagar;
    private TextFieldDecimal txtCCEntReceber;

    private TextFieldData txtValesEntEmisIni;
    private TextFieldData txtValesEntEmisFin;
    private TextFieldData txtValesEntPagIni;
    private TextFieldData txtValesEntPagFin;
    private Spread sprEntVales;
    private TextFieldDecimal txtValesEntTotalValor;
    private TextFieldDecimal txtValesEntTotalPago;
    private TextFieldDecimal txtValesEntTotalSaldo;

    private TextFieldData txtValesEmisIni;
    private TextFieldData txtValesEmisFin;
    private TextFieldData txtValesPagIni;
    private TextFieldData txtValesPagFin;
    private TextFieldDecimal txtValesTotalValor;
    private TextFieldDecimal txtValesTotalPago;
    private TextFieldDecimal txtValesTotalSaldo;
    private Spread sprVales;

    private ButtonList btlDa40Adiant;
    private RadioButton rdoTpPagar;
    private RadioButton rdoTpReceber;
    private ButtonList btlAb80Adiant;
    private TextFieldData txtDataAdiantIni;
    private TextFieldData txtDataAdiantFim;
    private Spread sprAdiantamentos;

    private Spread sprAdiantRealizados;
    private Spread sprAmortSRF;
    private Spread sprAmortSCF;

    private Da021DAO da021Dao;
    private Da0211DAO da0211Dao;
    private Da11DAO da11Dao;
    private Ab39DAO ab39Dao;

    private ControleDeNavegacao controleAb80;
    private ControleDeNavegacao controleDa40ent;
    private ControleDeNavegacao controleDa40contrato;

    private void btnNatEntMostrarActionPerformed(ActionEvent e) {
        try {
            new MultitecSwingThread("Aguarde... ", true) {
                @Override
                public boolean execucao() throws Exception, ThreadCanceladaException {
                    super.setMensagem("Exibindo documentos");

                    if (controleAb80.getObjeto() == null) {
                        Mensagem.exibirMensagem("Necessário informar a entidade.", TipoMensagem.INFORMATION);
                        nvgAb80ent.requestFocus();
                        return false;
                    }

                    Decimal totalReceber = new Decimal(0);
                    Decimal totalPagar = new Decimal(0);
                    sprNatEnt.apagarSpread();

                    ListResultSet lista = da0211Dao.findNaturezasDoctosByEntidade(
                            controleAb80.getObjeto().getValorId(),
                            btlAb02NatEnt.getWhereInicialFinal(),
                            btlAb19NatEnt.getWhereInicialFinal(),
                            btlAb15NatEnt.getWhereInicialFinal(),
                            chkNatEntConsVcto.isSelected(),
                            rdoNatEntVctoReal.isSelected(),
                            txtNatEntVctoI.getValorDate(),
                            txtNatEntVctoF.getValorDate(),
                            chkNatEntConsPgto.isSelected(),
                            txtNatEntPgtoI.getValorDate(),
                            txtNatEntPgtoF.getValorDate(),
                            rdoNatEntReal.isSelected() ? 0 :
                                    rdoNatEntPrevisao.isSelected() ? 1 : 2);

                    if (lista != null && lista.size() > 0) {
                        for (int i = 0; i < lista.size(); i++) {
                            super.setMensagem("Exibindo natureza: " + lista.getString(i, "ab40codigo"));
                            sprNatEnt.addRow();

                            sprNatEnt.setValueAt(lista.getString(i, "ab40codigo"), i, "Natureza");
                            sprNatEnt.setValueAt(lista.getString(i, "ab40nome"), i, "Nome");
                            if (lista.getInteger(i, "da02rp").intValue() == 0) { // Receber
                                sprNatEnt.setValueAt(lista.getDecimal(i, "valor"), i, "Receber");
                                totalReceber = totalReceber.sum(lista.getDecimal(i, "valor"));
                            } else { // Pagar
                                sprNatEnt.setValueAt(lista.getDecimal(i, "valor"), i, "Pagar");
                                totalPagar = totalPagar.sum(lista.getDecimal(i, "valor"));
                            }
                        }
                    }
                    txtNatEntReceber.setValor(totalReceber);
                    txtNatEntPagar.setValor(totalPagar);
                    return true;
                }
            }.iniciaExecucao();
        } catch (ValidacaoException e1) {
            Mensagem.exibirMensagem(e1.getMessage(), TipoMensagem.WARNING);
        } catch (Exception e1) {
            TelaErro.trataErro(e1, "Erro ao exibir naturezas dos documentos financeiros - Entidade(Natureza).");
        }
    }

    private void btnCCEntMostrarActionPerformed(ActionEvent e) {
        try {
            if (controleAb80.getObjeto() == null) {
                Mensagem.exibirMensagem("Necessário informar a entidade.", TipoMensagem.INFORMATION);
                nvgAb80ent.requestFocus();
                return;
            }

            Decimal totalReceber = new Decimal(0);
            Decimal totalPagar = new Decimal(0);
            sprCCEnt.apagarSpread();

            ListResultSet lista = da021Dao.findCCustosDoctosByEntidade(
                    controleAb80.getObjeto().getValorId(),
                    btlAb02CCEnt.getWhereInicialFinal(),
                    btlAb19CCEnt.getWhereInicialFinal(),
                    btlAb15CCEnt.getWhereInicialFinal(),
                    chkCCEntConsVcto.isSelected(),
                    rdoCCEntVctoReal.isSelected(),
                    txtCCEntVctoI.getValorDate(),
                    txtCCEntVctoF.getValorDate(),
                    chkCCEntConsPgto.isSelected(),
                    txtCCEntPgtoI.getValorDate(),
                    txtCCEntPgtoF.getValorDate(),
                    rdoCCEntReal.isSelected() ? 0 :
                            rdoCCEntPrevisao.isSelected() ? 1 : 2);

            if (lista != null && lista.size() > 0) {
                for (int i = 0; i < lista.size(); i++) {
                    sprCCEnt.addRow();

                    sprCCEnt.setValueAt(lista.getString(i, "ab20codigo"), i, "C. Custo");
                    sprCCEnt.setValueAt(lista.getString(i, "ab20nome"), i, "Nome");

                    if (lista.getInteger(i, "da02rp").intValue() == 0) { // Receber
                        sprCCEnt.setValueAt(lista.getDecimal(i, "valor"), i, "Receber");
                        totalReceber = totalReceber.sum(lista.getDecimal(i, "valor"));
                    } else { // Pagar
                        sprCCEnt.setValueAt(lista.getDecimal(i, "valor"), i, "Pagar");
                        totalPagar = totalPagar.sum(lista.getDecimal(i, "valor"));
                    }
                }
            }

            txtCCEntReceber.setValor(totalReceber);
            txtCCEntPagar.setValor(totalPagar);

        } catch (Exception e1) {
            TelaErro.trataErro(e1, "Erro ao exibir centros de custos dos documentos financeiros - Entidade(Centro de Custo).");
        }
    }

    private void btnValesEntMostrarActionPerformed(ActionEvent e) {
        try {
            txtValesEntTotalValor.setValor(0);
            txtValesEntTotalPago.setValor(0);
            txtValesEntTotalSaldo.setValor(0);
            sprEntVales.apagarSpread();

            if (controleAb80.getObjeto() == null) {
                Mensagem.exibirMensagem("Necessário informar a entidade.", TipoMensagem.INFORMATION);
                nvgAb80ent.requestFocus();
                return;
            }

            Decimal valor = new Decimal(0);
            Decimal pago = new Decimal(0);
            Decimal saldo = new Decimal(0);

            ListResultSet lista = ab39Dao.findValesByEntidadeBetweenEmissaoBetweenPagamento(controleAb80.getObjeto().getValorId(),
                    txtValesEntEmisIni.getValorDate(), txtValesEntEmisFin.getValorDate(), txtValesEntPagIni.getValorDate(), txtValesEntPagFin.getValorDate());
            if (lista != null && lista.size() > 0) {
                for (int i = 0; i < lista.size(); i++) {
                    sprEntVales.addRow();

                    sprEntVales.setValueAt(lista.getInteger(i, "ab39num"), i, "Número");
                    sprEntVales.setValueAt(lista.getDate(i, "ab39emis"), i, "Emissão");
                    sprEntVales.setValueAt(lista.getString(i, "ab39consumidor"), i, "Dados Consumidor");
                    sprEntVales.setValueAt(lista.getString(i, "ab39obs"), i, "Observação");

                    Decimal valorParcial = lista.getDecimal(i, "ab39valor");
                    Date dataPagamento = lista.getDate(i, "ab39pagto");

                    sprEntVales.setValueAt(valorParcial, i, "Valor");
                    sprEntVales.setValueAt(dataPagamento, i, "Pagamento");

                    valor = valor.sum(valorParcial);
                    if (dataPagamento != null)
                        pago = pago.sum(valorParcial);
                }
            }
            saldo = valor.subtract(pago);

            txtValesEntTotalValor.setValor(valor);
            txtValesEntTotalPago.setValor(pago);
            txtValesEntTotalSaldo.setValor(saldo);
        } catch (Exception e1) {
            TelaErro.trataErro(e1, "Erro ao exibir vales - Entidade.");
        }
    }

    private void btnValesMostrarActionPerformed(ActionEvent e) {
        try {
            txtValesTotalValor.setValor(0);
            txtValesTotalPago.setValor(0);
            txtValesTotalSaldo.setValor(0);
            sprVales.apagarSpread();

            Decimal valor = new Decimal(0);
            Decimal pago = new Decimal(0);
            Decimal saldo = new Decimal(0);

            ListResultSet lista = ab39Dao.findValesBetweenEmissaoBetweenPagamento(
                    txtValesEmisIni.getValorDate(), txtValesEmisFin.getValorDate(),
                    txtValesPagIni.getValorDate(), txtValesPagFin.getValorDate());
            if (lista != null && lista.size() > 0) {
                for (int i = 0; i < lista.size(); i++) {
                    sprVales.addRow();

                    sprVales.setValueAt(lista.getInteger(i, "ab39num"), i, "Número");
                    sprVales.setValueAt(lista.getDate(i, "ab39emis"), i, "Emissão");
                    sprVales.setValueAt(lista.getString(i, "ab80codigo"), i, "Entidade");
                    sprVales.setValueAt(lista.getString(i, "aa80na"), i, "Nome");
                    sprVales.setValueAt(lista.getString(i, "ab39consumidor"), i, "Dados Consumidor");
                    sprVales.setValueAt(lista.getString(i, "ab39obs"), i, "Observação");

                    Decimal valorParcial = lista.getDecimal(i, "ab39valor");
                    Date dataPagamento = lista.getDate(i, "ab39pagto");

                    sprVales.setValueAt(valorParcial, i, "Valor");
                    sprVales.setValueAt(dataPagamento, i, "Pagamento");

                    valor = valor.sum(valorParcial);
                    if (dataPagamento != null)
                        pago = pago.sum(valorParcial);
                }
            }
            saldo = valor.subtract(pago);

            txtValesTotalValor.setValor(valor);
            txtValesTotalPago.setValor(pago);
            txtValesTotalSaldo.setValor(saldo);
        } catch (Exception e1) {
            TelaErro.trataErro(e1, "Erro ao exibir vales.");
        }
    }

    private void btnAdiantamentosMostrarActionPerformed(ActionEvent e) {
        try {
            sprAdiantamentos.apagarSpread();
            sprAdiantRealizados.apagarSpread();
            sprAmortSRF.apagarSpread();
            sprAmortSCF.apagarSpread();

            ListResultSet rs = da11Dao.findLctosByAdiantamentosEntidadesTipoAndPeriodo(
                    btlDa40Adiant.getWhereInicialFinal(),
                    btlAb80Adiant.getWhereInicialFinal(),
                    rdoTpReceber.isSelected()? 0 : rdoTpPagar.isSelected()? 1 : 2,
                    txtDataAdiantIni.getValorDate(), txtDataAdiantFim.getValorDate());
            if (rs != null && rs.size() > 0) {
                for (int i = 0; i < rs.size(); i++) {
                    sprAdiantamentos.addRow();
                    sprAdiantamentos.setValueAt(rs.getString(i, "da40codigo"), i, "Identificação");
                    sprAdiantamentos.setValueAt(rs.getInteger(i, "da40tipo").equals(0)? "R" : "P", i, "R/P");
                    controleDa40ent.setObjetoIdSpread(rs.getLong(i, "da40ent"), i);
                    sprAdiantamentos.setValueAt(rs.getDecimal(i, "da40vlrcontratual"), i, "Valor Contratual");
                    sprAdiantamentos.setValueAt(rs.getInteger(i, "da40sdonegativo").equals(0)? "Não" : "Sim", i, "Saldo");
                    sprAdiantamentos.setValueAt(rs.getDate(i, "da40dti"), i, "Vig. Inicial");
                    sprAdiantamentos.setValueAt(rs.getDate(i, "da40dtf"), i, "Vig. Final");
                    controleDa40contrato.setObjetoIdSpread(rs.getLong(i, "da40contrato"), i);
                    sprAdiantamentos.setValueAt(rs.getString(i, "da40detalhe"), i, "Detalhamento");
                    sprAdiantamentos.setValueAt(rs.getString(i, "da40obs"), i, "Observações");
                    sprAdiantamentos.setValueAt(rs.getLong(i, "da40id"), i, "da40id");
                }
            }
        } catch (Exception e1) {
            TelaErro.trataErro(e1, "Erro ao exibir adiatamentos.");
        }
    }

}
